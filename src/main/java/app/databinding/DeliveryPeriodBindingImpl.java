/*
 * Shows three day counts from a MadeDeliveryUiState in the average, delivery and making date text
 * views of a LinearLayout. setUiState stores the state, sets a dirty bit and asks for a rebind;
 * invalidateAll sets another bit and also asks for a rebind. executeBindings later takes and
 * clears the bits under the object's lock. If either bit was set, it passes each period to
 * DataBindingAdapters.commonAddDay for its view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DataBindingAdapters;
import app.model.delivery.MadeDeliveryUiState;
import com.evvivan.R;

public class DeliveryPeriodBindingImpl extends ProductionDatesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of five views that carry no binding expressions to slots 4 to 8 of the array that
   * mapBindings fills. Slot 0 holds the root LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Read and written only inside synchronized (this) blocks. A nonzero value means executeBindings
   * still has work to do.
   */
  private long dirtyFlags;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 4);
    sViewsWithIds.put(R.id.sub_title_tv, 5);
    sViewsWithIds.put(R.id.average_title_tv, 6);
    sViewsWithIds.put(R.id.making_title_tv, 7);
    sViewsWithIds.put(R.id.delivery_title_tv, 8);
  }

  public DeliveryPeriodBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
    // Asks mapBindings for nine slots, one more than the highest index, 8, in sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    // Copies and clears the bits in one locked step. A setter that runs during the rest of this
    // method then leaves its bit for the next pass instead of having it lost.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MadeDeliveryUiState uiState = this.uiState;
    // The three periods start at 0 and keep that value when uiState is null, so a cleared state
    // still rewrites each view. For example, setUiState(null) gives flags 0x1; the null check
    // skips the getters, and commonAddDay receives 0 for all three views.
    int averageDeliveryPeriod = 0;
    int madePeriod = 0;
    int deliveryPeriod = 0;
    // 0x1: uiState changed, 0x2: everything invalidated
    if ((flags & 0x3L) != 0L && uiState != null) {
      deliveryPeriod = uiState.getDeliveryPeriod();
      averageDeliveryPeriod = uiState.getAverageDeliveryPeriod();
      madePeriod = uiState.getMadePeriod();
    }
    if ((flags & 0x3L) != 0x0L) {
      DataBindingAdapters.commonAddDay(this.averageDateTv, averageDeliveryPeriod);
      DataBindingAdapters.commonAddDay(this.deliveryDateTv, deliveryPeriod);
      DataBindingAdapters.commonAddDay(this.makingDateTv, madePeriod);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, which drops a pending 0x1. Nothing is lost, because both bits
      // lead to the same full refresh in executeBindings.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setUiState(@Nullable MadeDeliveryUiState uiState) {
    // The field is assigned before the bit is set, so the executeBindings pass that takes this bit
    // reads the new state.
    this.uiState = uiState;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.uiState);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the uiState id is handled; any other id returns false and changes nothing. A value that
    // is not a MadeDeliveryUiState fails the cast with ClassCastException.
    boolean handled = true;
    if (BR.uiState == variableId) {
      setUiState((MadeDeliveryUiState) variable);
      return handled;
    }
    handled = false;
    return handled;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero observable fields in its super call, so no field change ever
    // needs a rebind.
    return false;
  }

  private DeliveryPeriodBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // These slot indices map onto the superclass's eight text views in its parameter order. A
    // change to the layout's views means updating these indices and sViewsWithIds together.
    super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[3],
        (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[5],
        (TextView) bindings[4]);
    // All bits stay set only until the invalidateAll call at the end of the constructor replaces
    // them with 0x2.
    this.dirtyFlags = -1L;
    this.averageDateTv.setTag(null);
    this.deliveryDateTv.setTag(null);
    this.makingDateTv.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
