package com.evvivan.view.activity.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects the members of {@link CategoryDetailActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CategoryDetailActivity.class
)
@GeneratedEntryPoint
public interface CategoryDetailActivityEntryPoint {
    /**
     * Receives this activity from injectActivity, cast to CategoryDetailActivity, once per instance.
     */
    void injectCategoryDetailActivity(CategoryDetailActivity activity);
}
