/*
 * Assembles two view model factories, one for photo attachment and one for review registration.
 * The photo chain wraps a photography guide fetcher in PhotographyGuideRepository and pairs it
 * with the ElvaRen uploader. The review chain combines order items, benefit guide, review create
 * and review criteria objects. The two chains share no instances: three fetchers are each created
 * from ApiRequests.newService, and the other inputs come from the constructor.
 */
package app.container

import api.ApiRequests
import api.upload.ElvaRenService
import api.upload.ElvaRenUploader
import app.network.service.PhotographyGuideRepository
import app.network.service.ReviewCriteriaRepository
import app.orderitems.OrderItemsRepository
import app.orderitems.OrderItemsUseCaseImpl
import app.review2.BenefitGuideDataSource
import app.review2.ReviewBenefitGuideRepositoryImpl
import app.review2.ReviewCreateRepository
import com.evvivan.view.fragment.photo.PhotoAttachViewModelFactory
import product.category.ProductCategoryPhotographyGuidesFetcher
import product.category.ProductCategoryReviewCriteriaFetcher
import review.ReviewViewModelFactory
import review2.ReviewCreateRepository as ReviewCreateFetcher

class PhotoReviewRegistryFactories(
    uploadsElvaRenRepository: ElvaRenService,
    orderItemsRepository: OrderItemsRepository,
    reviewBenefitGuideRepository: BenefitGuideDataSource
) {

    /**
     * Property initializers run from top to bottom, so each dependency must be declared above the
     * property that uses it.
     */
    private val photoAttachService =
        ProductCategoryPhotographyGuidesFetcher.create(
            ApiRequests.newService
        )
    private val photoUploadRepository =
        PhotographyGuideRepository.create(
            photoAttachService
        )

    private val uploadsElvaRenUseCase = ElvaRenUploader.create(
        uploadsElvaRenRepository
    )
    private val photoAttachFactory = PhotoAttachViewModelFactory(
        uploadsElvaRenUseCase,
        photoUploadRepository
    )

    /**
     * The order items and benefit guide use cases are built here only for the review factory, and
     * the photo factory does not receive them.
     */
    private val orderItemsUseCase =
        OrderItemsUseCaseImpl.create(
            orderItemsRepository
        )
    private val reviewBenefitGuideUseCase =
        ReviewBenefitGuideRepositoryImpl.create(
            reviewBenefitGuideRepository
        )
    /**
     * ReviewCreateFetcher is the import alias of review2.ReviewCreateRepository. It is a different
     * type from app.review2.ReviewCreateRepository, which the next property uses.
     */
    private val registryService =
        ReviewCreateFetcher.create(
            ApiRequests.newService
        )
    private val registryRepository =
        ReviewCreateRepository.create(
            registryService
        )

    private val categoryService =
        ProductCategoryReviewCriteriaFetcher.create(
            ApiRequests.newService
        )
    private val categoryUseCase =
        ReviewCriteriaRepository.create(
            categoryService
        )
    private val reviewRegistryFactory = ReviewViewModelFactory(
        orderItemsUseCase,
        reviewBenefitGuideUseCase,
        registryRepository,
        categoryUseCase
    )

    /**
     * Both getters return the instances built at construction, so every caller of one container
     * shares them.
     */
    val photoAttachViewModelFactory: PhotoAttachViewModelFactory get() = photoAttachFactory
    val reviewRegistryViewModelFactory: ReviewViewModelFactory get() = reviewRegistryFactory

    companion object {
        fun create(
            uploadsElvaRenRepository: ElvaRenService,
            orderItemsRepository: OrderItemsRepository,
            reviewBenefitGuideRepository: BenefitGuideDataSource
        ): PhotoReviewRegistryFactories {
            return PhotoReviewRegistryFactories(
                uploadsElvaRenRepository,
                orderItemsRepository,
                reviewBenefitGuideRepository
            )
        }
    }
}
