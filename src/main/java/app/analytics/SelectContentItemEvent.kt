/*
 * Models select-content analytics events as a sealed family whose subclasses either fix or accept
 * a screen, an action and optional item details. Each subclass passes its values to the shared
 * constructor, and the base bundle getter reads those properties to build the logged parameters.
 * Screen name and content type are always written, while item fields go through putIfNotNull.
 */
package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import app.extensions.putIfNotNull
import analytics.params.EventName
import analytics.params.ProductFilter
import analytics.params.ScreenName
import analytics.params.UserAction

/**
 * The event defaults to SELECT_CONTENT and no subclass here overrides it, so every event in this
 * family shares one event name.
 */
sealed class SelectContentItemEvent(
    override val event: EventName = EventName.SELECT_CONTENT,
    open val screenName: ScreenName,
    open val contentType: UserAction,
    open val itemType: ProductFilter? = null,
    open val id: String? = null,
    open val name: String? = null,
    open val index: Int? = null,
    open val quantity: Int? = null,
) : AnalyticsLogEvent {
    /**
     * A fresh Bundle is built on each read. Because the getter reads the open properties, a
     * subclass override is the value that reaches the bundle.
     */
    override val bundle: Bundle
        get() = bundleOf(
            "screen_name" to screenName.lowerCaseName,
            "content_type" to contentType.lowerCaseName,
        ).apply {
            putIfNotNull(
                "item_type",
                itemType?.lowerCaseName,
            )
            putIfNotNull(
                "item_id",
                id,
            )
            putIfNotNull(
                "item_name",
                name,
            )
            // Numbers are turned into strings before they are stored, so index 3 is put as "3". A
            // null index passes null to putIfNotNull.
            putIfNotNull(
                "item_index",
                index?.toString(),
            )
            putIfNotNull(
                "quantity",
                quantity?.toString(),
            )
        }

    /**
     * As a data class, its equality and hashCode depend only on screenName.
     */
    data class BackGesture(
        override val screenName: ScreenName,
    ) : SelectContentItemEvent(
        screenName = screenName,
        contentType = UserAction.BACK_GESTURE,
    )

    data class CartProductQuantityDecrease(
        override val screenName: ScreenName,
    ) : SelectContentItemEvent(
        screenName = screenName,
        contentType = UserAction.CART_PRODUCT_QUANTITY_DECREASE,
    )

    data class CartProductQuantityIncrease(
        override val screenName: ScreenName,
    ) : SelectContentItemEvent(
        screenName = screenName,
        contentType = UserAction.CART_PRODUCT_QUANTITY_INCREASE,
    )

    /**
     * The screen is fixed to PRODUCT_COUPON_LIST, so callers supply only the item type.
     */
    data class CouponDownloadAll(
        override val itemType: ProductFilter,
    ) : SelectContentItemEvent(
        screenName = ScreenName.PRODUCT_COUPON_LIST,
        contentType = UserAction.COUPON_DOWNLOAD_ALL,
        itemType = itemType,
    )

    /**
     * Only quantity may be null here, so item_id, item_name and item_index always receive non-null
     * values.
     */
    data class CouponDownloadSingle(
        override val itemType: ProductFilter,
        override val id: String,
        override val name: String,
        override val index: Int,
        override val quantity: Int?,
    ) : SelectContentItemEvent(
        screenName = ScreenName.PRODUCT_COUPON_LIST,
        contentType = UserAction.COUPON_DOWNLOAD_SINGLE,
        itemType = itemType,
        id = id,
        name = name,
        index = index,
        quantity = quantity,
    )

    data class CouponListOpen(
        override val itemType: ProductFilter,
        override val id: String,
        override val name: String,
    ) : SelectContentItemEvent(
        screenName = ScreenName.PRODUCT_DETAIL,
        contentType = UserAction.COUPON_LIST_OPEN,
        itemType = itemType,
        id = id,
        name = name,
    )

    /**
     * The caller chooses the content type, while the other subclasses hard-code theirs.
     */
    data class NavigationBar(
        override val screenName: ScreenName,
        override val contentType: UserAction,
    ) : SelectContentItemEvent(
        screenName = screenName,
        contentType = contentType,
    )

    data class ReviewGalleryMore(
        override val screenName: ScreenName,
    ) : SelectContentItemEvent(
        screenName = screenName,
        contentType = UserAction.REVIEW_GALLERY_MORE,
    )

    data class ReviewLike(
        override val screenName: ScreenName,
    ) : SelectContentItemEvent(
        screenName = screenName,
        contentType = UserAction.REVIEW_LIKE,
    )

    /**
     * id is not forwarded to the super constructor. The base getter reads the overridden property,
     * so item_id still carries this id.
     */
    data class ReviewPhoto(
        override val id: String,
        override val screenName: ScreenName,
    ) : SelectContentItemEvent(
        screenName = screenName,
        contentType = UserAction.REVIEW_PHOTO,
    )

    /**
     * id may be null, and that null is handed to putIfNotNull for item_id.
     */
    data class Share(
        override val screenName: ScreenName,
        override val id: String?,
    ) : SelectContentItemEvent(
        screenName = screenName,
        contentType = UserAction.SHARE,
        id = id,
    )
}
