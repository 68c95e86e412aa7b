/*
 * Reports a like on an item index together with its search target type.
 */
package app.brand.data;

import org.jetbrains.annotations.NotNull;

import payment.SearchTargetType;

public interface LikeListener {

    void onLike(int idx, @NotNull SearchTargetType targetType);
}
