/*
 * Gives callers a typed handle on the ads_card_2 layout: its ConstraintLayout root and the ADSCard
 * child. Both inflate paths build the view tree and pass its root to bind. bind looks up the one
 * child id and throws if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvivan.R;
import com.evvivan.ads.component.cards.card.ADSCard;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdsCardBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADSCard adsCard;

  private AdsCardBinding(@NonNull ConstraintLayout rootView, @NonNull ADSCard adsCard) {
    this.rootView = rootView;
    this.adsCard = adsCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout's own root rather than
    // the parent. If attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.ads_card_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block into one shared error path. That path
    // names whichever id was tried last.
    missingId: {
      id = R.id.ads_card;
      ADSCard adsCard = ViewBindings.findChildViewById(rootView, id);
      if (adsCard == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException.
      return new AdsCardBinding((ConstraintLayout) rootView, adsCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
