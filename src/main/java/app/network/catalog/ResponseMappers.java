/*
 * Converts catalog response DTOs into domain lists, producing one domain item for each DTO entry,
 * in the same order as the entries.
 */
package app.network.catalog;

import com.evvivan.network.response.category.CategoriesTreeFindResponseBodyDto;
import com.evvivan.network.response.category.CategoryTreeDto;
import com.evvivan.network.response.image_search.ProductsFindByImageResponseBodyDto;
import com.evvivan.network.response.image_search.ProductsFindByImageResponseBodyProductDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import product.PrimaryCategory;
import product.ProductsByImageSearch;

public abstract class ResponseMappers {

    public static final List<PrimaryCategory> toCategoryItems(CategoriesTreeFindResponseBodyDto dto) {
        Iterable<CategoryTreeDto> trees = dto.getCategoriesTree();
        // The list is presized to the collection's size, or to 10 when the iterable is not a
        // Collection.
        ArrayList<PrimaryCategory> items = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(trees, 10));
        for (CategoryTreeDto tree : trees) {
            // Only the id and name of each tree are kept; any other tree data is dropped.
            items.add(new PrimaryCategory(tree.getId(), tree.getName()));
        }
        return items;
    }

    public static final List<ProductsByImageSearch> toProductItems(ProductsFindByImageResponseBodyDto dto) {
        Iterable<ProductsFindByImageResponseBodyProductDto> products = dto.getProducts();
        ArrayList<ProductsByImageSearch> items = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(products, 10));
        for (ProductsFindByImageResponseBodyProductDto product : products) {
            // A missing discount rate maps to 0.
            Integer discountRate = product.getDiscountRate();
            // The brand name is read through getBrand(), so every product must carry a brand here.
            // A discount rate of 15 stays 15.
            items.add(new ProductsByImageSearch(product.getId(), product.getName(),
                    product.getBrand().getName(), product.getMainImageUrl(),
                    product.isTodayDelivery(), product.getStatus(),
                    product.getSalesPrice(), discountRate != null ? discountRate.intValue() : 0));
        }
        // An empty products list yields an empty result list.
        return items;
    }
}
