/*
 * Acts as a hand-wired dependency holder for the app: one MemberApiService is fetched when the
 * container is constructed, and every create method that takes the container builds its repository
 * or use case around that same instance. Most objects sit behind Kotlin Lazy fields, so each is
 * built on the first call to its getter and the same object is returned afterwards. Only
 * newService, resourceProvider, categoryContainer and, through it, the category store are created
 * during construction. Getters expose the cached objects through narrower interface types. A
 * second group of nullable factory-holder fields has no creation logic of its own; outside callers
 * fill and clear them through plain setters.
 */
package app.container;

import api.ApiRequests;
import api.MemberApiService;
import api.upload.ElvaRenService;

import app.coupon.CouponRemoteDataSource;
import app.coupon.PriceBenefitsRepository;
import app.coupon.ProductRepository;

import app.data.coupon.CouponGenerateApiImpl;
import app.data.orderitems.OrderItemsRepositoryImpl;
import app.data.product.ProductDataSource;
import app.data.product.ProductDownloadableCouponsDataSource;
import app.data.product.ProductPriceBenefitsDataSource;

import app.license.LicenseCsvSource;
import app.license.LicenseDataSource;

import app.like.api.LikeBrandUpdater;
import app.like.api.LikeUpdateService;
import app.like.remote.LikeBrandRepositoryImpl;

import app.member.MemberSummaryRepository;
import app.repository.MembersRepository;
import app.member.profile.MemberProfileRemoteDataSource;

import app.network.coupon.CouponGenerateApi;
import app.network.delivery.DeliveryInfoApi;
import app.network.delivery.DeliveryInfoRepositoryImpl;
import app.network.service.CategoryService;

import app.orderitems.OrderItemsRepository;
import app.point.MemberProfileSource;
import app.referral.ImageReferralsRepositoryImpl;
import app.review2.BenefitGuideDataSource;

import app.session.SessionStore;
import app.session2.PreferenceUserSession;
import app.session2.UserSession;

import app.elvaren.SquareImageUploader;

import com.evvivan.BaseApplication;
import com.evvivan.manager.PreferencesManager;
import com.evvivan.utils.StringResolver;

import product.category.DefaultStore;

import remote.api.ReferralApi;

import repository.RecommendRepository;
import repository.RecommendRepositoryImpl;

