/*
 * Hilt entry point in the fragment component; Hilt_ProductDetailTabReviewFragment.inject() casts
 * its generated component to this type to inject the fragment.
 */
package com.evvivan.view.fragment.product.detailtab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProductDetailTabReviewFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ProductDetailTabReviewFragment_GeneratedInjector {
    void injectProductDetailTabReviewFragment(ProductDetailTabReviewFragment paramProductDetailTabReviewFragment);
}
