/*
 * Defines the product-detail navigation-bar analytics event, named by UiEventType.PRODUCT_ACTION's
 * lowerCaseName.
 */
package com.evvivan.model.analytics

import analytics.params.UiEventType
import app.analytics.event.AnalyticsEvent

sealed class ProductDetailClickData {

    object NavigationBar : AnalyticsEvent {
        override val eventName = UiEventType.PRODUCT_ACTION.lowerCaseName
    }
}
