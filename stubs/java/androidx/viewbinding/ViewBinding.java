// Stands in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which no registry here serves:
// the type every generated view-binding class implements, giving its root view.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
