/*
 * Abstract data binding for the download_coupon_view layout. It exposes the layout's text views,
 * an ImageButton, an ImageView and four Guidelines as final fields, all assigned once in the
 * constructor from views a generated subclass finds. Static inflate overloads create the view tree
 * and its binding through ViewDataBinding.inflateInternal with the layout id. bind attaches a
 * binding to a view already inflated from that layout. No bindable variables are declared, so this
 * type carries views only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class DownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ddayTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView discountWonTv;

  @NonNull
  public final ImageButton downloadIb;

  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final TextView downloadedCountTv;

  /**
   * Guidelines take no space on screen in a ConstraintLayout; they are exposed like any other view
   * with an id.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView periodTv;

  /**
   * Fields are assigned from parameters by position; several parameters share the TextView type,
   * so the subclass must pass each view in its declared position, since a swap would still
   * compile.
   */
  protected DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ddayTv, TextView descriptionTv, TextView discountWonTv, ImageButton downloadIb,
      ImageView downloadIv, TextView downloadedCountTv, Guideline guidelineBottom,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, TextView nameTv,
      TextView periodTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ddayTv = ddayTv;
    this.descriptionTv = descriptionTv;
    this.discountWonTv = discountWonTv;
    this.downloadIb = downloadIb;
    this.downloadIv = downloadIv;
    this.downloadedCountTv = downloadedCountTv;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.nameTv = nameTv;
    this.periodTv = periodTv;
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component fetched here is not passed on; inflate(inflater, null) resolves to the
    // Object overload, giving a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With a non-null root and attachToRoot false, root still supplies layout params but the view
    // is left unattached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two deprecated inflate overloads differ only in whether a parent and attach flag are
    // given; both use the download_coupon_view id.
    return ViewDataBinding.<DownloadItemBinding>inflateInternal(inflater, R.layout.download_coupon_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadItemBinding>inflateInternal(inflater, R.layout.download_coupon_view, null, false, component);
  }

  public static DownloadItemBinding bind(@NonNull View view) {
    // Expects a view inflated from download_coupon_view; the layout id is what ViewDataBinding
    // uses to pick the binding class.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DownloadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DownloadItemBinding)bind(component, view, R.layout.download_coupon_view);
  }
}
