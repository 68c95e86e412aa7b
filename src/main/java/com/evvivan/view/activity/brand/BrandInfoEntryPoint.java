package com.evvivan.view.activity.brand;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects the members of {@link BrandInfoActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BrandInfoActivity.class
)
@GeneratedEntryPoint
public interface BrandInfoEntryPoint {
    /**
     * Receives this activity from injectActivity, cast to BrandInfoActivity, once per instance.
     */
    void injectBrandInfoActivity(BrandInfoActivity activity);
}
