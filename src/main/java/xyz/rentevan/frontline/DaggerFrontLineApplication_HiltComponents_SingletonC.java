/*
 * Builds and holds the app's object graph. The root component creates DataUtils, Gson, FirstAidApi
 * and SharedPrefs lazily, once each, and hands out builders for nested components: retained
 * activity, activity, fragment, view, view-with-fragment, service and ViewModel. Nested components
 * are inner classes, so each one reads its enclosing component's memoized fields through the outer
 * instance and shares those objects. ViewModels come from a ViewModel component that keeps one
 * repository and one set of use cases for each component. It maps ViewModel class names to
 * providers that build a new ViewModel on every get(). The activity component supplies the Hilt
 * factory that uses that map, together with the set of ViewModel keys.
 */
package xyz.rentevan.frontline;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyz.rentevan.frontline.di.AppModules;
import xyz.rentevan.frontline.di.AppModules_ProvidesApiFactory;
import xyz.rentevan.frontline.di.AppModules_ProvidesDataUtilsFactory;
import xyz.rentevan.frontline.di.AppModules_ProvidesGsonFactory;
import xyz.rentevan.frontline.di.SharedPrefsModule;
import xyz.rentevan.frontline.di.SharedPrefsModule_ProvideSharedPrefsFactory;
import xyz.rentevan.frontline.network.FirstAidApi;
import xyz.rentevan.frontline.repository.DataRepositoryImpl;
import xyz.rentevan.frontline.utils.DataUtils;
import xyz.rentevan.frontline.utils.SharedPrefs;
import xyz.rentevan.frontline.views.AppDataUseCaseImpl;
import xyz.rentevan.frontline.views.MainActivity;
import xyz.rentevan.frontline.views.MainViewModel;
import xyz.rentevan.frontline.views.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import xyz.rentevan.frontline.views.about.AboutFragment;
import xyz.rentevan.frontline.views.about.AboutViewModel;
import xyz.rentevan.frontline.views.about.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import xyz.rentevan.frontline.views.details.DetailsFragment;
import xyz.rentevan.frontline.views.details.DetailsUseCaseImpl;
import xyz.rentevan.frontline.views.details.DetailsViewModel;
import xyz.rentevan.frontline.views.details.DetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import xyz.rentevan.frontline.views.details.PlayerFragment;
import xyz.rentevan.frontline.views.guide.GuideListFragment;
import xyz.rentevan.frontline.views.guide.GuideListUseCaseImpl;
import xyz.rentevan.frontline.views.quiz.QuizFragment;
import xyz.rentevan.frontline.views.quiz.QuizListFragment;
import xyz.rentevan.frontline.views.quiz.QuizUseCaseImpl;
import xyz.rentevan.frontline.views.quiz.QuizViewModel;
import xyz.rentevan.frontline.views.quiz.QuizViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Root scope. Its memoized fields are shared by every nested component built from it, because
 * those components reach them as inner classes.
 */
public final class DaggerFrontLineApplication_HiltComponents_SingletonC extends FrontLineApplication_HiltComponents.SingletonC {
  /**
   * Source of the Context given to DataUtils, SharedPrefs and the About and Main ViewModels. It
   * must be set on the builder.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Never null once constructed, because build() supplies a default module when none was set.
   */
  private final SharedPrefsModule sharedPrefsModule;

  /**
   * Holds a MemoizedSentinel until dataUtils() first runs, then the DataUtils itself. It is
   * volatile so the unlocked first read in dataUtils() sees a fully published object.
   */
  private volatile Object dataUtils = new MemoizedSentinel();

  private volatile Object gson = new MemoizedSentinel();

  /**
   * Same sentinel-then-instance scheme as dataUtils, filled by firstAidApi().
   */
  private volatile Object firstAidApi = new MemoizedSentinel();

  /**
   * Same scheme, filled by sharedPrefs(); the About, Main and Quiz ViewModels all receive this one
   * SharedPrefs.
   */
  private volatile Object sharedPrefs = new MemoizedSentinel();

