package xyz.rentevan.frontline.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import unnamed.c70;
import unnamed.q60;
import unnamed.s60;
import unnamed.u60;
import unnamed.v;

public abstract class Hilt_MainActivity extends AppCompatActivity implements c70 {
  private volatile u60 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MainActivity() {
    init();
  }

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    init();
  }

  /**
   * Constructors only register a listener; injection runs once a Context becomes available, not
   * during construction.
   */
  private void init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public u60 createComponentManager(
      ) {
    return new u60(this);
  }

  public final u60 lazyComponentManager() {
    // The volatile field plus the lock make createComponentManager run at most once, even across
    // threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public c70 componentManager() {
    return lazyComponentManager();
  }

  public void inject() {
    // Repeated listener calls are harmless; injection happens at most once per instance.
    if (!injected) {
      // The flag is set before injecting, so an injector that throws is not retried.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    s60 factory = v.f1(this, q60.class).getHiltInternalFactoryFactory();
    Objects.requireNonNull(factory);
    // Extras are null when the activity has no intent.
    return factory.b(this, getIntent() != null ? getIntent().getExtras() : null, factory.d);
  }
}
