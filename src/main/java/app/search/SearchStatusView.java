/*
 * A BaseView whose onBinding override requires a non-null Parcelable parameter.
 */
package app.search;

import android.os.Parcelable;

import app.base.BaseView;

import org.jetbrains.annotations.NotNull;

public interface SearchStatusView extends BaseView {
    @Override
    void onBinding(@NotNull Parcelable param);
}
