// Stands in for androidx.databinding.adapters.CompoundButtonBindingAdapter (androidx.databinding:databinding-adapters,
// not served here): checks a CompoundButton and sets its change listener for the generated bindings.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    /** Checks or unchecks the button unless it already is (so its listener is not called for nothing). */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** Sets {@code listener} as the change listener; with {@code attrChange}, that is told of every change too. */
    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((button, isChecked) -> {
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked);
                }
                attrChange.onChange();
            });
        }
    }
}
