/*
 * Drives a question registration form from a QnaViewModel, filling an input field, a secret
 * checkbox and a register button, and forwarding edits, checks and clicks back to the model. The
 * question, isUpdate and view model setters each set one bit in dirtyFlags and request a rebind.
 * Changes in two observed LiveData values do the same. executeBindings then takes and clears the
 * flags under the lock and updates only the views whose bits are set. The three listener objects
 * are built once in the constructor and attached on the first full bind.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import callback.InquireTextListener;
import callback.ReviewClickListener;
import callback.SecretCheckChangeListener;

import com.evvivan.R;
import com.evvivan.view.activity.product.QnaViewModel;

public class ProductRegisterBinding extends ActivityGoodsQnaBinding implements SecretCheckChangeListener.Listener, ReviewClickListener.RatingClickCallback, InquireTextListener.Listener {
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   private static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * Bits: 1 secret LiveData, 2 enable LiveData, 4 question, 8 isUpdate, 16 view model, 32 full
    * invalidate. The -1 start makes every bit read as set before the first bind.
    */
   private long dirtyFlags = -1L;
   private final CloseBarBinding includedBinding;
   private final CompoundButton.OnCheckedChangeListener secretCheckListener;
   private final View.OnClickListener registerClickListener;
   private final TextViewBindingAdapter.AfterTextChanged inquireTextWatcher;
   private final ConstraintLayout rootLayout;

   // Maps view ids to their index in the bindings array
   static {
      viewIdIndex.put(R.id.titleTv, 6);
      viewIdIndex.put(R.id.top_divider, 7);
      viewIdIndex.put(R.id.bottom_divider, 8);
      viewIdIndex.put(R.id.product_register_binding_0115, 9);
      viewIdIndex.put(R.id.product_register_binding_0116, 10);
      viewIdIndex.put(R.id.product_register_binding_0a5a, 11);
      viewIdIndex.put(R.id.product_register_binding_0914, 12);
   }

   public ProductRegisterBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndex));
   }

   /**
    * Runs for local field 1 when the observed enable flag changes. Only a BR._all notice marks bit
    * 2; any other field id returns false, so no rebind follows.
    */
   private boolean onEnableRegisterChanged(LiveData enableRegister, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Same rule for local field 0, the secret LiveData, which marks bit 1.
    */
   private boolean onIsSecretChanged(LiveData secret, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void _internalCallbackAfterTextChanged(int sourceId, Editable editable) {
      // With no view model set, the edit is dropped. sourceId is ignored because only one text
      // watcher routes here.
      QnaViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         viewModel.onQuestionTextChanged(editable);
      }

   }

   @Override
   public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
      QnaViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         viewModel.onSecretValueChanged(checked);
      }

   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // The isUpdate value current at click time is passed along with the click; with no view
      // model the click does nothing.
      boolean isUpdate = this.isUpdate;
      QnaViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         viewModel.onClickBtn(isUpdate);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   protected void executeBindings() {
      // Snapshot and reset happen together under the lock, so a change arriving while views update
      // sets fresh bits and schedules another pass instead of being lost.
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      boolean registerEnabled = false;
      String question = this.question;
      boolean isUpdate = this.isUpdate;
      QnaViewModel viewModel = this.viewModel;
      // 40 is isUpdate (8) plus full (32). Example: after setIsUpdate(true) only bit 8 is set, so
      // only the button text is recomputed from the update string; the enabled state, checkbox and
      // text field are left alone.
      long registerTextDirty = 40L & dirty;
      String registerText;
      Resources resources;
      int textId;
      if(registerTextDirty != 0L) {
         if(registerTextDirty != 0L) {
            if(isUpdate) {
               dirty |= 128L;
            } else {
               dirty |= 64L;
            }
         }

         if(isUpdate) {
            resources = this.registerBtn.getResources();
            textId = R.string.product_register_binding_07b0;
         } else {
            resources = this.registerBtn.getResources();
            textId = R.string.product_register_binding_06b4;
         }

         registerText = resources.getString(textId);
      } else {
         registerText = null;
      }

      boolean secretChecked;
      // 51 covers both LiveData bits, the view model bit and full, so a new view model re-fetches
      // and re-registers both LiveData values.
      if((dirty & 51L) != 0L) {
         if((dirty & 49L) != 0L) {
            LiveData secret;
            if(viewModel != null) {
               secret = viewModel.isSecret();
            } else {
               secret = null;
            }

            // Registering as local field 0 routes later changes of this LiveData to onFieldChange
            // and then onIsSecretChanged; a null replaces any earlier registration. safeUnbox
            // turns a missing or null value into false.
            this.updateLiveDataRegistration(0, secret);
            secretChecked = ViewDataBinding.safeUnbox(secret != null ? (Boolean)secret.getValue() : null);
         } else {
            secretChecked = false;
         }

         if((dirty & 50L) != 0L) {
            LiveData enableRegister;
            if(viewModel != null) {
               enableRegister = viewModel.getEnableRegister();
            } else {
               enableRegister = null;
            }

            this.updateLiveDataRegistration(1, enableRegister);
            registerEnabled = ViewDataBinding.safeUnbox(enableRegister != null ? (Boolean)enableRegister.getValue() : null);
         }
      } else {
         // With none of bits 1, 2, 16 or 32 set, both values stay false but are never applied,
         // because the later checks test the same bits.
         registerEnabled = false;
         secretChecked = false;
      }

      if((dirty & 36L) != 0L) {
         // Runs on a question change or a full bind; TextViewBindingAdapter.setText skips the
         // write when the text content is unchanged, so typing is not disturbed by echoing the
         // same text back.
         TextViewBindingAdapter.setText(this.inquireET, question);
      }

      // Listeners are attached only on the initial full bind
      if((dirty & 32L) != 0L) {
         // Only the after-text-changed slot is filled, so the watcher reports each edit once it
         // has landed.
         TextViewBindingAdapter.setTextWatcher(this.inquireET, null, null, this.inquireTextWatcher, null);
         this.registerBtn.setOnClickListener(this.registerClickListener);
         CompoundButtonBindingAdapter.setListeners(this.secretCb, this.secretCheckListener, null);
      }

      if((dirty & 50L) != 0L) {
         this.registerBtn.setEnabled(registerEnabled);
      }

      if((dirty & 40L) != 0L) {
         TextViewBindingAdapter.setText(this.registerBtn, registerText);
      }

      if((dirty & 49L) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.secretCb, secretChecked);
      }

   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning instead of OR-ing drops other pending bits, which loses nothing because bit
         // 32 is part of every mask tested in executeBindings.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public void setIsUpdate(boolean isUpdate) {
      // Each setter stores the value, marks its bit, notifies property observers and requests a
      // rebind; the views themselves change later in executeBindings.
      this.isUpdate = isUpdate;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(BR.isUpdate);
      super.requestRebind();
   }

   @Override
   public void setQuestion(String question) {
      this.question = question;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(BR.question);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Routes by variable id. The literal 68 goes to setViewModel, and any other unmatched id
      // returns false. A wrong value type throws ClassCastException, and a null for isUpdate fails
      // on unboxing.
      if(BR.question == variableId) {
         this.setQuestion((String)variable);
      } else if(BR.isUpdate == variableId) {
         this.setIsUpdate((Boolean)variable);
      } else {
         if(68 != variableId) {
            return false;
         }

         this.setViewModel((QnaViewModel)variable);
      }

      return true;
   }

   @Override
   public void setViewModel(QnaViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the secret LiveData and 1 the enable flag, matching the registration
      // slots used in executeBindings.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            return false;
         } else {
            return this.onEnableRegisterChanged((LiveData)object, fieldId);
         }
      } else {
         return this.onIsSecretChanged((LiveData)object, fieldId);
      }
   }

   private ProductRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots: 0 root, 1 toolbar, 2 input field, 3 checkbox, 4 register button, 5 included close
      // bar, 6 to 12 from the id table above. The 2 is the number of observed LiveData fields.
      super(bindingComponent, root, 2, (View)bindings[8], (ImageView)bindings[9], (ImageView)bindings[10], (EditText)bindings[2], (TextView)bindings[12], (Button)bindings[4], (CheckBox)bindings[3], (TextView)bindings[11], (TextView)bindings[6], (Toolbar)bindings[1], (View)bindings[7]);
      // Clears the tags on the views this binding writes to; setRootTag later links the root view
      // to this binding.
      this.inquireET.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      CloseBarBinding closeBarBinding;
      if(bindings[5] != null) {
         closeBarBinding = CloseBarBinding.bind((View)bindings[5]);
      } else {
         closeBarBinding = null;
      }

      this.includedBinding = closeBarBinding;
      this.registerBtn.setTag((Object)null);
      this.secretCb.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      this.setRootTag(root);
      // Ids 1 to 3 come back as sourceId in the callbacks. The listeners are built before
      // invalidateAll, so they exist when the first full bind attaches them.
      this.secretCheckListener = new SecretCheckChangeListener(this, 2);
      this.registerClickListener = new ReviewClickListener(this, 3);
      this.inquireTextWatcher = new InquireTextListener(this, 1);
      this.invalidateAll();
   }
}
