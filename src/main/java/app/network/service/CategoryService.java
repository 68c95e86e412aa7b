/*
 * Declares two suspend category requests whose results come back through the continuation wrapped
 * in a Retrofit Response.
 */
package app.network.service;

import com.evvivan.http.req.ReqCategory;
import com.evvivan.http.res.ResCategoryTab;
import com.evvivan.model.filter.CategoryTree;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface CategoryService {

    @NotNull
    Object fetchCategory(@NotNull Continuation<? super Response<CategoryTree>> continuation);

    /**
     * Only this call takes a request object, a ReqCategory, and its body type is ResCategoryTab.
     */
    @NotNull
    Object fetchCategoryV2(@NotNull ReqCategory reqCategory, @NotNull Continuation<? super Response<ResCategoryTab>> continuation);
}