  private DaggerFrontLineApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam, SharedPrefsModule sharedPrefsModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;
    this.sharedPrefsModule = sharedPrefsModuleParam;
  }

  /**
   * Callers must call applicationContextModule(...) before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Empty body, so FrontLineApplication receives no fields from this component.
   */
  @Override
  public void injectFrontLineApplication(FrontLineApplication frontLineApplication) {
  }

  /**
   * Each call returns a fresh builder, so each retained component gets its own lifecycle object
   * and its own ViewModel components.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Double-checked lazy init. The first, unlocked read skips locking once the value is set. Inside
   * the lock the field is read again, because another thread may have filled it while this one
   * waited. The lock is the sentinel object held by this field. Example: two threads call at once
   * and both see the sentinel. One locks, builds and stores the DataUtils. The other then locks,
   * re-reads, finds the DataUtils and returns it without building a second one.
   */
  private DataUtils dataUtils() {
    Object local = dataUtils;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dataUtils;
        if (local instanceof MemoizedSentinel) {
          local = AppModules_ProvidesDataUtilsFactory.providesDataUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // Throws if, during the provider call, the field was set to a different object by a
          // re-entrant call; while it still holds the sentinel the check passes.
          DoubleCheck.reentrantCheck(dataUtils, local);
          dataUtils = local;
        }
      }
    }
    return (DataUtils) local;
  }

  private FirstAidApi firstAidApi() {
    Object local = firstAidApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = firstAidApi;
        if (local instanceof MemoizedSentinel) {
          // Takes no arguments, so the API object does not depend on the application context.
          local = AppModules_ProvidesApiFactory.providesApi();
          DoubleCheck.reentrantCheck(firstAidApi, local);
          firstAidApi = local;
        }
      }
    }
    return (FirstAidApi) local;
  }

  private Gson gson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          local = AppModules_ProvidesGsonFactory.providesGson();
          DoubleCheck.reentrantCheck(gson, local);
          gson = local;
        }
      }
    }
    return (Gson) local;
  }

  private SharedPrefs sharedPrefs() {
    Object local = sharedPrefs;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sharedPrefs;
        if (local instanceof MemoizedSentinel) {
          // Both inputs come from the root's two modules. sharedPrefsModule is non-null here
          // because build() fills in a default.
          local = SharedPrefsModule_ProvideSharedPrefsFactory.provideSharedPrefs(sharedPrefsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(sharedPrefs, local);
          sharedPrefs = local;
        }
      }
    }
    return (SharedPrefs) local;
  }

  /**
   * Collects the modules for the root component; it can be used for more than one build() call.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private SharedPrefsModule sharedPrefsModule;

    private Builder() {
    }

    @Deprecated
    public Builder appModules(AppModules appModules) {
      Objects.requireNonNull(appModules);
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // Null is rejected here, and build() fails if this setter was never called.
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    public Builder sharedPrefsModule(SharedPrefsModule sharedPrefsModule) {
      this.sharedPrefsModule = Objects.requireNonNull(sharedPrefsModule);
      return this;
    }

    /**
     * Throws via checkBuilderRequirement when applicationContextModule is missing. A missing
     * SharedPrefsModule is not an error; a new default instance is used instead.
     */
    public FrontLineApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (sharedPrefsModule == null) {
        this.sharedPrefsModule = new SharedPrefsModule();
      }
      return new DaggerFrontLineApplication_HiltComponents_SingletonC(applicationContextModule, sharedPrefsModule);
    }
  }

  /**
   * Inner class, so every retained component it builds can read this root's singletons.
   */
  public final class ActivityRetainedCBuilder implements FrontLineApplication_HiltComponents.ActivityRetainedC.Builder {
    private ActivityRetainedCBuilder() {
    }

    @Override
    public FrontLineApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  public final class ServiceCBuilder implements FrontLineApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private ServiceCBuilder() {
    }

    /**
     * Null is rejected here; build() also throws if this setter was never called.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public FrontLineApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // ServiceCImpl keeps nothing from the Service it is given.
      return new ServiceCImpl(service);
    }
  }

  /**
   * One instance per retained scope. It owns a lazily created lifecycle object and creates
   * activity and ViewModel components that share it.
   */
  public final class ActivityRetainedCImpl extends FrontLineApplication_HiltComponents.ActivityRetainedC {
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Repeated calls on the same retained component return the same lifecycle object.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Same double-checked memoization as the root fields, but scoped to this retained component,
     * so separate retained components never share a lifecycle.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(lifecycle, local);
            lifecycle = local;
          }
        }
      }
      return local;
    }

    /**
     * One instance per built ViewModel component. Its four memoized fields give a single
     * DataRepositoryImpl and single use cases per component, while the ViewModels themselves are
     * built anew on each provider get().
     */
    public final class ViewModelCImpl extends FrontLineApplication_HiltComponents.ViewModelC {
      private volatile Object dataRepositoryImpl = new MemoizedSentinel();

      private volatile Object appDataUseCaseImpl = new MemoizedSentinel();

      private volatile Object guideListUseCaseImpl = new MemoizedSentinel();

      private volatile Object quizUseCaseImpl = new MemoizedSentinel();

      /**
       * These provider fields stay null until the matching ...Provider() method first runs; that
       * method is not synchronized.
       */
      private volatile Provider<AboutViewModel> aboutViewModelProvider;

      private volatile Provider<DetailsViewModel> detailsViewModelProvider;

      private volatile Provider<MainViewModel> mainViewModelProvider;

      private volatile Provider<QuizViewModel> quizViewModelProvider;

      private ViewModelCImpl(SavedStateHandle handle) {
      }

      /**
       * Keys are fully qualified ViewModel class names. For example,
       * "xyz.rentevan.frontline.views.quiz.QuizViewModel" maps to the provider with id 3.
       * MapBuilder is pre-sized for the four entries.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        MapBuilder<String, Provider<ViewModel>> mapBuilder = MapBuilder.newMapBuilder(4);
        mapBuilder.put("xyz.rentevan.frontline.views.about.AboutViewModel", (Provider) aboutViewModelProvider());
        mapBuilder.put("xyz.rentevan.frontline.views.details.DetailsViewModel", (Provider) detailsViewModelProvider());
        mapBuilder.put("xyz.rentevan.frontline.views.MainViewModel", (Provider) mainViewModelProvider());
        mapBuilder.put("xyz.rentevan.frontline.views.quiz.QuizViewModel", (Provider) quizViewModelProvider());
        return mapBuilder.build();
      }

      /**
       * Built from the three root singletons, so repositories in different ViewModel components
       * still share one DataUtils, one Gson and one FirstAidApi. Within a single component the
       * repository is built once.
       */
      private DataRepositoryImpl dataRepositoryImpl() {
        Object local = dataRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = dataRepositoryImpl;
            if (local instanceof MemoizedSentinel) {
              local = new DataRepositoryImpl(DaggerFrontLineApplication_HiltComponents_SingletonC.this.dataUtils(), DaggerFrontLineApplication_HiltComponents_SingletonC.this.gson(), DaggerFrontLineApplication_HiltComponents_SingletonC.this.firstAidApi());
              DoubleCheck.reentrantCheck(dataRepositoryImpl, local);
              dataRepositoryImpl = local;
            }
          }
        }
        return (DataRepositoryImpl) local;
      }

      /**
       * Wraps this component's single repository. The About and Main ViewModels built by the same
       * component therefore share one AppDataUseCaseImpl.
       */
      private AppDataUseCaseImpl appDataUseCaseImpl() {
        Object local = appDataUseCaseImpl;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = appDataUseCaseImpl;
            if (local instanceof MemoizedSentinel) {
              local = new AppDataUseCaseImpl(dataRepositoryImpl());
              DoubleCheck.reentrantCheck(appDataUseCaseImpl, local);
              appDataUseCaseImpl = local;
            }
          }
        }
        return (AppDataUseCaseImpl) local;
      }

      /**
       * Used only by MainViewModel (id 2) and built at most once per ViewModel component.
       */
      private GuideListUseCaseImpl guideListUseCaseImpl() {
        Object local = guideListUseCaseImpl;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = guideListUseCaseImpl;
            if (local instanceof MemoizedSentinel) {
              local = new GuideListUseCaseImpl(dataRepositoryImpl());
              DoubleCheck.reentrantCheck(guideListUseCaseImpl, local);
              guideListUseCaseImpl = local;
            }
          }
        }
        return (GuideListUseCaseImpl) local;
      }

      /**
       * Used only by QuizViewModel (id 3); it shares the same repository as the other use cases of
       * this component.
       */
      private QuizUseCaseImpl quizUseCaseImpl() {
        Object local = quizUseCaseImpl;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = quizUseCaseImpl;
            if (local instanceof MemoizedSentinel) {
              local = new QuizUseCaseImpl(dataRepositoryImpl());
              DoubleCheck.reentrantCheck(quizUseCaseImpl, local);
              quizUseCaseImpl = local;
            }
          }
        }
        return (QuizUseCaseImpl) local;
      }

      /**
       * Id 0 selects the AboutViewModel branch in SwitchingProvider.get(); the other three methods
       * map ids 1, 2 and 3 the same way.
       */
      private Provider<AboutViewModel> aboutViewModelProvider() {
        if (aboutViewModelProvider == null) {
          aboutViewModelProvider = new SwitchingProvider<>(0);
        }
        return aboutViewModelProvider;
      }

      private Provider<DetailsViewModel> detailsViewModelProvider() {
        if (detailsViewModelProvider == null) {
          detailsViewModelProvider = new SwitchingProvider<>(1);
        }
        return detailsViewModelProvider;
      }

      private Provider<MainViewModel> mainViewModelProvider() {
        if (mainViewModelProvider == null) {
          mainViewModelProvider = new SwitchingProvider<>(2);
        }
        return mainViewModelProvider;
      }

      private Provider<QuizViewModel> quizViewModelProvider() {
        if (quizViewModelProvider == null) {
          quizViewModelProvider = new SwitchingProvider<>(3);
        }
        return quizViewModelProvider;
      }

      /**
       * One class serves all four ViewModels. The id fixed at construction picks the switch
       * branch, and each get() builds a new ViewModel whose use cases come from the enclosing
       * component's memoized fields.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: return (T) new AboutViewModel(appDataUseCaseImpl(), DaggerFrontLineApplication_HiltComponents_SingletonC.this.sharedPrefs(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerFrontLineApplication_HiltComponents_SingletonC.this.applicationContextModule));

            // DetailsUseCaseImpl is not memoized. Each DetailsViewModel gets a fresh use case that
            // wraps the component's shared repository.
            case 1: return (T) new DetailsViewModel(new DetailsUseCaseImpl(dataRepositoryImpl()));

            // The Context passed here is the one returned by the root's ApplicationContextModule,
            // not a per-activity context.
            case 2: return (T) new MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerFrontLineApplication_HiltComponents_SingletonC.this.applicationContextModule), appDataUseCaseImpl(), guideListUseCaseImpl(), DaggerFrontLineApplication_HiltComponents_SingletonC.this.sharedPrefs());

            case 3: return (T) new QuizViewModel(quizUseCaseImpl(), DaggerFrontLineApplication_HiltComponents_SingletonC.this.sharedPrefs());

            // The accessor methods only create ids 0 to 3, so this branch runs only for a provider
            // built with any other id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Built fresh for each Hilt factory. It collects the SavedStateHandle for one ViewModel
     * component.
     */
    public final class ViewModelCBuilder implements FrontLineApplication_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder() {
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Objects.requireNonNull(handle);
        return this;
      }

      @Override
      public FrontLineApplication_HiltComponents.ViewModelC build() {
        // Throws when savedStateHandle was never set; the setter above already rejects null.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    public final class ActivityCBuilder implements FrontLineApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      private ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Objects.requireNonNull(activity);
        return this;
      }

      @Override
      public FrontLineApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // ActivityCImpl does not store the Activity it is given.
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Creates builders for fragment, view and ViewModel components, and the Hilt ViewModel
     * factory. Its only inject method has an empty body.
     */
    public final class ActivityCImpl extends FrontLineApplication_HiltComponents.ActivityC {
      private ActivityCImpl(Activity activity) {

      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      @Override
      public InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Takes the Application from the module's context through getApplicationContext(). The
        // cast throws ClassCastException if that context is not an Application. A null result is
        // rejected with the given message.
        Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(DaggerFrontLineApplication_HiltComponents_SingletonC.this.applicationContextModule).getApplicationContext();
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // Passes the ViewModel key set, a new ViewModelCBuilder that lets the factory build one
        // ViewModel component per SavedStateHandle, and two empty sets of extra factories. Each
        // call builds these arguments again.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, getViewModelKeys(), new ViewModelCBuilder(), Collections.<ViewModelProvider.Factory>emptySet(), Collections.<ViewModelProvider.Factory>emptySet());
      }

      @Override
      public Set<String> getViewModelKeys() {
        // Gathers the four key strings and rejects any null one. The return type depends on the
        // count: an empty set for zero, a singleton for one, otherwise an unmodifiable HashSet
        // that merges duplicates. With four distinct keys the set has size 4.
        List<String> keys = new ArrayList<>(4);
        String aboutKey = AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide();
        Objects.requireNonNull(aboutKey, "Set contributions cannot be null");
        keys.add(aboutKey);
        String detailsKey = DetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide();
        Objects.requireNonNull(detailsKey, "Set contributions cannot be null");
        keys.add(detailsKey);
        String mainKey = MainViewModel_HiltModules_KeyModule_ProvideFactory.provide();
        Objects.requireNonNull(mainKey, "Set contributions cannot be null");
        keys.add(mainKey);
        String quizKey = QuizViewModel_HiltModules_KeyModule_ProvideFactory.provide();
        Objects.requireNonNull(quizKey, "Set contributions cannot be null");
        keys.add(quizKey);
        return keys.isEmpty() ? Collections.<String>emptySet()
            : keys.size() == 1 ? Collections.singleton(keys.get(0))
            : Collections.unmodifiableSet(new HashSet<>(keys));
      }

      /**
       * Requires a View before build(); the resulting ViewCImpl keeps nothing from it.
       */
      public final class ViewCBuilder implements FrontLineApplication_HiltComponents.ViewC.Builder {
        private View view;

        private ViewCBuilder() {
        }

        @Override
        public ViewCBuilder view(View view) {
          this.view = Objects.requireNonNull(view);
          return this;
        }

        @Override
        public FrontLineApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Requires a Fragment before build(); checkBuilderRequirement throws if it was never set.
       */
      public final class FragmentCBuilder implements FrontLineApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        private FragmentCBuilder() {
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Objects.requireNonNull(fragment);
          return this;
        }

        @Override
        public FrontLineApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      public final class ViewCImpl extends FrontLineApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {

        }
      }

      /**
       * Holds nothing from the Fragment. Its six inject methods have empty bodies, so these
       * fragments get no fields from this component.
       */
      public final class FragmentCImpl extends FrontLineApplication_HiltComponents.FragmentC {
        private FragmentCImpl(Fragment fragment) {

        }

        @Override
        public void injectQuizListFragment(QuizListFragment quizListFragment) {
        }

        @Override
        public void injectPlayerFragment(PlayerFragment playerFragment) {
        }

        @Override
        public void injectDetailsFragment(DetailsFragment detailsFragment) {
        }

        @Override
        public void injectQuizFragment(QuizFragment quizFragment) {
        }

        @Override
        public void injectAboutFragment(AboutFragment aboutFragment) {
        }

        @Override
        public void injectGuideListFragment(GuideListFragment guideListFragment) {
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Delegates to the enclosing activity component, so fragments get the same ViewModel keys
         * and the same builder setup as their activity.
         */
        @Override
        public InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * Requires a View before build(), like ViewCBuilder, but it is reached through a fragment
         * component rather than an activity.
         */
        public final class ViewWithFragmentCBuilder implements FrontLineApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          private ViewWithFragmentCBuilder() {
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Objects.requireNonNull(view);
            return this;
          }

          @Override
          public FrontLineApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        public final class ViewWithFragmentCImpl extends FrontLineApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {

          }
        }
      }
    }
  }

  /**
   * Holds nothing from the Service and declares no inject methods, so services receive no objects
   * from this component.
   */
  public final class ServiceCImpl extends FrontLineApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {

    }
  }
}
