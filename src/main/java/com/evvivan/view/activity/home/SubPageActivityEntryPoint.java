package com.evvivan.view.activity.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects the members of {@link SubPageActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SubPageActivity.class
)
@GeneratedEntryPoint
public interface SubPageActivityEntryPoint {
    /**
     * Receives this activity from injectActivity, cast to SubPageActivity, once per instance.
     */
    void injectSubPageActivity(SubPageActivity activity);
}
