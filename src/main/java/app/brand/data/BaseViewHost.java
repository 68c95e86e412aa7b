/*
 * Host that exposes an optional network error view and waiting-view listener, and accepts a
 * refresh callback.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.error.NetworkErrorView;

import org.jetbrains.annotations.Nullable;

public interface BaseViewHost {

    @Nullable
    NetworkErrorView getBaseUI();

    @Nullable
    NetworkViewListener getNetworkWaitingViewListener();

    /**
     * Both the callback argument and the Unit result may be null.
     */
    @Nullable
    Unit setRefreshCallback(@Nullable Function0<Object> function0);
}
