/*
 * Generic over a ViewBinding subtype; it attaches a result adapter using the binding and updates a
 * like status at a position.
 */
package app.search;

import org.jetbrains.annotations.NotNull;

public interface SearchResultAdapterView<T extends androidx.viewbinding.ViewBinding> {

    void setResultAdapter(@NotNull T viewBinding);

    void updateLikeStatus(int position, int likeStatus);

}
