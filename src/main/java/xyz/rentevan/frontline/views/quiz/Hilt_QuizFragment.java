/*
 * Hooks Hilt injection into QuizFragment. When the fragment attaches, FragmentComponentManager
 * wraps the host context and fields are injected once, through the component owned by a manager
 * created on demand. getContext returns this wrapper, and inflated views get a similar wrapper, so
 * both see the fragment's component. A second attach to another activity fails the state check.
 */
package xyz.rentevan.frontline.views.quiz;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_QuizFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Set lazily with double-checked locking on componentManagerLock. Being volatile makes the
   * published manager visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_QuizFragment() {
  }

  public Hilt_QuizFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Only a fragment that was attached before has a wrapper, and then the activity behind it must
    // be this same activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  private ContextWrapper componentContext;

  private void initializeComponentContext() {
    // The null check makes this run once, even though both onAttach overloads reach it when the
    // host is an activity.
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      inject();
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned inflater get a context tied to this fragment's component.
    ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(parentInflater, this);
    return LayoutInflater.from(wrapper);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The cast on the next line requires this object to be a QuizFragment.
      injected = true;
      ((QuizFragment_GeneratedInjector) generatedComponent()).injectQuizFragment((QuizFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }
}
