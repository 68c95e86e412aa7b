/*
 * Binds the list_screen layout without binding expressions. inflate loads the layout detached and
 * may then add it to the parent; bind looks up seven children by id and keeps them in public final
 * fields. bind checks the ids in a fixed order, from the toolbar to the recycler view. The first
 * id that is not found stops the lookup and raises a NullPointerException carrying that id's
 * resource name, so a binding is never built with a missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The labelled block missingId lets each failed lookup skip the constructor call, and id always
 * holds the last id tried. For example, if emptyTv is absent, the toolbar, app bar and benefit
 * guide are found, id stops at R.id.emptyTv, and the message ends with that resource name.
 * inflate(inflater) uses a null parent with attachToParent false. When attachToParent is true the
 * parent must not be null, because addView is called on it. The root is cast to LinearLayout, so
 * bind expects the layout's root view, not one of its children.
 */
public final class ListScreenBinding implements ViewBinding { private final LinearLayout rootView; public final EvvivanToolbarLayout evvivanToolbar; public final AppBarLayout appbarLayout; public final ComposeView benefitGuideContainer; public final TextView emptyTv; public final ComposeView filterSortContainer; public final ComposeView previewContainer; public final RecyclerView recyclerview; private ListScreenBinding(@NonNull LinearLayout rootView, @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull AppBarLayout appbarLayout, @NonNull ComposeView benefitGuideContainer, @NonNull TextView emptyTv, @NonNull ComposeView filterSortContainer, @NonNull ComposeView previewContainer, @NonNull RecyclerView recyclerview) { this.rootView = rootView; this.evvivanToolbar = evvivanToolbar; this.appbarLayout = appbarLayout; this.benefitGuideContainer = benefitGuideContainer; this.emptyTv = emptyTv; this.filterSortContainer = filterSortContainer; this.previewContainer = previewContainer; this.recyclerview = recyclerview; } @Override @NonNull public LinearLayout getRoot() { return rootView; } @NonNull public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); } @NonNull public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.list_screen, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); } @NonNull public static ListScreenBinding bind(@NonNull View rootView) { int id; missingId: { id = R.id.evvivan_toolbar; EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id); if (evvivanToolbar == null) { break missingId; } id = R.id.appbarLayout; AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id); if (appbarLayout == null) { break missingId; } id = R.id.benefitGuideContainer; ComposeView benefitGuideContainer = ViewBindings.findChildViewById(rootView, id); if (benefitGuideContainer == null) { break missingId; } id = R.id.emptyTv; TextView emptyTv = ViewBindings.findChildViewById(rootView, id); if (emptyTv == null) { break missingId; } id = R.id.filterSortContainer; ComposeView filterSortContainer = ViewBindings.findChildViewById(rootView, id); if (filterSortContainer == null) { break missingId; } id = R.id.previewContainer; ComposeView previewContainer = ViewBindings.findChildViewById(rootView, id); if (previewContainer == null) { break missingId; } id = R.id.recyclerview; RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id); if (recyclerview == null) { break missingId; } return new ListScreenBinding((LinearLayout) rootView, evvivanToolbar, appbarLayout, benefitGuideContainer, emptyTv, filterSortContainer, previewContainer, recyclerview); } String missingId = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); } }
