/*
 * Declares suspend-style calls to the catalog service, each ending in a Continuation and yielding
 * a Retrofit Response: one returns the category tree for a CategoryRequest, the other returns
 * products found by image for a URL and page number.
 */
package app.network.catalog;

import com.evvivan.network.request.category.CategoryRequest;
import com.evvivan.network.response.category.CategoriesTreeFindResponseBodyDto;
import com.evvivan.network.response.image_search.ProductsFindByImageResponseBodyDto;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface CatalogApi {

    @Nullable
    Object getCategories(@NotNull CategoryRequest request,
                         @NotNull Continuation<? super Response<CategoriesTreeFindResponseBodyDto>> $completion);

    @Nullable
    Object search(@NotNull String url, int page,
                  @NotNull Continuation<? super Response<ProductsFindByImageResponseBodyDto>> $completion);
}
