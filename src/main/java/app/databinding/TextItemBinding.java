/*
 * Wraps the text_item layout, whose root is itself a TextView, so bind looks up no children; it
 * only rejects a null view and casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.evvivan.R;

/**
 * inflate always inflates detached and adds the root only if asked. A root that is not a TextView
 * fails at the cast with a ClassCastException.
 */
public final class TextItemBinding implements ViewBinding { private final TextView rootView; private TextItemBinding(@NonNull TextView rootView) { this.rootView = rootView; } @Override @NonNull public TextView getRoot() { return rootView; } @NonNull public static TextItemBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); } @NonNull public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.text_item, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); } @NonNull public static TextItemBinding bind(@NonNull View rootView) { if (rootView == null) { throw new NullPointerException("rootView"); } return new TextItemBinding((TextView) rootView); } }
