/*
 * Builds and links the app's dependency-injection components: a root component made through
 * AppComponent.builder(), a retained component for each activity lifetime, and beneath it
 * activity, fragment, view, view-with-fragment, service and ViewModel components, each made by its
 * own builder that holds every ancestor. Each component keeps its dependencies as raw Provider
 * fields whose SwitchingProvider maps an integer id to one construction expression. Wrapping a
 * provider in DoubleCheck makes its object a single cached instance for that component's life; an
 * unwrapped provider builds a new object on every get(). Lower components reach shared objects
 * such as the HTTP client, the member API service and the analytics sender through the root's
 * fields. ViewModels are found by class-name keys in two maps that must list the same classes. All
 * providers are created in initialize before any get(), and a SwitchingProvider reads its peers
 * only when get() runs.
 */
package com.evvivan;

import analytics.params.AnalyticsSender;
import analytics.params.TrackingSetup;

import analyticsmodule.AnalyticsModule;
import analyticsmodule.AnalyticsSenderModule;

import app.network.api.CatalogApi;

import app.brand.data2.BrandApiDataSource;
import app.brand.data2.BrandRepositoryImpl;

import app.detail.FetchBrandDetailUseCase;
import app.detail.ToggleLikeUseCase;

import app.cart.CartDataSource;
import cart.CartDataSourceImpl;

import app.cart.CartRepository;
import app.cart.update.UpdateCartProductQuantityUseCase;

import app.category.CategoryRemoteDatasourceImpl;
import app.category.CategoryRepositoryImpl;

import data.remote.GetCategoriesUseCase;

import app.component.ActivityComponentBase;
import app.component.ActivityRetainedComponentBase;
import app.component.ApplicationMembersInjector;
import app.component.FragmentComponentBase;
import app.component.ServiceComponentBase;
import app.component.SingletonComponentBase;
import app.component.ViewComponentBase;
import app.component.ViewModelComponentBase;
import app.component.ViewWithFragmentComponentBase;

import app.di2.AdidFactory;
import app.di2.ApiV2Factory;
import app.di2.CacheDirFactory;
import app.di2.UserKeyFactory;

import home.data.HomeDataSource;
import home.data.HomeRemoteDataSourceImpl;
import home.data.HomeRepositoryImpl;

import app.fetch.FetchHomeTabUseCase;
import app.fetch.FetchHomeUseCase;
import app.fetch.ContentFetcher;

import com.evvivan.network.di.NetworkModule;

import app.domain.CategoriesUseCase;

import app.search.SearchImagesUseCase;

import imagesearchdata.ImageSearchDataSourceImpl;
import imagesearchdata.ImageSearchRepositoryImpl;

import brand.ui.BrandDetailViewModel;
import brand.ui.BrandDetailViewModelKeyModule;
import brand.ui.BrandInfoViewModel;
import brand.ui.BrandInfoViewModelKeyModule;

import app.like.remote.LikeListRepositoryImpl;
import app.like.remote.LikeProductDataSource;
import app.like.remote.LikeProductDataSourceImpl;
import app.like.remote.LikeProductRepositoryImpl;

import app.like.api.LikeListService;
import app.like.api.LikeProductListFetcher;
import app.like.api.LikeProductService;
import app.like.api.ReviewLikeToggleUseCase;

import api.ApiRequests;
import api.MemberApiService;

import networkmodule.HttpsManagerModule;
import networkmodule.ServiceModule;

import app.imagesearch.ui.ImageSearchViewModel;
import app.imagesearch.ui.ImageSearchViewModelKeyModule;

import repository.RecommendRepositoryImpl;

import app.review2.FetchReviewsUseCase;
import app.review2.GetReviewsUseCase;
import app.review2.ProductReviewsRepository;
import app.review2.PhotoGalleryRepository;
import review.ReviewPageRepository;
import app.review2.ReviewPageRepositoryImpl;
import app.review2.ReviewRepository;
import app.review2.ProductReviewDataSource;
import review.ReviewSummaryRepository;
import app.review2.ReviewSummaryRepositoryImpl;
import app.review2.ReviewUseCase;
import app.review2.ReviewPreviewRepositoryImpl;

import review2.ProductReviewsDataSource;
import review2.ProductReviewsRemoteDataSourceImpl;
import review2.ProductReviewsRepositoryImpl;
import review2.ProductReviewRepository;
import review2.ReviewSummaryDataSourceImpl;
import review2.ReviewPhotoRepository;

import home.subpage.data.SubPageDataSource;
import home.subpage.data.HomeListDataSource;
import home.subpage.data.SubPageRepositoryImpl;

import subpage.usecase.FetchSubPageUseCase;
import subpage.usecase.SubPageFetcher;

import category.ui.SubCategoryViewModel;
import category.ui.SubCategoryViewModelKeyModule;

import recommend.RecommendViewModel;
import recommend.RecommendViewModelKeyModule;

import result.UploadTransientUseCase;

import upload.image.ImageUploadRepositoryImpl;
import upload.image.UploadElvaRenRepositoryImpl;

import app.di.AppModule;

import image.upload.ImageUploadViewModel;
import image.upload.ImageUploadViewModelKeyModule;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.evvivan.manager.PreferencesManager;
import com.evvivan.manager.PreferencesManager_Factory;
import com.evvivan.manager.PreferencesModule;
import com.evvivan.model.category.CategoryDetailViewModel;
import com.evvivan.model.category.CategoryDetailViewModel_HiltModules;
import com.evvivan.utils.AnalyticsUtils;
import com.evvivan.utils.StringResolver;
import com.evvivan.view.activity.MainActivity;
import com.evvivan.view.activity.brand.BrandDetailActivity;
import com.evvivan.view.activity.brand.BrandInfoActivity;
import com.evvivan.view.activity.cart.CartActivity;
import com.evvivan.view.activity.cart.CartActivityMembersInjector;
import com.evvivan.view.activity.category.CategoryDetailActivity;
import com.evvivan.view.activity.home.SubPageActivity;
import com.evvivan.view.activity.home.SubPageViewModelModule;
import com.evvivan.view.activity.home.SubPageViewModel;
import com.evvivan.view.activity.mypage.LikeActivity;
import com.evvivan.view.activity.product.ProductDetailActivity;
import com.evvivan.view.activity.product.review.ReviewListViewModel;
import com.evvivan.view.activity.product.review.ReviewListViewModelModule;
import com.evvivan.view.activity.product.review.ReviewListActivity;
import com.evvivan.view.activity.review.ReviewPhotoGalleryViewModel;
import com.evvivan.view.activity.review.ReviewPhotoGalleryViewModelModule;
import com.evvivan.view.activity.review.ReviewPhotoGalleryActivity;
import com.evvivan.view.activity.search.ImageSearchActivity;
import com.evvivan.view.fragment.home.HomeContentFragment;
import com.evvivan.view.fragment.home.HomeContentViewModel;
import com.evvivan.view.fragment.home.HomeContentViewModel_HiltModules$KeyModule;
import com.evvivan.view.fragment.home.HomeFragment;
import com.evvivan.view.fragment.home.HomeViewModel;
import com.evvivan.view.fragment.home.HomeViewModel_HiltModules$KeyModule;
import com.evvivan.view.fragment.like.LikeProductFragment;
import com.evvivan.view.fragment.like.LikeProductViewModel;
import com.evvivan.view.fragment.like.LikeProductViewModel_HiltModules$KeyModule;
import com.evvivan.view.fragment.product.detailtab.ProductDetailTabReviewFragment;
import com.evvivan.view.fragment.product.detailtab.ProductDetailTabViewModel;
import com.evvivan.view.fragment.product.detailtab.ProductDetailTabViewModel_HiltModules$KeyModule;
import com.evvivan.view.fragment.review.ReviewPhotoPreviewViewModel;
import com.evvivan.view.fragment.review.ReviewPhotoPreviewViewModel_HiltModules$KeyModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * builder() is the one public method here; every component below is private and reached only
 * through the objects that builder and its products return.
 */
