package com.evvivan.view.activity.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects the members of {@link ProductDetailActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProductDetailActivity.class
)
@GeneratedEntryPoint
public interface ProductDetailActivityEntryPoint {
    /**
     * Receives this activity from injectActivity, cast to ProductDetailActivity, once per instance.
     */
    void injectProductDetailActivity(ProductDetailActivity activity);
}
