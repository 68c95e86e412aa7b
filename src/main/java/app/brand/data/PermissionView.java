package app.brand.data;

import launcher.PermissionLauncher;

import org.jetbrains.annotations.NotNull;

public interface PermissionView {

    /**
     * Declared non-null, so callers can launch permission requests without checking.
     */
    @NotNull
    PermissionLauncher getRequestPermissionLauncher();

    void showToastResult(boolean isSystemPermissionCheck);
}
