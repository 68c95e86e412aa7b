/*
 * View that provides a launcher for requesting a permission by name and shows a toast for the
 * outcome.
 */
package app.brand.data;

import androidx.activity.result.ActivityResultLauncher;

import org.jetbrains.annotations.NotNull;

public interface PermissionView {

    @NotNull
    ActivityResultLauncher<String> getRequestPermissionLauncher();

    void showToastResult(boolean isSystemPermissionCheck);
}
