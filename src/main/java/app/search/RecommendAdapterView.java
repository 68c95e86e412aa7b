package app.search;

import org.jetbrains.annotations.NotNull;

public interface RecommendAdapterView {

    /**
     * Same binding type as SearchResultAdapterView.setResultAdapter; must not be null.
     */
    void setRecommendAdapter(@NotNull androidx.viewbinding.ViewBinding viewBinding);

}
