/*
 * Contract for reporting user actions and screen visits as analytics events. Each method names one
 * event and takes its details as arguments, and implementations decide where the events go.
 * Product events share the same id, category, name and brand fields, with quantity and price added
 * where they apply.
 */
package com.evvivan.manager;

import com.evvivan.model.ProductPurchase;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsSender {
    void signInCompleted(@NotNull String method);
    void signUpCompleted(@NotNull String method);
    void setUserId( int userId);
    void setEmail(@NotNull String email);
    void homeEntered();
    void productDetailEntered(@NotNull String productId, @NotNull String categoryName, @NotNull String productName, @NotNull String brandName);
    void searchKeywordCompleted(@NotNull String keyword);
    void logoutCompleted(@NotNull String method);
    /**
     * Checkout and order events take the whole ProductPurchase instead of separate product fields,
     * and order events add a long order id.
     */
    void checkoutEntered(@NotNull ProductPurchase item);
    void cartAddCompleted(@NotNull String productId, @NotNull String categoryName, @NotNull String productName, @NotNull String brandName, int quantity, int price);
    void likeCompleted(@NotNull String productId, @NotNull String categoryName, @NotNull String productName, @NotNull String brandName, int price);
    void productListEntered();
    void orderCompleted(@NotNull ProductPurchase item, long orderId);
    void pushCompleted(boolean check);
}
