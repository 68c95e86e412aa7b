package com.evvivan.view.activity.mypage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects the members of {@link LikeActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LikeActivity.class
)
@GeneratedEntryPoint
public interface LikeActivityEntryPoint {
    /**
     * Receives this activity from injectActivity, cast to LikeActivity, once per instance.
     */
    void injectLikeActivity(LikeActivity activity);
}
