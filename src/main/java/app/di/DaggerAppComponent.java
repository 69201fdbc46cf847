/*
 * Builds the app's dependency graph by hand as a tree of component objects. A singleton
 * AppComponentImpl creates retained components, each retained component creates activity
 * components, and each activity component creates fragment components plus a factory that builds
 * view model components. Every child keeps references to its ancestors and reaches their providers
 * through them, so a singleton such as the data repository is shared down the tree. Objects are
 * made lazily by switching providers that pick a constructor by an integer id. Those wrapped in
 * DoubleCheck are built once per owning component; the rest are built anew on every get().
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.chatgpt.App;
import com.example.chatgpt.TestAct;
import com.example.chatgpt.data.DataRepository;
import com.example.chatgpt.data.DataRepositorySource;
import com.example.chatgpt.data.error.mapper.ErrorMapper;
import com.example.chatgpt.data.local.LocalData;
import com.example.chatgpt.data.remote.RemoteData;
import com.example.chatgpt.data.remote.ServiceGenerator;
import com.example.chatgpt.di.AppModule;
import com.example.chatgpt.di.AppModule_ProvideCoroutineContextFactory;
import com.example.chatgpt.di.AppModule_ProvideLocalRepositoryFactory;
import com.example.chatgpt.di.AppModule_ProvideNetworkConnectivityFactory;
import com.example.chatgpt.ui.base.BaseViewModel_MembersInjector;
import com.example.chatgpt.ui.component.choose_music.ChooseMusicActivity;
import com.example.chatgpt.ui.component.choose_photo.PhotoActivity;
import com.example.chatgpt.ui.component.choose_style.ChooseStyleActivity;
import com.example.chatgpt.ui.component.main.MainActivity;
import com.example.chatgpt.ui.component.main.MainViewModel;
import com.example.chatgpt.ui.component.recordvideo.RecordActivity;
import com.example.chatgpt.ui.component.recordvideo.RecordViewModel;
import com.example.chatgpt.ui.component.result.ResultActivity;
import com.example.chatgpt.ui.component.result.ImageResultFragment;
import com.example.chatgpt.ui.component.result.ResultDetailActivity;
import com.example.chatgpt.ui.component.result.VideoResultFragment;
import com.example.chatgpt.ui.component.result.ResultViewModel;
import com.example.chatgpt.ui.component.splash.SplashActivity;
import com.example.chatgpt.usecase.errors.ErrorManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.media.util.NetworkConnectivity;
import app.result.inject.ResultViewModelFactory;
import app.result.inject.ResultViewModelNameHolder;
import app.trending.TrendingDetailFragment;
import app.ui.video.VideoSelectDialog;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import mainscreen.MainViewModel_Factory;
import mainscreen.MainViewModel_KeyFactory;

import pages.PageDetailFragment;
import pages.PageFragment;
import pages.PageListFragment;

import panels.PanelDetailFragment;
import panels.PanelFragment;

import recordvideo.RecordViewModel_Factory;
import recordvideo.RecordViewModel_KeyFactory;

import sections.SectionDetailFragment;
import sections.SectionFragment;

import sheets.SheetDetailFragment;
import sheets.SheetFragment;

import tabs.TabFragment;

public final class DaggerAppComponent {

    /**
     * Entry point for the singleton component: HiltApp calls this from its component supplier,
     * sets the context module and calls build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the singleton component's modules. Only the context module has a setter; appModule
     * is a public field that build() fills with a default when it is left null.
     */
    public static final class Builder {
        public ApplicationContextModule applicationContextModule;
        public AppModule appModule;

        public Builder() {
        }

        /**
         * Passing null throws NullPointerException here at once, instead of failing later in
         * build().
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Returns the root component. If applicationContextModule(...) was never called,
         * checkBuilderRequirement throws IllegalStateException. A missing AppModule is never an
         * error, because a new one is created first.
         */
        public SingletonComponentBase build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new AppComponentImpl(appModule, applicationContextModule);
        }
    }

    /**
     * Builder for activity components, made by ActivityRetainedCImpl.activityComponentBuilder with
     * both ancestors fixed. A non-null activity must be set before build(), which otherwise throws
     * IllegalStateException.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public final AppComponentImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public Activity activity;

        public ActivityCBuilder(
                AppComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Builder for a view model component, handed to the library's factory by
     * ActivityCImpl.getHiltInternalFactoryFactory. Both savedStateHandle and viewModelLifecycle
     * must be set to non-null values first. build() checks them in that order and throws
     * IllegalStateException for the first one missing.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public final AppComponentImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelCBuilder(
                AppComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponentBase build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Builder for fragment components, made by ActivityCImpl.fragmentComponentBuilder with all
     * three ancestors fixed. A non-null fragment must be set before build().
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public final AppComponentImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;
        public Fragment fragment;

        public FragmentCBuilder(
                AppComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponentBase build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * View model component: maps each supported view model's class name to a provider that builds
     * it with the singleton DataRepositorySource and then sets its error manager.
     */
    public static final class ViewModelCImpl extends ViewModelComponentBase {
        public final AppComponentImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ViewModelCImpl viewModelCImpl = this;
        /**
         * None of these providers is wrapped in DoubleCheck, so each get() constructs a new view
         * model along with a new error manager.
         */
        public Provider<MainViewModel> mainViewModelProvider;
        public Provider<RecordViewModel> recordViewModelProvider;
        public Provider<ResultViewModel> resultViewModelProvider;

        public ViewModelCImpl(
                AppComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        /**
         * Assigns ids 0, 1 and 2, which SwitchingProvider.get maps to MainViewModel,
         * RecordViewModel and ResultViewModel. The providers only keep a reference to this
         * component, so nothing is built until get() is called.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final SavedStateHandle savedStateHandleParam,
                                     final ViewModelLifecycle viewModelLifecycleParam) {
            this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.recordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.resultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
        }

        /**
         * Keys are the view models' fully qualified class names, each paired with the provider of
         * that type; the raw casts widen the typed providers to Provider<ViewModel>.
         * ImmutableMap.of throws on a repeated key, so the keys must stay distinct. A new view
         * model needs an entry here, an id in SwitchingProvider and a key in
         * ActivityCImpl.getViewModelKeys.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return ImmutableMap.<String , Provider<ViewModel>>of("com.example.chatgpt.ui.component.main.MainViewModel",
                    (Provider) mainViewModelProvider, "com.example.chatgpt.ui.component.recordvideo.RecordViewModel",
                    (Provider) recordViewModelProvider, "com.example.chatgpt.ui.component.result.ResultViewModel",
                    (Provider) resultViewModelProvider);
        }

        /**
         * Sets the BaseViewModel error manager on an already constructed view model and returns
         * that same object, so SwitchingProvider can build and inject in one expression. The two
         * methods below do the same for the other types.
         */
        @CanIgnoreReturnValue
        public final MainViewModel injectMainViewModel(MainViewModel mainViewModel) {
            BaseViewModel_MembersInjector.injectErrorManager(mainViewModel, getErrorManager());
            return mainViewModel;
        }

        @CanIgnoreReturnValue
        public final RecordViewModel injectRecordViewModel(RecordViewModel recordViewModel) {
            BaseViewModel_MembersInjector.injectErrorManager(recordViewModel, getErrorManager());
            return recordViewModel;
        }

        @CanIgnoreReturnValue
        public final ResultViewModel injectResultViewModel(ResultViewModel resultViewModel) {
            BaseViewModel_MembersInjector.injectErrorManager(resultViewModel, getErrorManager());
            return resultViewModel;
        }

        /**
         * Builds a fresh ErrorManager over a fresh ErrorMapper on every call, so each injected
         * view model gets its own pair.
         */
        public final ErrorManager getErrorManager() {
            return new ErrorManager(getErrorMapper());
        }

        /**
         * The mapper's context comes from the singleton's ApplicationContextModule, which HiltApp
         * fills with the application itself.
         */
        public final ErrorMapper getErrorMapper() {
            return new ErrorMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
        }

        /**
         * Provider whose get() builds the view model picked by the id given at construction. For
         * example, a provider made with id 1 returns a RecordViewModel built from the singleton
         * DataRepositorySource and then given a new ErrorManager.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl singletonCImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final ViewModelCImpl viewModelCImpl;

            public final int id;

            public SwitchingProvider(AppComponentImpl singletonCImpl,
                                     ActivityRetainedCImpl activityRetainedCImpl,
                                     ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case reads singletonCImpl.dataRepositorySourceProvider, which is
                // DoubleCheck-wrapped, so all three view model types receive the same repository
                // instance for a given singleton component.
                switch (id) {
                    case 0: // com.example.chatgpt.ui.component.main.MainViewModel
                        return (T) viewModelCImpl.injectMainViewModel(MainViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

                    case 1: // com.example.chatgpt.ui.component.recordvideo.RecordViewModel
                        return (T) viewModelCImpl.injectRecordViewModel(RecordViewModel_Factory.newInstance(singletonCImpl.dataRepositorySourceProvider.get()));

                    case 2: // com.example.chatgpt.ui.component.result.ResultViewModel
                        return (T) viewModelCImpl.injectResultViewModel(ResultViewModelFactory.provideViewModel(singletonCImpl.dataRepositorySourceProvider.get()));

                    // Any id other than 0, 1 or 2 throws AssertionError carrying the id, rather
                    // than returning null.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Fragment component; it keeps its ancestors so that view model lookups can go through the
     * owning activity component.
     */
    public static final class FragmentCImpl extends FragmentComponentBase { 
        public final AppComponentImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public final FragmentCImpl fragmentCImpl = this;

        public FragmentCImpl(
                AppComponentImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        /**
         * Delegates to the activity component, so a fragment uses the same view model keys and the
         * same singleton and retained components as its activity. Each call still returns a new
         * factory.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectVideoSelectDialog(VideoSelectDialog videoSelectDialog) {

        }

        @Override
        public void injectTrendingDetailFragment(TrendingDetailFragment fragment) {

        }

        @Override
        public void injectPanelDetailFragment(PanelDetailFragment dialog) {

        }

        @Override
        public void injectPanelFragment(PanelFragment dialog) {

        }

        @Override
        public void injectVideoResultFragment(VideoResultFragment fragment) {

        }

        @Override
        public void injectImageResultFragment(ImageResultFragment fragment) {

        }

        @Override
        public void injectPageListFragment(PageListFragment fragment) {

        }

        @Override
        public void injectSectionDetailFragment(SectionDetailFragment fragment) {

        }

        @Override
        public void injectSheetFragment(SheetFragment fragment) {

        }

        @Override
        public void injectSheetDetailFragment(SheetDetailFragment fragment) {

        }

        @Override
        public void injectPageDetailFragment(PageDetailFragment fragment) {

        }

        @Override
        public void injectPageFragment(PageFragment fragment) {

        }

        @Override
        public void injectTabFragment(TabFragment fragment) {

        }

        @Override
        public void injectSectionFragment(SectionFragment fragment) {

        }
    }

    /**
     * Activity component: supplies the view model factory for its activity and creates fragment
     * components that point back at it.
     */
    public static final class ActivityCImpl extends ActivityComponentBase {
        public final AppComponentImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl = this;
        public ActivityCImpl(
                AppComponentImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl,
            Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

        }


        /**
         * Returns a new factory on each call. It pairs the allowed view model keys with a new
         * ViewModelCBuilder tied to this activity's singleton and retained components; the factory
         * uses that builder to create a ViewModelCImpl.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * Lists the keys of the view models that may be built through the factory; it must name
         * the same types that ViewModelCImpl.getHiltViewModelMap serves. ImmutableSet.of drops
         * duplicates, so two sources returning the same key shrink the set instead of failing.
         */
        public Set<String> getViewModelKeys() {
            return ImmutableSet.of(MainViewModel_KeyFactory.provide(), RecordViewModel_KeyFactory.provide(),
                    ResultViewModelNameHolder.viewModelName());
        }

        @Override
        public void injectResultDetailActivity(ResultDetailActivity resultDetailActivity) {

        }

        @Override
        public void injectTestAct(TestAct testAct) {

        }

        @Override
        public void injectPhotoActivity(PhotoActivity photoActivity) {

        }

        @Override
        public void injectRecordActivity(RecordActivity recordActivity) {

        }

        @Override
        public void injectChooseStyleActivity(ChooseStyleActivity chooseStyleActivity) {

        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {

        }

        @Override
        public void injectResultActivity(ResultActivity resultActivity) {

        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {

        }

        @Override
        public void injectChooseMusicActivity(ChooseMusicActivity activity) {

        }

        /**
         * Each call returns a new builder; every fragment component it makes has this activity
         * component as its parent.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

    }

    /**
     * Component that outlives configuration changes. It owns one ActivityRetainedLifecycle and is
     * the parent of each activity component built from it.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
        public final AppComponentImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
        
        
        public ActivityRetainedCImpl(
                AppComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            initialize();

        }

        /**
         * DoubleCheck caches the first lifecycle the switching provider returns, so
         * getActivityRetainedLifecycle gives back the same object for the whole life of this
         * component.
         */
        @SuppressWarnings("unchecked")
        public final void initialize() {
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * A new ActivityCBuilder on each call, fixed to this retained component, so activities
         * created through it share its lifecycle and the singleton.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return activityRetainedLifecycleProvider.get();
        }

        /**
         * Switching provider with a single case: id 0 produces the retained lifecycle through the
         * library's lifecycle module factory, and any other id throws AssertionError.
         */
        public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl singletonCImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final int id;

            public ActivityRetainedSwitchingProvider(AppComponentImpl singletonCImpl,
                                                     ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Root component for the whole application. It holds the singleton providers that every child
     * component reaches through its singletonCImpl field.
     */
    public static final class AppComponentImpl extends SingletonComponentBase {
        public final AppComponentImpl singletonCImpl = this;

        public final AppModule appModule;
        /**
         * dataRepositoryProvider builds a new DataRepository on every get().
         * dataRepositorySourceProvider wraps it in DoubleCheck and is the one the view models use,
         * so the repository they see is built once.
         */
        public Provider<DataRepository> dataRepositoryProvider;
        public Provider<DataRepositorySource> dataRepositorySourceProvider;
        public Provider<ServiceGenerator> serviceGeneratorProvider;
        public final ApplicationContextModule applicationContextModule;
        public Provider<NetworkConnectivity> networkConnectivityProvider;
        public Provider<LocalData> localDataProvider;
        public Provider<CoroutineContext> coroutineContextProvider;

        public AppComponentImpl(
                AppModule appModule,
                ApplicationContextModule applicationContextModuleParam) {
            this.appModule = appModule;
            this.applicationContextModule = applicationContextModuleParam;
            initialize(appModule, applicationContextModuleParam);

        }

        /**
         * Ids 1 to 4 are wrapped in DoubleCheck, so each of those objects is built once. Nothing
         * is constructed here: the switching providers only keep a reference to this component, so
         * every field is assigned before any get() runs and reads another provider.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final AppModule appModule, final ApplicationContextModule applicationContextModuleParam) {
            this.serviceGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<ServiceGenerator>(singletonCImpl, 1));
            this.networkConnectivityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectivity>(singletonCImpl, 2));
            this.localDataProvider = DoubleCheck.provider(new SwitchingProvider<LocalData>(singletonCImpl, 3));
            this.coroutineContextProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineContext>(singletonCImpl, 4));
            this.dataRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 0);
            // This must follow the previous line, because DoubleCheck.provider rejects a null
            // delegate. The raw cast lets the DataRepository provider serve as the
            // DataRepositorySource provider.
            this.dataRepositorySourceProvider = DoubleCheck.provider((Provider) dataRepositoryProvider);
        }

        @Override
        public void injectApp(App app) {

        }

        /**
         * An empty set: no value is contributed to the library's fragment getContext flag.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.<Boolean>of();
        }

        /**
         * Each call gives a new builder; every retained component it builds shares this singleton
         * component.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * A new RemoteData on every call, built from the cached ServiceGenerator and
         * NetworkConnectivity. It is called from SwitchingProvider case 0, when the repository is
         * built.
         */
        public final RemoteData createRemoteData() {
            return new RemoteData(serviceGeneratorProvider.get(), networkConnectivityProvider.get());
        }

        /**
         * Builds the singleton-level object picked by id: 0 DataRepository, 1 ServiceGenerator, 2
         * NetworkConnectivity, 3 LocalData, 4 coroutine context.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl singletonCImpl;
            public final int id;

            public SwitchingProvider(AppComponentImpl singletonCImpl,
                                     int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // com.example.chatgpt.data.DataRepository
                        // The repository's parts come through the component. The first get() here
                        // therefore also builds RemoteData, plus the ServiceGenerator,
                        // NetworkConnectivity, LocalData and coroutine context if they were not
                        // already made.
                        return (T) new DataRepository(singletonCImpl.createRemoteData(), singletonCImpl.localDataProvider.get(), singletonCImpl.coroutineContextProvider.get());

                    case 1: // com.example.chatgpt.data.remote.ServiceGenerator
                        return (T) new ServiceGenerator();

                    case 2: // app.media.util.NetworkConnectivity
                        // Cases 2 and 3 pass AppModule the application context held by the
                        // ApplicationContextModule that the builder required.
                        return (T) AppModule_ProvideNetworkConnectivityFactory.provideNetworkConnectivity(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 3: // com.example.chatgpt.data.local.LocalData
                        return (T) AppModule_ProvideLocalRepositoryFactory.provideLocalRepository(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 4: // coroutine context
                        return (T) AppModule_ProvideCoroutineContextFactory.provideCoroutineContext(singletonCImpl.appModule);

                    // Unknown ids throw AssertionError with the id.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Builder for retained components. It needs no inputs, so build() only wraps the singleton
     * component it was created with.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponentImpl singletonCImpl;

        public ActivityRetainedCBuilder(AppComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }
}
