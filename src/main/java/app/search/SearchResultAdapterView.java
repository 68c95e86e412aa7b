package app.search;

import org.jetbrains.annotations.NotNull;

public interface SearchResultAdapterView {

    /**
     * Same binding type as RecommendAdapterView.setRecommendAdapter; must not be null.
     */
    void setResultAdapter(@NotNull androidx.viewbinding.ViewBinding viewBinding);

    void updateLikeStatus(int position, int likeStatus);

}
