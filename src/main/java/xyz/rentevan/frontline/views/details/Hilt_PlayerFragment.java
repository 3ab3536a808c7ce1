/*
 * Base class that wires dependency injection into PlayerFragment through Hilt's
 * FragmentComponentManager. On the first attach it wraps the host context in a component-aware
 * ContextWrapper and then injects the fragment. After that, getContext and layout inflation both
 * see the wrapped context. The component manager is created lazily, at most once and under a lock.
 * The injected flag keeps injection to a single run per instance.
 */
package xyz.rentevan.frontline.views.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PlayerFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first onAttach. getContext returns this field, so it yields null before the
   * fragment is attached.
   */
  private ContextWrapper componentContext;

  /**
   * volatile, so the double-checked locking in componentManagerInternal hands other threads a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated attaches never inject the same instance twice.
   */
  private boolean injected;

  public Hilt_PlayerFragment() {
    injected = false;
  }

  public Hilt_PlayerFragment(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  private void initializeComponentContext() {
    // Wrapping and injection run once per instance. Any later attach finds the wrapper set and
    // skips both.
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      // Injection runs synchronously inside onAttach, so dependencies are in place before onAttach
      // returns.
      inject();
    }
  }

  public FragmentComponentManager componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns the wrapper instead of the base Fragment's context, so callers get the
    // component-aware one.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes default ViewModel creation through Hilt's fragment factory instead of the stock one.
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant inject during injection returns
      // at once.
      injected = true;
      ((PlayerFragment_GeneratedInjector) generatedComponent()).injectPlayerFragment((PlayerFragment) this);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the parent inflater's context so views inflated from layouts can reach the fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(parentInflater, this));
  }

  public final FragmentComponentManager componentManagerInternal() {
    // The unlocked read skips locking once the manager exists. The second check inside the lock
    // stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if the fragment was already wrapped for a different activity, because the stored
    // wrapper would still point at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
