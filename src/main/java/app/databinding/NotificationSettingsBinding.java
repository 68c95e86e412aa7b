/*
 * Finds and holds the views of a notification settings screen: two toolbars, switches for default
 * push, push, email and SMS, and the email and SMS rows. bind looks up every child id in turn and
 * throws, naming the first one absent. Both inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public final class NotificationSettingsBinding implements ViewBinding {

    /**
     * The root is kept private and exposed through getRoot, typed as the layout's top
     * LinearLayout.
     */
    private final LinearLayout root;

    public final EvvivanToolbarLayout evvivanToolbar;

    public final SwitchCompat defaultPushSw;

    public final LinearLayout emailLayout;

    public final SwitchCompat emailSw;

    public final SwitchCompat pushSw;

    public final LinearLayout smsLayout;

    public final SwitchCompat smsSw;

    public final Toolbar toolbar;

    private NotificationSettingsBinding(LinearLayout rootView,
        EvvivanToolbarLayout evvivanToolbar, SwitchCompat defaultPushSw,
        LinearLayout emailLayout, SwitchCompat emailSw,
        SwitchCompat pushSw, LinearLayout smsLayout,
        SwitchCompat smsSw, Toolbar toolbar) {
      this.root = rootView;
      this.evvivanToolbar = evvivanToolbar;
      this.defaultPushSw = defaultPushSw;
      this.emailLayout = emailLayout;
      this.emailSw = emailSw;
      this.pushSw = pushSw;
      this.smsLayout = smsLayout;
      this.smsSw = smsSw;
      this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
      return root;
    }

    public static NotificationSettingsBinding inflate(LayoutInflater inflater) {
      // No parent is given, so the view is inflated detached and attached nowhere.
      return inflate(inflater, null, false);
    }

    public static NotificationSettingsBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false and adds the view by hand. With attachToParent true, a
      // null parent fails at addView.
      View root = inflater.inflate(R.layout.notification_settings, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static NotificationSettingsBinding bind(View rootView) {
      int id;
      // Each lookup stores its id before searching. A null result breaks out of this labelled
      // block with id still naming the view not found, so when several views are missing the
      // earliest in this order is reported.
      missingId: {
        // evvivan_toolbar and toolbar are separate required ids. Removing either from the layout
        // makes bind throw.
        id = R.id.evvivan_toolbar;
        EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
        if (evvivanToolbar == null) {
          break missingId;
        }

        id = R.id.default_push_sw;
        SwitchCompat defaultPushSw = ViewBindings.findChildViewById(rootView, id);
        if (defaultPushSw == null) {
          break missingId;
        }

        id = R.id.email_layout;
        LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
        if (emailLayout == null) {
          break missingId;
        }

        id = R.id.email_sw;
        SwitchCompat emailSw = ViewBindings.findChildViewById(rootView, id);
        if (emailSw == null) {
          break missingId;
        }

        id = R.id.push_sw;
        SwitchCompat pushSw = ViewBindings.findChildViewById(rootView, id);
        if (pushSw == null) {
          break missingId;
        }

        id = R.id.sms_layout;
        LinearLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
        if (smsLayout == null) {
          break missingId;
        }

        id = R.id.sms_sw;
        SwitchCompat smsSw = ViewBindings.findChildViewById(rootView, id);
        if (smsSw == null) {
          break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        // Reached only when all eight views were found. The cast assumes the root is a
        // LinearLayout.
        return new NotificationSettingsBinding((LinearLayout) rootView, evvivanToolbar,
            defaultPushSw, emailLayout, emailSw, pushSw, smsLayout, smsSw, toolbar);
      }
      // getResourceName turns the numeric id into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException is what callers see for a layout lacking a required view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
