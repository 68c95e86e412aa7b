/*
 * Holds one Brand result that callers can store, clear with null, or read back.
 */
package app.search;

import com.evvivan.model.Brand;

import org.jetbrains.annotations.Nullable;

public interface BrandDataHolder {

    @Nullable
    Brand getBrandData();

    void onSaveBrandData(@Nullable Brand data);
}