import review2.BenefitGuideRemoteDataSourceImpl;
import review2.ProductReviewRepository;
import review2.ProductReviewsRemoteDataSourceImpl;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppContainer {
    public static final int $stable = 8;
    @NotNull
    private final Lazy pm = LazyKt.lazy(() -> createPreferencesManager());
    @NotNull
    private final MemberApiService newService = ApiRequests.getNewService();
    @NotNull
    private final StringResolver resourceProvider = new StringResolver(BaseApplication.Companion.getGlobalApplicationContext());

    @NotNull
    private final Lazy<MemberSummaryRepository> membersRepository = LazyKt.lazy(() -> createMembersRepository(this));

    @NotNull
    private final Lazy<ImageReferralsRepositoryImpl> imageReferralsRepository = LazyKt.lazy(() -> createImageReferralsRepository(this));

    @NotNull
    private final Lazy<LicenseCsvSource> licenseRepository = LazyKt.lazy(() -> createLicenseRepository());

    @NotNull
    private final Lazy<MemberProfileRemoteDataSource> myPointRepository = LazyKt.lazy(() -> createMyPointRepository(this));

    @NotNull
    private final Lazy<RecommendRepositoryImpl> recommendRepository = LazyKt.lazy(() -> createRecommendRepository(this));

    @NotNull
    private final Lazy<DeliveryInfoRepositoryImpl> deliveryInfoRepository = LazyKt.lazy(() -> createDeliveryInfoRepository(this));

    /**
     * Holds the DefaultStore that getSessionStore returns as a CategoryService; it is forced
     * during construction because the categoryContainer initializer calls that getter.
     */
    @NotNull
    private final Lazy<DefaultStore> sessionStore = LazyKt.lazy(() -> createDefaultStore());

    @NotNull
    private final Lazy<BenefitGuideDataSource> reviewBenefitGuideRepository = LazyKt.lazy(() -> createReviewBenefitGuideRepository(this));

    @NotNull
    private final Lazy<OrderItemsRepository> orderItemsRepository = LazyKt.lazy(() -> createOrderItemsRepository(this));

    /**
     * From here on the Lazy fields are typed with the interface their getter returns, so those
     * getters need no cast, unlike the concrete-typed fields above.
     */
    @NotNull
    private final Lazy<ElvaRenService> uploadsElvaRenRepository = LazyKt.lazy(() -> createUploadsElvaRenRepository(this));

    @NotNull
    private final Lazy<PriceBenefitsRepository> productPriceBenefitsRepository = LazyKt.lazy(() -> createProductPriceBenefitsRepository(this));

    @NotNull
    private final Lazy<CouponRemoteDataSource> downloadableCouponsRepository = LazyKt.lazy(() -> createDownloadableCouponsRepository(this));

    @NotNull
    private final Lazy<CouponGenerateApi> couponGeneratedRepository = LazyKt.lazy(() -> createCouponGeneratedRepository(this));

    @NotNull
    private final Lazy<ProductReviewRepository> reviewListRepository = LazyKt.lazy(() -> createReviewListRepository(this));

    @NotNull
    private final Lazy<ProductRepository> productsRepository = LazyKt.lazy(() -> createProductsRepository(this));

    /**
     * Unlike the other Lazy fields, its factory takes no container reference and builds its own
     * PreferencesManager instead of reusing pm.
     */
    @NotNull
    private final Lazy<UserSession> appPreferencesUseCase = LazyKt.lazy(() -> createAppPreferencesUseCase());

    /**
     * The factory-holder fields from here on are plain nullable fields with no lazy creation: they
     * stay null until a caller sets them, and their getters return whatever was last set,
     * including null.
     */
    @Nullable
    private PhotoReviewRegistryFactories reviewRegistryContainer;

    @Nullable
    private ReviewReadyFactories reviewHistoryContainer;

    @Nullable
    private MyPointFactories myPointContainer;

    @Nullable
    private CouponFactories couponDownloadContainer;

    /**
     * Sits among the factory holders but, unlike them, is created lazily and has no setter.
     */
    @NotNull
    private final Lazy<LikeUpdateService> likeBrandUseCase = LazyKt.lazy(() -> createLikeBrandUseCase(this));

    @Nullable
    private MyPageFactories myPageContainer;

    @Nullable
    private LicenseFactories licenseContainer;

    // Created eagerly from the category store; declared after sessionStore so that it is already set.
    @Nullable
    private CategoryTabFactories categoryContainer = CategoryTabFactories.Companion.create(getSessionStore());

    @NotNull
    public final PreferencesManager getPm() {
        return (PreferencesManager)this.pm.getValue();
    }

    private static final PreferencesManager createPreferencesManager() {
        return new PreferencesManager(BaseApplication.Companion.getGlobalApplicationContext());
    }

    @NotNull
    public final StringResolver getResourceProvider() {
        return this.resourceProvider;
    }

    /**
     * The static create methods take the container explicitly as this$0 so the Lazy lambdas can
     * pass this; the shown ones read nothing from it except newService.
     */
    private static final MemberSummaryRepository createMembersRepository(AppContainer this$0) {
        return new MemberSummaryRepository(this$0.newService);
    }

    @NotNull
    public final MembersRepository getMembersRepository() {
        // The cached MemberSummaryRepository is returned as a MembersRepository; the checked cast
        // succeeds only if that class implements the interface, and otherwise the first call
        // throws ClassCastException.
        return (MembersRepository)this.membersRepository.getValue();
    }

    private static final ImageReferralsRepositoryImpl createImageReferralsRepository(AppContainer this$0) {
        return new ImageReferralsRepositoryImpl(this$0.newService);
    }

    @NotNull
    public final ReferralApi getImageReferralsRepository() {
        return (ReferralApi)this.imageReferralsRepository.getValue();
    }

    private static final LicenseCsvSource createLicenseRepository() {
        // Takes nothing from the container, so the license source does not depend on newService.
        return new LicenseCsvSource();
    }

    @NotNull
    public final LicenseDataSource getLicenseRepository() {
        return (LicenseDataSource)this.licenseRepository.getValue();
    }

    private static final MemberProfileRemoteDataSource createMyPointRepository(AppContainer this$0) {
        return new MemberProfileRemoteDataSource(this$0.newService);
    }

    @NotNull
    public final MemberProfileSource getMyPointRepository() {
        return (MemberProfileSource)this.myPointRepository.getValue();
    }

    private static final RecommendRepositoryImpl createRecommendRepository(AppContainer this$0) {
        return new RecommendRepositoryImpl(this$0.newService);
    }

    @NotNull
    public final RecommendRepository getRecommendRepository() {
        return (RecommendRepository)this.recommendRepository.getValue();
    }

    private static final DeliveryInfoRepositoryImpl createDeliveryInfoRepository(AppContainer this$0) {
        return new DeliveryInfoRepositoryImpl(this$0.newService);
    }

    @NotNull
    public final DeliveryInfoApi getDeliveryInfoRepository() {
        return (DeliveryInfoApi)this.deliveryInfoRepository.getValue();
    }

    private static final DefaultStore createDefaultStore() {
        return new DefaultStore();
    }

    /**
     * Private, and in the shown code called only by the categoryContainer initializer, which
     * always runs during construction; so the DefaultStore is in practice never deferred.
     */
    private final CategoryService getSessionStore() {
        return (CategoryService)this.sessionStore.getValue();
    }

    private static final BenefitGuideDataSource createReviewBenefitGuideRepository(AppContainer this$0) {
        return BenefitGuideRemoteDataSourceImpl.Companion.create(this$0.newService);
    }

    @NotNull
    public final BenefitGuideDataSource getReviewBenefitGuideRepository() {
        return this.reviewBenefitGuideRepository.getValue();
    }

    private static final OrderItemsRepository createOrderItemsRepository(AppContainer this$0) {
        return OrderItemsRepositoryImpl.Companion.create(this$0.newService);
    }

    @NotNull
    public final OrderItemsRepository getOrderItemsRepository() {
        return this.orderItemsRepository.getValue();
    }

    private static final ElvaRenService createUploadsElvaRenRepository(AppContainer this$0) {
        return SquareImageUploader.Companion.create(this$0.newService);
    }

    @NotNull
    public final ElvaRenService getUploadsElvaRenRepository() {
        return this.uploadsElvaRenRepository.getValue();
    }

    private static final PriceBenefitsRepository createProductPriceBenefitsRepository(AppContainer this$0) {
        return ProductPriceBenefitsDataSource.Companion.create(this$0.newService);
    }

    @NotNull
    public final PriceBenefitsRepository getProductPriceBenefitsRepository() {
        return this.productPriceBenefitsRepository.getValue();
    }

    private static final CouponRemoteDataSource createDownloadableCouponsRepository(AppContainer this$0) {
        return ProductDownloadableCouponsDataSource.Companion.create(this$0.newService);
    }

    @NotNull
    public final CouponRemoteDataSource getDownloadableCouponsRepository() {
        return this.downloadableCouponsRepository.getValue();
    }

    private static final CouponGenerateApi createCouponGeneratedRepository(AppContainer this$0) {
        return CouponGenerateApiImpl.Companion.create(this$0.newService);
    }

    @NotNull
    public final CouponGenerateApi getCouponGeneratedRepository() {
        return this.couponGeneratedRepository.getValue();
    }

    private static final ProductReviewRepository createReviewListRepository(AppContainer this$0) {
        // The same newService feeds both the repository and the remote data source it wraps;
        // because this runs inside the Lazy, that data source is created once per container.
        return new ProductReviewRepository(this$0.newService, new ProductReviewsRemoteDataSourceImpl(this$0.newService));
    }

    @NotNull
    public final ProductReviewRepository getReviewListRepository() {
        return this.reviewListRepository.getValue();
    }

    private static final ProductRepository createProductsRepository(AppContainer this$0) {
        return ProductDataSource.Companion.create(this$0.newService);
    }

    @NotNull
    public final ProductRepository getProductsRepository() {
        return this.productsRepository.getValue();
    }

    private static final UserSession createAppPreferencesUseCase() {
        // Wraps a fresh PreferencesManager in a SessionStore and then in a PreferenceUserSession;
        // this manager is a different object from the one getPm returns.
        return PreferenceUserSession.Companion.create(SessionStore.Companion.create(new PreferencesManager(BaseApplication.Companion.getGlobalApplicationContext())));
    }

    @NotNull
    public final UserSession getAppPreferencesUseCase() {
        return this.appPreferencesUseCase.getValue();
    }

    @Nullable
    public final PhotoReviewRegistryFactories getReviewRegistryContainer() {
        return this.reviewRegistryContainer;
    }

    /**
     * No checks here: passing null clears the holder, and the getter then returns null until it is
     * set again.
     */
    public final void setReviewRegistryContainer(@Nullable PhotoReviewRegistryFactories photoReviewRegistryFactories) {
        this.reviewRegistryContainer = photoReviewRegistryFactories;
    }

    @Nullable
    public final ReviewReadyFactories getReviewHistoryContainer() {
        return this.reviewHistoryContainer;
    }

    public final void setReviewHistoryContainer(@Nullable ReviewReadyFactories reviewReadyFactories) {
        this.reviewHistoryContainer = reviewReadyFactories;
    }

    @Nullable
    public final MyPointFactories getMyPointContainer() {
        return this.myPointContainer;
    }

    public final void setMyPointContainer(@Nullable MyPointFactories myPointFactories) {
        this.myPointContainer = myPointFactories;
    }

    @Nullable
    public final CouponFactories getCouponDownloadContainer() {
        return this.couponDownloadContainer;
    }

    public final void setCouponDownloadContainer(@Nullable CouponFactories couponFactories) {
        this.couponDownloadContainer = couponFactories;
    }

    private static final LikeUpdateService createLikeBrandUseCase(AppContainer this$0) {
        LikeBrandUpdater.Companion companion = LikeBrandUpdater.Companion;
        LikeBrandRepositoryImpl.Companion companion2 = LikeBrandRepositoryImpl.Companion;
        MemberApiService memberApiService = this$0.newService;
        // The like-brand repository is built around newService first and then handed to the
        // updater, so the use case reaches the API through that repository.
        return companion.create(companion2.create(memberApiService));
    }

    @NotNull
    public final LikeUpdateService getLikeBrandUseCase() {
        return this.likeBrandUseCase.getValue();
    }

    @Nullable
    public final MyPageFactories getMyPageContainer() {
        return this.myPageContainer;
    }

    public final void setMyPageContainer(@Nullable MyPageFactories myPageFactories) {
        this.myPageContainer = myPageFactories;
    }

    @Nullable
    public final LicenseFactories getLicenseContainer() {
        return this.licenseContainer;
    }

    public final void setLicenseContainer(@Nullable LicenseFactories licenseFactories) {
        this.licenseContainer = licenseFactories;
    }

    @Nullable
    public final CategoryTabFactories getCategoryContainer() {
        return this.categoryContainer;
    }

    public final void setCategoryContainer(@Nullable CategoryTabFactories categoryTabFactories) {
        // Replaces the instance built during construction; setting null drops it, and
        // getCategoryContainer returns null until a new one is set.
        this.categoryContainer = categoryTabFactories;
    }
}