public abstract class AppComponent {
  /**
   * Each call gives a fresh builder, so each build() yields an independent graph with its own set
   * of root-level single instances.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the two modules for the root component; the setters may be called in any order and
   * each returns the builder for chaining.
   */
  public static final class AppComponentBuilder {
    /**
     * Optional: build() fills in a new PreferencesModule when this was never set.
     */
    private PreferencesModule managerDiModule;

    /**
     * Required: build() fails without it, and it is the source of every Context and the
     * Application used by providers throughout the graph.
     */
    private ApplicationContextModule applicationContextModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder managerDiModule(PreferencesModule managerDiModule) {
      // checkNotNull throws NullPointerException at once for null, so passing null is an error
      // here rather than a way to ask build() for the default module.
      this.managerDiModule = Preconditions.checkNotNull(managerDiModule);
      return this;
    }

    public AppComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Validation happens here, not in the setters: a missing ApplicationContextModule makes
     * checkBuilderRequirement throw IllegalStateException, whereas a missing PreferencesModule is
     * quietly supplied.
     */
    public SingletonComponentBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The default is stored in the field, so calling build() twice on one builder hands the same
      // PreferencesModule to both root components.
      if (managerDiModule == null) {
        this.managerDiModule = new PreferencesModule();
      }
      return new ApplicationComponentImpl(applicationContextModule, managerDiModule);
    }
  }

  /**
   * Root component: owns the application-lifetime single instances and creates the retained and
   * service component builders that every other component descends from.
   */
  private static final class ApplicationComponentImpl extends SingletonComponentBase {
    private final ApplicationContextModule applicationContextModule;

    private final PreferencesModule managerDiModule;

    /**
     * Self-reference passed into each SwitchingProvider so it can read this component's provider
     * fields at get() time; those fields are assigned in initialize, so no provider may be asked
     * for a value before the constructor finishes.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Fields are raw Provider, so get() returns Object and every reader casts to the type it
     * expects; a case returning an unexpected type fails at the reader's cast, not inside the
     * switch.
     */
    private Provider analyticsTypeProvider;

    private Provider analyticsSenderProvider;

    private Provider httpsManagerProvider;

    private Provider apiServiceProvider;

    /**
     * Unscoped delegate that is read only by the DoubleCheck wrapper in the next field, so one
     * LikeProductDataSourceImpl exists per root component.
     */
    private Provider likeProductDataSourceImplProvider;

    private Provider likeProductDataSourceProvider;

    /**
     * Same pattern as the data source pair: case 2 is reached only through
     * likeProductRepositoryProvider, which caches the first LikeProductRepositoryImpl.
     */
    private Provider likeProductRepositoryImplProvider;

    private Provider likeProductRepositoryProvider;

    /**
     * Unscoped: each get() calls CacheDirFactory again; userKeyProvider and adidProvider likewise
     * rerun their factories on every read.
     */
    private Provider cacheDirProvider;

    private Provider userKeyProvider;

    private Provider adidProvider;

    private Provider okHttpClientProvider;

    private Provider retrofitBuilderProvider;

    private Provider evvivanApiV2Provider;

    private Provider trackingUtilsProvider;

    private Provider resourceProvider;

    private Provider preferencesManagerProvider;

    private ApplicationComponentImpl(ApplicationContextModule applicationContextModuleParam,
        PreferencesModule managerDiModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.managerDiModule = managerDiModuleParam;
      this.initialize(applicationContextModuleParam, managerDiModuleParam);
    }

    /**
     * Runs once, from the constructor. Plain SwitchingProviders may be created in any order
     * because they read each other only inside get(), but a DoubleCheck that wraps another field
     * reads that field now, so each raw delegate must be assigned before the line that wraps it.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final PreferencesModule managerDiModuleParam) {
      // DoubleCheck.provider caches the first result of get() and returns it on every later call,
      // synchronizing so that concurrent first calls still produce one instance.
      this.analyticsTypeProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, 0));
      this.analyticsSenderProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, 1));
      // Created before id 4 although id 4 depends on it; either order works, since case 4 reads
      // httpsManagerProvider only when the service is first requested.
      this.httpsManagerProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, 5));
      // First use runs case 4, which pulls case 5, so the HTTPS manager and the MemberApiService
      // built from it come into being together and are then reused by every data source that asks
      // for the service.
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, 4));
      // Left unwrapped on purpose because the next line wraps it, and it is that wrapper which
      // case 2 reads.
      this.likeProductDataSourceImplProvider = new SwitchingProvider(applicationComponentImpl, 3);
      this.likeProductDataSourceProvider = DoubleCheck.provider(likeProductDataSourceImplProvider);
      this.likeProductRepositoryImplProvider = new SwitchingProvider(applicationComponentImpl, 2);
      this.likeProductRepositoryProvider = DoubleCheck.provider(likeProductRepositoryImplProvider);
      // These three stay unscoped and are passed as Provider objects, not values, to the HTTP
      // client factory by case 8, so that factory decides when and how often to read them.
      this.cacheDirProvider = new SwitchingProvider(applicationComponentImpl, 9);
      this.userKeyProvider = new SwitchingProvider(applicationComponentImpl, 10);
      this.adidProvider = new SwitchingProvider(applicationComponentImpl, 11);
      // Scoped, so the whole app shares one OkHttpClient, one Retrofit.Builder built on it, and
      // one EvvivanApiV2 built on that.
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, 8));
      // On first use of the V2 API, case 6 asks for this builder, case 7 asks for the client, and
      // case 8 builds it; the client, the Retrofit builder and the API are therefore created in
      // that order, once each.
      this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, 7));
      this.evvivanApiV2Provider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, 6));
      // AnalyticsUtils, StringResolver and PreferencesManager are each built once per root
      // component and the same instance goes to every ViewModel that takes one.
      this.trackingUtilsProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, 12));
      this.resourceProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, 13));
      // Case 14 reads the builder's PreferencesModule, so a module passed to managerDiModule(...)
      // shapes this manager; otherwise the default module made in build() is used.
      this.preferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, 14));
    }

    /**
     * Sets the application's two analytics fields from scoped providers; the AnalyticsSender
     * placed here is the same instance later given to ViewModels and to CartActivity.
     */
    private BaseApplication injectBaseApplication2(BaseApplication instance) {
      ApplicationMembersInjector.injectAnalyticsType(instance, (TrackingSetup) analyticsTypeProvider.get());
      ApplicationMembersInjector.injectAnalyticsSender(instance, (AnalyticsSender) analyticsSenderProvider.get());
      return instance;
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty immutable set: nothing in this graph contributes an entry to it.
      return Collections.emptySet();
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
      // Public entry for injecting the application object; the helper returns the instance for
      // chaining, and that return value is simply dropped here.
      injectBaseApplication2(baseApplication);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on every call; each retained component it builds gets its own lifecycle
      // provider while sharing this component's single instances.
      return new ActivityRetainedComponentBuilderImpl(applicationComponentImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call; the service component it builds links back only to this root.
      return new ServiceComponentBuilderImpl(applicationComponentImpl);
    }

    /**
     * One class serves every root-level binding: the id fixed at construction chooses which
     * expression get() evaluates. Only the ids assigned in initialize are used, and any other id
     * reaches the default branch and throws AssertionError.
     */
    private static final class SwitchingProvider implements Provider {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // No caching here: each get() reruns its case, and only a DoubleCheck wrapper around this
        // provider makes the result single.
        switch (id) {
          case 0:
          return AnalyticsModule.provideAnalytics();

          case 1:
          return AnalyticsSenderModule.providesAnalyticsSender();

          case 2:
          // Reads the scoped data source, so even a second repository built from this case would
          // share the one LikeProductDataSourceImpl.
          return new LikeProductRepositoryImpl((LikeProductDataSource) applicationComponentImpl.likeProductDataSourceProvider.get());

          case 3:
          // Asking for the MemberApiService here may trigger cases 4 and 5 in turn if nothing has
          // used the service yet.
          return new LikeProductDataSourceImpl((MemberApiService) applicationComponentImpl.apiServiceProvider.get());

          case 4:
          // The HTTPS manager is read as ApiRequests and turned into the MemberApiService used by
          // the like, recommend, review and home data sources.
          return ServiceModule.provideService((ApiRequests) applicationComponentImpl.httpsManagerProvider.get());

          case 5:
          return HttpsManagerModule.provideHttpsManager();

          case 6:
          // ApiV2Factory.provideApiV2() is called each time this case runs, but the DoubleCheck
          // around id 6 means it runs once per root component.
          return NetworkModule.INSTANCE.provideEvvivanApiV2(ApiV2Factory.provideApiV2(), (Retrofit.Builder) applicationComponentImpl.retrofitBuilderProvider.get());

          case 7:
          return NetworkModule.INSTANCE.provideRetrofitBuilder((OkHttpClient) applicationComponentImpl.okHttpClientProvider.get());

          case 8:
          // Receives the three unscoped providers themselves, so every read made inside
          // provideOkhttpClient calls the matching factory anew rather than reusing one value.
          return NetworkModule.INSTANCE.provideOkhttpClient(applicationComponentImpl.cacheDirProvider, applicationComponentImpl.userKeyProvider, applicationComponentImpl.adidProvider);

          case 9:
          return CacheDirFactory.provideCacheDir();

          case 10:
          // The user key and ADID factories both take the application Context from the required
          // ApplicationContextModule.
          return UserKeyFactory.provideUserKey(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));

          case 11:
          return AdidFactory.provideADID(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));

          case 12:
          return AppModule.INSTANCE.provideTrackingUtils();

          case 13:
          // The result is cached behind resourceProvider and later cast to StringResolver for
          // ReviewListViewModel.
          return AppModule.INSTANCE.providerResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));

          case 14:
          // Combines the builder's PreferencesModule, or the default one, with the application
          // Context.
          return PreferencesManager_Factory.providesPreferencesManager(applicationComponentImpl.managerDiModule,
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only a link to the root component and defines no providers of its own, so code under a
   * service resolves nothing beyond what the root offers.
   */
  private static final class ServiceComponentImpl extends ServiceComponentBase {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        Service serviceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * One instance per build() of a retained builder; it outlives a single activity instance and is
   * the shared parent of that activity's ViewModel components.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider provideActivityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      this.initialize(savedStateHandleHolderParam);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained component, so ViewModel
      // builders reached through them are tied to the same retained scope.
      return new ActivityComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Scoped, so every call on one retained component returns the same lifecycle object, while a
      // different retained component gets its own.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, 0));
    }

    /**
     * Only id 0 is defined; any other id throws AssertionError.
     */
    private static final class SwitchingProvider implements Provider {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
          return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per ViewModelComponentBuilderImpl.build(). Each DoubleCheck field below is a
   * single instance within this component only, while ViewModel providers are unscoped and build a
   * new ViewModel on each get().
   */
  private static final class ViewModelComponentImpl extends ViewModelComponentBase {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Kept so several ViewModel cases can pass the same handle into their constructors.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private Provider brandDetailViewModelProvider;

    private Provider brandInfoViewModelProvider;

    private Provider categoryDetailViewModelProvider;

    private Provider subCategoryViewModelProvider;

    private Provider homeRemoteDataSourceImplProvider;

    private Provider homeDataSourceProvider;

    private Provider homeRepositoryImplProvider;

    private Provider homeRepositoryProvider;

    private Provider subPageDataSourceImplProvider;

    private Provider subPageDataSourceProvider;

    private Provider subPageRepositoryImplProvider;

    private Provider subPageRepositoryProvider;

    private Provider homeContentViewModelProvider;

    private Provider homeViewModelProvider;

    private Provider imageSearchViewModelProvider;

    private Provider likeListRepositoryImplProvider;

    private Provider likeListRepositoryProvider;

    private Provider likeProductViewModelProvider;

    private Provider reviewRepositoryImplProvider;

    private Provider reviewRepositoryProvider;

    private Provider reviewUseCaseImplProvider;

    private Provider reviewUseCaseProvider;

    private Provider productDetailTabViewModelProvider;

    private Provider recommendViewModelProvider;

    private Provider productReviewsRemoteDataSourceImplProvider;

    private Provider productReviewsDataSourceProvider;

    private Provider productReviewsRepositoryImplProvider;

    private Provider productReviewsRepositoryProvider;

    private Provider reviewListViewModelProvider;

    private Provider reviewPageDataSourceImplProvider;

    private Provider reviewPageDataSourceProvider;

    private Provider reviewPageRepositoryImplProvider;

    private Provider reviewPageRepositoryProvider;

    private Provider reviewPhotoGalleryViewModelProvider;

    private Provider reviewSummaryDataSourceImplProvider;

    private Provider reviewSummaryDataSourceProvider;

    private Provider reviewSummaryRepositoryImplProvider;

    private Provider reviewSummaryRepositoryProvider;

    private Provider reviewPhotoPreviewViewModelProvider;

    private Provider subPageViewModelProvider;

    private Provider imageUploadViewModelProvider;

    private ViewModelComponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize must run before initialize2, because initialize2 wraps
      // productReviewsRemoteDataSourceImplProvider, which initialize assigns last.
      this.initialize(savedStateHandleParam, viewModelLifecycleParam);
      this.initialize2(savedStateHandleParam, viewModelLifecycleParam);
    }

    private BrandApiDataSource brandDataSourceImpl() {
      // Unscoped chain: each call builds a new BrandApiDataSource on the root's single V2 API.
      // Example: case 0 calls fetchBrandDetailUseCase and toggleLikeUseCase, each of which calls
      // brandRepositoryImpl, so BrandDetailViewModel receives two separate BrandRepositoryImpl
      // objects with two data sources, both over one API instance.
      return new BrandApiDataSource((CatalogApi) applicationComponentImpl.evvivanApiV2Provider.get());
    }

    private BrandRepositoryImpl brandRepositoryImpl() {
      return new BrandRepositoryImpl(brandDataSourceImpl());
    }

    private FetchBrandDetailUseCase fetchBrandDetailUseCase() {
      return new FetchBrandDetailUseCase(brandRepositoryImpl());
    }

    private ToggleLikeUseCase toggleLikeUseCase() {
      return new ToggleLikeUseCase(brandRepositoryImpl());
    }

    /**
     * Category data source, repository and use case are new on every call. Only the EvvivanApiV2
     * beneath them is shared.
     */
    private CategoryRemoteDatasourceImpl categoryRemoteDatasourceImpl() {
      return new CategoryRemoteDatasourceImpl((CatalogApi) applicationComponentImpl.evvivanApiV2Provider.get());
    }

    private CategoryRepositoryImpl categoryRepositoryImpl() {
      return new CategoryRepositoryImpl(categoryRemoteDatasourceImpl());
    }

    private GetCategoriesUseCase getCategoriesUseCase() {
      return new GetCategoriesUseCase(categoryRepositoryImpl());
    }

    private FetchHomeTabUseCase fetchHomeTabUseCase() {
      // Both home use cases read the scoped homeRepositoryProvider, cast to ContentFetcher, so
      // within this component they share one HomeRepositoryImpl and therefore one
      // HomeRemoteDataSourceImpl.
      return new FetchHomeTabUseCase((ContentFetcher) homeRepositoryProvider.get());
    }

    private FetchHomeUseCase fetchHomeUseCase() {
      return new FetchHomeUseCase((ContentFetcher) homeRepositoryProvider.get());
    }

    /**
     * FetchReviewsUseCase and GetReviewsUseCase both read productReviewsRepositoryProvider, so
     * they share one ReviewRepository within this component.
     */
    private FetchReviewsUseCase fetchReviewsUseCase() {
      return new FetchReviewsUseCase((ReviewRepository) productReviewsRepositoryProvider.get());
    }

    private FetchSubPageUseCase fetchSubPageUseCase() {
      // Used by both HomeContentViewModel and SubPageViewModel; within one component the
      // SubPageRepositoryImpl and HomeListDataSource beneath it are shared.
      return new FetchSubPageUseCase((SubPageFetcher) subPageRepositoryProvider.get());
    }

    private CategoriesUseCase imageSearchCategoriesUseCase() {
      // Builds its own ImageSearchRepositoryImpl, and searchImagesUseCase builds another, so
      // ImageSearchViewModel holds two repositories and two data sources over the same API.
      return new CategoriesUseCase(imageSearchRepositoryImpl());
    }

    private GetReviewsUseCase getReviewsUseCase() {
      return new GetReviewsUseCase((ReviewRepository) productReviewsRepositoryProvider.get());
    }

    private ImageSearchDataSourceImpl imageSearchDataSourceImpl() {
      return new ImageSearchDataSourceImpl((CatalogApi) applicationComponentImpl.evvivanApiV2Provider.get());
    }

    private ImageSearchRepositoryImpl imageSearchRepositoryImpl() {
      return new ImageSearchRepositoryImpl(imageSearchDataSourceImpl());
    }

    /**
     * Creates the raw SwitchingProviders and wraps each data source and repository in DoubleCheck
     * immediately after its raw delegate exists; ViewModel providers are left unwrapped.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      this.brandDetailViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.brandInfoViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.categoryDetailViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.subCategoryViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.homeRemoteDataSourceImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      // Case 5 reads this wrapper, not the raw id 6 provider, so every HomeRepositoryImpl in this
      // component sees one HomeRemoteDataSourceImpl.
      this.homeDataSourceProvider = DoubleCheck.provider(homeRemoteDataSourceImplProvider);
      this.homeRepositoryImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.homeRepositoryProvider = DoubleCheck.provider(homeRepositoryImplProvider);
      this.subPageDataSourceImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.subPageDataSourceProvider = DoubleCheck.provider(subPageDataSourceImplProvider);
      this.subPageRepositoryImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.subPageRepositoryProvider = DoubleCheck.provider(subPageRepositoryImplProvider);
      this.homeContentViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.homeViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.imageSearchViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      // Scoped per ViewModel component, unlike the root's like-product repository;
      // LikeProductViewModel reaches this one through likeProductListFetcher, while
      // reviewLikeToggleUseCase reaches the root's.
      this.likeListRepositoryImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.likeListRepositoryProvider = DoubleCheck.provider(likeListRepositoryImplProvider);
      this.likeProductViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      // Chain for ProductDetailTabViewModel: id 13 reads reviewUseCaseProvider (id 14, a
      // ReviewPreviewRepositoryImpl), which reads reviewRepositoryProvider (id 15, a
      // ProductReviewsRepositoryImpl on the member API).
      this.reviewRepositoryImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.reviewRepositoryProvider = DoubleCheck.provider(reviewRepositoryImplProvider);
      this.reviewUseCaseImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.reviewUseCaseProvider = DoubleCheck.provider(reviewUseCaseImplProvider);
      this.productDetailTabViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.recommendViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      // Assigned last here because initialize2 wraps it in its first line.
      this.productReviewsRemoteDataSourceImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
    }

    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Chain for the review list: the use cases of id 17 read productReviewsRepositoryProvider
      // (id 18, a ProductReviewRepository), which reads this scoped data source (id 19).
      this.productReviewsDataSourceProvider = DoubleCheck.provider(productReviewsRemoteDataSourceImplProvider);
      this.productReviewsRepositoryImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      this.productReviewsRepositoryProvider = DoubleCheck.provider(productReviewsRepositoryImplProvider);
      this.reviewListViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      // Chain for the photo gallery: id 20 reads reviewPageRepositoryProvider (id 21), which reads
      // this scoped ReviewPhotoRepository (id 22) as a PhotoGalleryRepository.
      this.reviewPageDataSourceImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      this.reviewPageDataSourceProvider = DoubleCheck.provider(reviewPageDataSourceImplProvider);
      this.reviewPageRepositoryImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      this.reviewPageRepositoryProvider = DoubleCheck.provider(reviewPageRepositoryImplProvider);
      this.reviewPhotoGalleryViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      // Chain for the photo preview: id 23 reads reviewSummaryRepositoryProvider (id 24), built on
      // this scoped ReviewSummaryDataSourceImpl (id 25).
      this.reviewSummaryDataSourceImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
      this.reviewSummaryDataSourceProvider = DoubleCheck.provider(reviewSummaryDataSourceImplProvider);
      this.reviewSummaryRepositoryImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
      this.reviewSummaryRepositoryProvider = DoubleCheck.provider(reviewSummaryRepositoryImplProvider);
      this.reviewPhotoPreviewViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      // The last two ViewModel providers, unscoped like the others, so each get() builds a new
      // SubPageViewModel or ImageUploadViewModel.
      this.subPageViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      this.imageUploadViewModelProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
    }

    private LikeProductListFetcher likeProductListFetcher() {
      // A new fetcher on each call over this component's single LikeListRepositoryImpl, read
      // through its LikeListService type.
      return new LikeProductListFetcher((LikeListService) likeListRepositoryProvider.get());
    }

    private RecommendRepositoryImpl recommendRepositoryImpl() {
      // Built fresh on each call over the root's single MemberApiService.
      return new RecommendRepositoryImpl((MemberApiService) applicationComponentImpl.apiServiceProvider.get());
    }

    private SearchImagesUseCase searchImagesUseCase() {
      return new SearchImagesUseCase(imageSearchRepositoryImpl());
    }

    private UploadTransientUseCase uploadTransientUseCase() {
      // A fresh upload chain per call: imageUploadDataSourceImpl returns an
      // ImageUploadRepositoryImpl on the V2 API, and imageUploadRepositoryImpl wraps that in an
      // UploadElvaRenRepositoryImpl.
      return new UploadTransientUseCase(imageUploadRepositoryImpl());
    }

    private ReviewLikeToggleUseCase reviewLikeToggleUseCase() {
      // A new use case on each call, but every one wraps the root's single
      // LikeProductRepositoryImpl, so like toggles from home content, sub pages and activity code
      // all go through one repository.
      return new ReviewLikeToggleUseCase((LikeProductService) applicationComponentImpl.likeProductRepositoryProvider.get());
    }

    private ImageUploadRepositoryImpl imageUploadDataSourceImpl() {
      return new ImageUploadRepositoryImpl((CatalogApi) applicationComponentImpl.evvivanApiV2Provider.get());
    }

    private UploadElvaRenRepositoryImpl imageUploadRepositoryImpl() {
      return new UploadElvaRenRepositoryImpl(imageUploadDataSourceImpl());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty map: no ViewModel in this graph is registered for assisted creation.
      return Collections.emptyMap();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call, pairing 15 class-name keys with the ViewModel providers; no
      // ViewModel is created until a caller picks an entry and calls get(). Its keys must match
      // the 15 in the activity component's getViewModelKeys.
      return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(15).put(LazyClassKeyProvider.brandDetailViewModel, brandDetailViewModelProvider).put(LazyClassKeyProvider.brandInfoViewModel, brandInfoViewModelProvider).put(LazyClassKeyProvider.categoryDetailViewModel, categoryDetailViewModelProvider)
          .put(LazyClassKeyProvider.subCategoryViewModel, subCategoryViewModelProvider).put(LazyClassKeyProvider.homeContentViewModel, homeContentViewModelProvider).put(LazyClassKeyProvider.homeViewModel, homeViewModelProvider).put(LazyClassKeyProvider.imageSearchViewModel, imageSearchViewModelProvider).put(LazyClassKeyProvider.likeProductViewModel, likeProductViewModelProvider).put(LazyClassKeyProvider.productDetailTabViewModel, productDetailTabViewModelProvider).put(LazyClassKeyProvider.recommendViewModel, recommendViewModelProvider)
          .put(LazyClassKeyProvider.reviewListViewModel, reviewListViewModelProvider).put(LazyClassKeyProvider.reviewPhotoGalleryViewModel, reviewPhotoGalleryViewModelProvider).put(LazyClassKeyProvider.reviewPhotoPreviewViewModel, reviewPhotoPreviewViewModelProvider).put(LazyClassKeyProvider.subPageViewModel, subPageViewModelProvider).put(LazyClassKeyProvider.imageUploadViewModel, imageUploadViewModelProvider).build());
    }

    /**
     * Ids 0 to 27 cover ViewModels plus the data sources and repositories behind them; the two
     * initialize methods assign each id once, and any other id throws AssertionError.
     */
    private static final class SwitchingProvider implements Provider {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
          // Both use cases are built fresh for this ViewModel, so it ends up with two brand
          // repositories rather than one.
          return new BrandDetailViewModel(viewModelComponentImpl.fetchBrandDetailUseCase(), viewModelComponentImpl.toggleLikeUseCase());

          case 1:
          return new BrandInfoViewModel(viewModelComponentImpl.fetchBrandDetailUseCase());

          case 2:
          // Receives the root's one AnalyticsSender, the same instance the application object
          // holds.
          return new CategoryDetailViewModel((AnalyticsSender) applicationComponentImpl.analyticsSenderProvider.get());

          case 3:
          // The Application comes from the same required module as every Context; the handle is
          // the one given to this component's builder.
          return new SubCategoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
              viewModelComponentImpl.savedStateHandle, viewModelComponentImpl.getCategoriesUseCase());

          case 4:
          // Home and sub-page use cases sit on this component's scoped repositories, while the
          // like toggle sits on the root's repository and the sender is the root's single
          // instance.
          return new HomeContentViewModel(viewModelComponentImpl.fetchHomeUseCase(), viewModelComponentImpl.fetchSubPageUseCase(), viewModelComponentImpl.reviewLikeToggleUseCase(), (AnalyticsSender) applicationComponentImpl.analyticsSenderProvider.get());

          case 5:
          // Reads the scoped home data source, so a second HomeRepositoryImpl in this component
          // would share it.
          return new HomeRepositoryImpl((HomeDataSource) viewModelComponentImpl.homeDataSourceProvider.get());

          case 6:
          // Takes both the raw HTTPS manager and the MemberApiService that root case 4 built from
          // it.
          return new HomeRemoteDataSourceImpl((ApiRequests) applicationComponentImpl.httpsManagerProvider.get(), (MemberApiService) applicationComponentImpl.apiServiceProvider.get());

          case 7:
          return new SubPageRepositoryImpl((SubPageDataSource) viewModelComponentImpl.subPageDataSourceProvider.get());

          case 8:
          // The sub-page data source is a HomeListDataSource on the HTTPS manager, read as
          // SubPageDataSource by case 7.
          return new HomeListDataSource((ApiRequests) applicationComponentImpl.httpsManagerProvider.get());

          case 9:
          return new HomeViewModel(viewModelComponentImpl.fetchHomeTabUseCase());

          case 10:
          // Its two use cases each build their own image search repository, over the single V2
          // API.
          return new ImageSearchViewModel(viewModelComponentImpl.savedStateHandle, viewModelComponentImpl.imageSearchCategoriesUseCase(), viewModelComponentImpl.searchImagesUseCase(), (AnalyticsSender) applicationComponentImpl.analyticsSenderProvider.get());

          case 11:
          // The fetcher is new per ViewModel, but it sits on this component's scoped like-list
          // repository.
          return new LikeProductViewModel(viewModelComponentImpl.likeProductListFetcher(), (AnalyticsSender) applicationComponentImpl.analyticsSenderProvider.get());

          case 12:
          return new LikeListRepositoryImpl((MemberApiService) applicationComponentImpl.apiServiceProvider.get());

          case 13:
          // The ReviewUseCase given here is the scoped ReviewPreviewRepositoryImpl from id 14.
          return new ProductDetailTabViewModel(viewModelComponentImpl.savedStateHandle, (AnalyticsUtils) applicationComponentImpl.trackingUtilsProvider.get(), (ReviewUseCase) viewModelComponentImpl.reviewUseCaseProvider.get());

          case 14:
          // Casts the scoped ProductReviewsRepositoryImpl to ProductReviewsRepository; a class
          // that stopped implementing that type would fail at this cast when the ViewModel is
          // built.
          return new ReviewPreviewRepositoryImpl((ProductReviewsRepository) viewModelComponentImpl.reviewRepositoryProvider.get());

          case 15:
          return new ProductReviewsRepositoryImpl((MemberApiService) applicationComponentImpl.apiServiceProvider.get());

          case 16:
          // The repository is built fresh per ViewModel on the root's MemberApiService.
          return new RecommendViewModel(viewModelComponentImpl.recommendRepositoryImpl(), (AnalyticsSender) applicationComponentImpl.analyticsSenderProvider.get());

          case 17:
          // Six dependencies. Both review use cases passed here share one
          // ReviewRepository.
          return new ReviewListViewModel(viewModelComponentImpl.savedStateHandle, (AnalyticsUtils) applicationComponentImpl.trackingUtilsProvider.get(), (StringResolver) applicationComponentImpl.resourceProvider.get(),
              (PreferencesManager) applicationComponentImpl.preferencesManagerProvider.get(), viewModelComponentImpl.fetchReviewsUseCase(), viewModelComponentImpl.getReviewsUseCase());

          case 18:
          // Takes the MemberApiService directly as well as the scoped data source built on the
          // same service.
          return new ProductReviewRepository((MemberApiService) applicationComponentImpl.apiServiceProvider.get(), (ProductReviewsDataSource) viewModelComponentImpl.productReviewsDataSourceProvider.get());

          case 19:
          return new ProductReviewsRemoteDataSourceImpl((MemberApiService) applicationComponentImpl.apiServiceProvider.get());

          case 20:
          // Gets the scoped ReviewPageRepositoryImpl from id 21, cast to ReviewPageRepository.
          return new ReviewPhotoGalleryViewModel(viewModelComponentImpl.savedStateHandle, (AnalyticsUtils) applicationComponentImpl.trackingUtilsProvider.get(), (ReviewPageRepository) viewModelComponentImpl.reviewPageRepositoryProvider.get());

          case 21:
          // Reads the ReviewPhotoRepository of id 22 through its PhotoGalleryRepository type.
          return new ReviewPageRepositoryImpl((PhotoGalleryRepository) viewModelComponentImpl.reviewPageDataSourceProvider.get());

          case 22:
          return new ReviewPhotoRepository((MemberApiService) applicationComponentImpl.apiServiceProvider.get());

          case 23:
          return new ReviewPhotoPreviewViewModel(viewModelComponentImpl.savedStateHandle, (AnalyticsUtils) applicationComponentImpl.trackingUtilsProvider.get(), (ReviewSummaryRepository) viewModelComponentImpl.reviewSummaryRepositoryProvider.get());

          case 24:
          // Reads the ReviewSummaryDataSourceImpl of id 25 as a ProductReviewDataSource.
          return new ReviewSummaryRepositoryImpl((ProductReviewDataSource) viewModelComponentImpl.reviewSummaryDataSourceProvider.get());

          case 25:
          return new ReviewSummaryDataSourceImpl((MemberApiService) applicationComponentImpl.apiServiceProvider.get());

          case 26:
          // Five dependencies; the sub-page use case and the like toggle are built the same way as
          // those given to HomeContentViewModel.
          return new SubPageViewModel(viewModelComponentImpl.fetchSubPageUseCase(), viewModelComponentImpl.reviewLikeToggleUseCase(), (AnalyticsUtils) applicationComponentImpl.trackingUtilsProvider.get(), (AnalyticsSender) applicationComponentImpl.analyticsSenderProvider.get(), viewModelComponentImpl.savedStateHandle);

          case 27:
          return new ImageUploadViewModel(viewModelComponentImpl.uploadTransientUseCase());

          default: throw new AssertionError(id);
        }
      }
    }

    // View model class names as strings; LazyClassKeyMap resolves them to classes on demand.
    private abstract static class LazyClassKeyProvider {
      /**
       * Each string must equal the fully qualified name of the ViewModel class imported above;
       * moving or renaming a class means changing its entry here and in the activity component's
       * copy, or lookups by class will miss it.
       */
      static String productDetailTabViewModel = "com.evvivan.view.fragment.product.detailtab.ProductDetailTabViewModel";
      static String recommendViewModel = "recommend.RecommendViewModel";
      static String brandInfoViewModel = "brand.ui.BrandInfoViewModel";
      static String categoryDetailViewModel = "com.evvivan.model.category.CategoryDetailViewModel";
      static String brandDetailViewModel = "brand.ui.BrandDetailViewModel";
      static String subPageViewModel = "com.evvivan.view.activity.home.SubPageViewModel";
      static String subCategoryViewModel = "category.ui.SubCategoryViewModel";
      static String homeViewModel = "com.evvivan.view.fragment.home.HomeViewModel";
      static String reviewPhotoPreviewViewModel = "com.evvivan.view.fragment.review.ReviewPhotoPreviewViewModel";
      static String imageSearchViewModel = "app.imagesearch.ui.ImageSearchViewModel";
      static String imageUploadViewModel = "image.upload.ImageUploadViewModel";
      static String reviewListViewModel = "com.evvivan.view.activity.product.review.ReviewListViewModel";
      static String homeContentViewModel = "com.evvivan.view.fragment.home.HomeContentViewModel";
      static String likeProductViewModel = "com.evvivan.view.fragment.like.LikeProductViewModel";
      static String reviewPhotoGalleryViewModel = "com.evvivan.view.activity.review.ReviewPhotoGalleryViewModel";
    }
  }

  /**
   * One per activity instance; holds the cart bindings for that activity and hands out builders
   * for its fragments, views and ViewModels.
   */
  private static final class ActivityComponentImpl extends ActivityComponentBase {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private Provider cartDataSourceImplProvider;

    private Provider cartDataSourceProvider;

    private Provider cartRepositoryImplProvider;

    private Provider cartRepositoryProvider;

    private ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.initialize(activityParam);
    }

    private void initialize(final Activity activityParam) {
      // The raw data source (id 1) is created and wrapped before the repository, whose case reads
      // cartDataSourceProvider; so each activity component has one CartDataSourceImpl under one
      // CartRepository.
      this.cartDataSourceImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 1);
      this.cartDataSourceProvider = DoubleCheck.provider(cartDataSourceImplProvider);
      this.cartRepositoryImplProvider = new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 0);
      this.cartRepositoryProvider = DoubleCheck.provider(cartRepositoryImplProvider);
    }

    /**
     * CartActivity is the one activity here that receives a field, the root's AnalyticsSender.
     */
    private CartActivity injectCartActivity2(CartActivity instance) {
      CartActivityMembersInjector.injectAnalyticsSender(instance, (AnalyticsSender) applicationComponentImpl.analyticsSenderProvider.get());
      return instance;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs this activity's ViewModel keys with a new ViewModel component builder bound to the
      // same retained component; fragment components reuse this result through their own override.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder, and each build() from it gives a separate ViewModel
      // component with its own scoped repositories.
      return new ViewModelComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Builds a new map on each call of 15 class-name keys to Boolean flags from each ViewModel's
      // key module; the keys must stay in step with getHiltViewModelMap.
      return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(15).put(LazyClassKeyProvider.brandDetailViewModel, BrandDetailViewModelKeyModule.provide())
          .put(LazyClassKeyProvider.brandInfoViewModel, BrandInfoViewModelKeyModule.provide()).put(LazyClassKeyProvider.categoryDetailViewModel, CategoryDetailViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.subCategoryViewModel, SubCategoryViewModelKeyModule.provide()).put(LazyClassKeyProvider.homeContentViewModel, HomeContentViewModel_HiltModules$KeyModule.provide())
          .put(LazyClassKeyProvider.homeViewModel, HomeViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.imageSearchViewModel, ImageSearchViewModelKeyModule.provide())
          .put(LazyClassKeyProvider.likeProductViewModel, LikeProductViewModel_HiltModules$KeyModule.provide())
          .put(LazyClassKeyProvider.productDetailTabViewModel, ProductDetailTabViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.recommendViewModel, RecommendViewModelKeyModule.provide())
          .put(LazyClassKeyProvider.reviewListViewModel, ReviewListViewModelModule.provide()).put(LazyClassKeyProvider.reviewPhotoGalleryViewModel, ReviewPhotoGalleryViewModelModule.provide())
          .put(LazyClassKeyProvider.reviewPhotoPreviewViewModel, ReviewPhotoPreviewViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.subPageViewModel, SubPageViewModelModule.provide())
          .put(LazyClassKeyProvider.imageUploadViewModel, ImageUploadViewModelKeyModule.provide()).build());
    }

    @Override
    public void injectCartActivity(CartActivity arg0) {
      injectCartActivity2(arg0);
    }

    @Override
    public ReviewLikeToggleUseCase provideLikeProductUseCase() {
      // Same construction as the ViewModel component's reviewLikeToggleUseCase: a new use case
      // over the root's single LikeProductRepositoryImpl.
      return new ReviewLikeToggleUseCase((LikeProductService) applicationComponentImpl.likeProductRepositoryProvider.get());
    }

    @Override
    public UpdateCartProductQuantityUseCase provideUpdateCartProductQuantityUseCase() {
      // A new use case on each call, but within one activity every one wraps the same
      // CartRepository, while a different activity component gets its own repository.
      return new UpdateCartProductQuantityUseCase((CartRepository) cartRepositoryProvider.get());
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * Empty body: this component sets no fields on this activity, and the same holds for the other
     * empty inject methods below.
     */
    @Override
    public void injectBrandDetailActivity(BrandDetailActivity arg0) {
    }

    @Override
    public void injectBrandInfoActivity(BrandInfoActivity arg0) {
    }

    @Override
    public void injectCategoryDetailActivity(CategoryDetailActivity arg0) {
    }

    @Override
    public void injectImageSearchActivity(ImageSearchActivity arg0) {
    }

    @Override
    public void injectLikeActivity(LikeActivity arg0) {
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
    }

    @Override
    public void injectProductDetailActivity(ProductDetailActivity arg0) {
    }

    @Override
    public void injectReviewListActivity(ReviewListActivity arg0) {
    }

    @Override
    public void injectReviewPhotoGalleryActivity(ReviewPhotoGalleryActivity arg0) {
    }

    @Override
    public void injectSubPageActivity(SubPageActivity arg0) {
    }

    /**
     * Only ids 0 and 1 exist here, both for the cart; any other id throws AssertionError.
     */
    private static final class SwitchingProvider implements Provider {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
          // Reads the scoped data source, so the repository and any later reader in this activity
          // share one CartDataSourceImpl.
          return new CartRepository((CartDataSource) activityComponentImpl.cartDataSourceProvider.get());

          case 1:
          // Takes no arguments, so the cart data source depends on nothing from the root
          // component.
          return new CartDataSourceImpl();

          default: throw new AssertionError(id);
        }
      }
    }

    // View model class names as strings; LazyClassKeyMap resolves them to classes on demand.
    private abstract static class LazyClassKeyProvider {
      /**
       * Same rule as in the ViewModel component: each string must equal the imported class's fully
       * qualified name, and both copies must list the same 15 classes.
       */
      static String subCategoryViewModel = "category.ui.SubCategoryViewModel";
      static String subPageViewModel = "com.evvivan.view.activity.home.SubPageViewModel";
      static String reviewPhotoGalleryViewModel = "com.evvivan.view.activity.review.ReviewPhotoGalleryViewModel";
      static String brandDetailViewModel = "brand.ui.BrandDetailViewModel";
      static String reviewPhotoPreviewViewModel = "com.evvivan.view.fragment.review.ReviewPhotoPreviewViewModel";
      static String imageSearchViewModel = "app.imagesearch.ui.ImageSearchViewModel";
      static String likeProductViewModel = "com.evvivan.view.fragment.like.LikeProductViewModel";
      static String imageUploadViewModel = "image.upload.ImageUploadViewModel";
      static String categoryDetailViewModel = "com.evvivan.model.category.CategoryDetailViewModel";
      static String homeViewModel = "com.evvivan.view.fragment.home.HomeViewModel";
      static String brandInfoViewModel = "brand.ui.BrandInfoViewModel";
      static String recommendViewModel = "recommend.RecommendViewModel";
      static String productDetailTabViewModel = "com.evvivan.view.fragment.product.detailtab.ProductDetailTabViewModel";
      static String reviewListViewModel = "com.evvivan.view.activity.product.review.ReviewListViewModel";
      static String homeContentViewModel = "com.evvivan.view.fragment.home.HomeContentViewModel";
    }
  }

  /**
   * Keeps links to its ancestors only and adds no providers.
   */
  private static final class ViewComponentImpl extends ViewComponentBase {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ViewComponentImpl viewComponentImpl = this;

    private ViewComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Fragment-level component; it adds no providers and only passes its ancestors down to
   * view-with-fragment builders.
   */
  private static final class FragmentComponentImpl extends FragmentComponentBase {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(
        AppComponent.ApplicationComponentImpl applicationComponentImpl,
        AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl,
        AppComponent.ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the host activity, so a fragment's ViewModels use the activity's key map and
      // the activity's retained component.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call that carries this fragment component along with all its ancestors.
      return new ViewWithFragmentComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    /**
     * Empty body: no fields are set on this fragment, and the same holds for the other empty
     * fragment inject methods below.
     */
    @Override
    public void injectHomeContentFragment(HomeContentFragment homeContentFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectLikeProductFragment(LikeProductFragment likeProductFragment) {
    }

    @Override
    public void injectProductDetailTabReviewFragment(
        ProductDetailTabReviewFragment productDetailTabReviewFragment) {
    }
  }

  /**
   * Keeps links to its four ancestors only and adds no providers.
   */
  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private ViewWithFragmentComponentImpl(
        AppComponent.ApplicationComponentImpl applicationComponentImpl,
        AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl,
        AppComponent.ActivityComponentImpl activityComponentImpl,
        AppComponent.FragmentComponentImpl fragmentComponentImpl, View viewParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * Every builder below follows one pattern: its setter rejects null at once with
   * NullPointerException, and build() throws IllegalStateException if that setter was never
   * called.
   */
  private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final AppComponent.ApplicationComponentImpl applicationComponentImpl;

    private Service service;

    private ServiceComponentBuilderImpl(
        AppComponent.ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponentBase build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build() gives a separate service component linked to the same root.
      return new AppComponent.ServiceComponentImpl(applicationComponentImpl, service);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before build() will succeed.
   */
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final AppComponent.ApplicationComponentImpl applicationComponentImpl;

    private final AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilderImpl(
        AppComponent.ApplicationComponentImpl applicationComponentImpl,
        AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() gives a new ViewModelComponentImpl, so its scoped repositories are not shared
      // with ViewModels made from another build.
      return new AppComponent.ViewModelComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private final AppComponent.ApplicationComponentImpl applicationComponentImpl;

    private final AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final AppComponent.ActivityComponentImpl activityComponentImpl;

    private View view;

    private ViewComponentBuilderImpl(
        AppComponent.ApplicationComponentImpl applicationComponentImpl,
        AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl,
        AppComponent.ActivityComponentImpl activityComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The new view component is tied to this builder's activity and retained components.
      return new AppComponent.ViewComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }
  }

  private static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    private final AppComponent.ApplicationComponentImpl applicationComponentImpl;

    private final AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final AppComponent.ActivityComponentImpl activityComponentImpl;

    private final AppComponent.FragmentComponentImpl fragmentComponentImpl;

    private View view;

    private ViewWithFragmentComponentBuilderImpl(
        AppComponent.ApplicationComponentImpl applicationComponentImpl,
        AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl,
        AppComponent.ActivityComponentImpl activityComponentImpl,
        AppComponent.FragmentComponentImpl fragmentComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Links the new component to the fragment this builder came from as well as its activity and
      // retained parents.
      return new AppComponent.ViewWithFragmentComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }
  }

  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final AppComponent.ApplicationComponentImpl applicationComponentImpl;

    private final AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final AppComponent.ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(
        AppComponent.ApplicationComponentImpl applicationComponentImpl,
        AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl,
        AppComponent.ActivityComponentImpl activityComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponentBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() gives a new fragment component under this builder's activity component.
      return new AppComponent.FragmentComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final AppComponent.ApplicationComponentImpl applicationComponentImpl;

    private final AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilderImpl(
        AppComponent.ApplicationComponentImpl applicationComponentImpl,
        AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Links the new activity component to this builder's retained component, which is where its
      // ViewModel builders will attach.
      return new AppComponent.ActivityComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final AppComponent.ApplicationComponentImpl applicationComponentImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilderImpl(
        AppComponent.ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() gives a new retained component with its own cached lifecycle, under the one
      // root.
      return new AppComponent.ActivityRetainedComponentImpl(applicationComponentImpl, savedStateHandleHolder);
    }
  }
}
