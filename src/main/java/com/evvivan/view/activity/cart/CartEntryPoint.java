/*
 * Entry point installed in the activity component; Hilt_CartActivity casts that component to this
 * type to inject a CartActivity.
 */
package com.evvivan.view.activity.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CartActivity.class
)
@GeneratedEntryPoint
public interface CartEntryPoint {
    void injectCartActivity(CartActivity activity);
}
