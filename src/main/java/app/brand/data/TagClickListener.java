/*
 * Reports a tag click by index together with the product tab type.
 */
package app.brand.data;

import org.jetbrains.annotations.NotNull;

import payment.ProductTabType;

public interface TagClickListener {
    void onTagClick(int idx, @NotNull ProductTabType tabType);
}
