package com.evvivan.view.activity.brand;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects the members of {@link BrandDetailActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BrandDetailActivity.class
)
@GeneratedEntryPoint
public interface BrandDetailEntryPoint {
    /**
     * Receives this activity from injectActivity, cast to BrandDetailActivity, once per instance.
     */
    void injectBrandDetailActivity(BrandDetailActivity activity);
}
