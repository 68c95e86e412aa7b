/*
 * Generic over a ViewBinding subtype; an implementer attaches a recommendation adapter using the
 * given binding.
 */
package app.search;

import org.jetbrains.annotations.NotNull;

public interface RecommendAdapterView<T extends androidx.viewbinding.ViewBinding> {

    void setRecommendAdapter(@NotNull T viewBinding);

}
