package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.messaging.FirebaseMessagingService;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The device side of a session in Robolectric: starts the manifest's launcher activity, follows
 * the activities the app starts and finishes, prints what is on screen and performs the user's
 * actions on it (tap, type, pick a list row, back, wait). It creates no class of the app itself.
 */
public final class Device {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The activities started for a result: the intent they were started with and the request code. */
    private final Map<Activity, ShadowActivity.IntentForResult> forResult = new IdentityHashMap<>();
    /** The intents no activity of the app handles (the system's screens, e.g. the photo picker), oldest first. */
    private final List<Intent> toSystem = new ArrayList<>();
    /** The toasts shown so far that a screen print has told of. */
    private int toastsPrinted;
    /** The tappable Compose nodes the screen print has numbered so far (compose#1, ...). */
    private int composeTaps;

    /** Starts the activity that the manifest marks as the launcher, as the system would. */
    public Activity launch() {
        return launch(null);
    }

    /** Starts the launcher with a link (as a tap on a link or a notification would). */
    public Activity launch(android.net.Uri data) {
        networkUp();
        browserInstalled();
        // A device has been up a while when the app starts; Robolectric's clock starts near 0, and the
        // app's safe clicks drop taps in the first second after boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        if (data != null) intent.setAction(Intent.ACTION_VIEW).setData(data);
        start(intent);
        settle();
        return current();
    }

    /** The device is online: its active network has internet access. */
    public static void networkUp() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** The device has a browser: web addresses that no activity of the app takes resolve to it (the system's side). */
    private static void browserInstalled() {
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(browser);
        pm.addIntentFilterForActivity(browser, web);
    }

    /**
     * Starts the activity an intent resolves to (explicit, or by the manifest's filters), as the system does:
     * with FLAG_ACTIVITY_CLEAR_TOP, or to a singleTask activity, an open instance sees the activities above it
     * finish and gets the intent as a new intent (a standard one without FLAG_ACTIVITY_SINGLE_TOP finishes too
     * and starts anew); with FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK every open activity finishes
     * first. True if a new activity started.
     */
    public boolean start(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            List<ResolveInfo> found = new ArrayList<>(context.getPackageManager().queryIntentActivities(intent, 0));
            found.removeIf(r -> !r.activityInfo.packageName.equals(context.getPackageName()));
            if (found.isEmpty()) {
                System.out.println("(no activity of the app handles " + intent + shared(intent) + ")");
                toSystem.add(intent);
                return false;
            }
            component = new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
            intent = new Intent(intent).setComponent(component);
        }
        int launchMode = context.getPackageManager().resolveActivity(intent, 0).activityInfo.launchMode;
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        ActivityController<? extends Activity> open = clearTask ? stack.peekLast() : null;
        if (!clearTask && (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            for (ActivityController<? extends Activity> c : stack) {
                if (!c.get().isFinishing() && c.get().getClass().getName().equals(component.getClassName())) {
                    open = c;
                    break;
                }
            }
        }
        Activity top = stack.isEmpty() ? null : stack.peek().get();
        if (top != null && (!top.isFinishing() || open != null)) {
            ActivityController<? extends Activity> topController = stack.peek();
            topController.pause();
        }
        boolean newIntent = !clearTask && (launchMode != ActivityInfo.LAUNCH_MULTIPLE || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        if (open != null) finishAbove(open, !newIntent);
        if (open != null && newIntent) {
            open.newIntent(delivered(intent, open.get().getClass())).resume();
            return false;
        }
        try {
            Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, delivered(intent, cls));
            stack.push(controller);
            controller.setup();
            return true;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("activity not in the build: " + component.getClassName(), e);
        }
    }

    /** What an intent for the system hands on: a share sheet's (a chooser's) subject and text, else its whole address. */
    private static String shared(Intent intent) {
        Intent inner = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : null;
        if (inner == null) return intent.getData() == null ? "" : ", address " + intent.getDataString();
        CharSequence subject = inner.getCharSequenceExtra(Intent.EXTRA_SUBJECT);
        return ", sharing" + (subject == null ? "" : " subject \"" + subject + "\"") + " text \"" + inner.getCharSequenceExtra(Intent.EXTRA_TEXT) + "\"";
    }

    /**
     * The activities above the open one finish and are destroyed, top first (it too if asked); the last to
     * finish hands its result to the activity that stays below it, as the system does.
     */
    private void finishAbove(ActivityController<? extends Activity> open, boolean itToo) {
        while (itToo ? stack.contains(open) : stack.peek() != open) {
            ActivityController<? extends Activity> above = stack.pop();
            above.get().finish();
            if (itToo ? above == open : stack.peek() == open) returnResult(above.get());
            else forResult.remove(above.get());
            above.stop().destroy();
        }
    }

    /**
     * As the system does: a finished activity's result goes to the activity below before it resumes, with the
     * request code it was started with (Robolectric's receiveResult finds the code by the intent, which a later
     * start of the same activity replaces).
     */
    private void returnResult(Activity finished) {
        ShadowActivity.IntentForResult started = forResult.remove(finished);
        if (started != null && !stack.isEmpty()) {
            shadowOf(stack.peek().get()).internalCallDispatchActivityResult(
                    null, started.requestCode, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
    }

    /**
     * The intent as the started activity gets it: on a device the extras cross to the system and
     * back in a Parcel, so the activity never shares an extra's object with its starter.
     */
    private static Intent delivered(Intent intent, Class<?> cls) {
        if (intent.getExtras() == null) return intent;
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(cls.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * A system screen answers (e.g. the photo picker hands back the photo the user chose): the
     * activity that asked with an intent of this action gets the result, as the system would.
     */
    public boolean answer(String action, int resultCode, Intent data) {
        for (Intent asked : toSystem) {
            if (action.equals(asked.getAction()) && current() != null) {
                toSystem.remove(asked);
                shadowOf(current()).receiveResult(asked, resultCode, data);
                settle();
                return true;
            }
        }
        return false;
    }

    /**
     * The user leaves the app: every activity still open finishes and is destroyed, top first, so
     * none of its windows is laid out or drawn in a later test and none of its presenters stays
     * listening to the app's event buses.
     */
    public void close() {
        boolean top = true;
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.pop();
            controller.get().finish();
            if (top) controller.pause();
            controller.stop().destroy();
            top = false;
        }
        // What the app posted to the main thread runs now: Robolectric drops the queue after the test, and a
        // dropped post of Compose's dispatcher would leave it waiting for that post in every later test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Runs what is due on the main thread, starts the activities the top one asked for and drops
     * finished ones, until nothing changes.
     */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = layOutCompose();
            Activity top = current();
            if (top != null) {
                Intent next = shadowOf(top).getNextStartedActivity();
                if (next != null) {
                    int requestCode = requestCodeOf(top, next);
                    ActivityController<? extends Activity> starter = stack.peek();
                    boolean started = start(next);
                    if (requestCode >= 0 && started) {
                        forResult.put(current(), new ShadowActivity.IntentForResult(next, requestCode));
                    }
                    if ((next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0 && started) {
                        forwardResult(starter, current());
                    }
                    changed = true;
                } else if (top.isFinishing()) {
                    ActivityController<? extends Activity> done = stack.pop();
                    done.pause();
                    returnResult(top);
                    done.stop().destroy();
                    if (!stack.isEmpty()) stack.peek().resume();
                    changed = true;
                }
            }
            if (!changed && !runPageScripts()) return;
        }
    }

    /**
     * What a frame does for the Compose views on screen, which Robolectric never draws: each measures and
     * lays out what changed in it, as AndroidComposeView does before it draws (true: one had to).
     */
    private boolean layOutCompose() {
        boolean laidOut = false;
        for (View view : all(v -> v instanceof ViewRootForTest && v.isLaidOut())) {
            ViewRootForTest compose = (ViewRootForTest) view;
            if (!compose.getHasPendingMeasureOrLayout()) continue;
            compose.measureAndLayoutForTest();
            laidOut = true;
        }
        return laidOut;
    }

    /**
     * As the system does for FLAG_ACTIVITY_FORWARD_RESULT: the started activity answers the one
     * the starter would have answered; a starter that finished at once leaves the stack.
     */
    private void forwardResult(ActivityController<? extends Activity> starter, Activity started) {
        ShadowActivity.IntentForResult target = forResult.remove(starter.get());
        if (target != null) forResult.put(started, target);
        if (starter.get().isFinishing()) {
            stack.remove(starter);
            starter.stop().destroy();
        }
    }

    /** The request code the activity started the intent with (-1: not for a result). */
    private static int requestCodeOf(Activity starter, Intent started) {
        ShadowActivity.IntentForResult logged;
        while ((logged = shadowOf(starter).getNextStartedActivityForResult()) != null) {
            if (logged.intent == started) return logged.requestCode;
        }
        return -1;
    }

    /**
     * Lets time pass: real time for the network (the app's requests run on their own threads) and
     * the main thread's clock for delayed work, settling as it goes.
     */
    public void waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            settle();
        } while (System.currentTimeMillis() < end);
    }

    /** Waits until a view showing the text is on screen, at most the given time. */
    public boolean waitForText(String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            if (findByText(text) != null) return true;
            waitFor(50);
        }
        return findByText(text) != null;
    }

    /** The system back key: the showing dialog's, else the top activity's onBackPressed (the app's own, where it has one). */
    public void back() {
        Activity top = current();
        if (top == null) return;
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top.onBackPressed();
        }
        settle();
    }

    // ---- finding views

    /**
     * The newest dialog still showing over the top activity (one closed over it uncovers the one below):
     * one that an activity below left showing stays behind the top one's window, as on a device.
     */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (!dialog.isShowing() || dialog.getWindow() == null) continue;
            Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (!(owner instanceof Activity) || owner == current()) return dialog;
        }
        return null;
    }

    /** The roots to search: the top activity's window and a showing dialog's. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = topDialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        Activity top = current();
        if (top != null) roots.add(top.getWindow().getDecorView());
        return roots;
    }

    public View findById(String idName) {
        List<View> found = all(withId(idName));
        return found.isEmpty() ? null : found.get(0);
    }

    public View findByText(String text) {
        List<View> found = all(withText(text));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * A view by its id name, else by its text; "name#n" is the n-th (from 1) of the views that share
     * that id or text (e.g. the second input_field of a form).
     */
    public View find(String idOrText) {
        View v = findById(idOrText);
        if (v == null) v = findByText(idOrText);
        Matcher nth = Pattern.compile("(.+)#([1-9][0-9]*)").matcher(idOrText);
        if (v != null || !nth.matches()) return v;
        String name = nth.group(1);
        int n = Integer.parseInt(nth.group(2));
        List<View> found = all(withId(name));
        if (found.isEmpty()) found = all(withText(name));
        return found.size() >= n ? found.get(n - 1) : null;
    }

    private static Predicate<View> withId(String idName) {
        return v -> idName.equals(idName(v));
    }

    private static Predicate<View> withText(String text) {
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** The shown views that pass the test, in the order of roots() and then of the layout. */
    private List<View> all(Predicate<View> test) {
        List<View> out = new ArrayList<>();
        for (View root : roots()) collect(root, test, out);
        return out;
    }

    private static void collect(View view, Predicate<View> test, List<View> out) {
        if (!isShown(view)) return;
        if (test.test(view)) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), test, out);
        }
    }

    /** The field itself, or the first field inside an input view (a layout holding its label and field). */
    private static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = field(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- actions

    /** Taps a view: it, or the nearest clickable parent, gets the click; else a Compose node showing the text. */
    public boolean tap(String idOrText) {
        View v = find(idOrText);
        if (v == null) return ComposeNodes.tap(this, idOrText);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v == null || !v.isEnabled()) return false;
        v.performClick();
        settle();
        return true;
    }

    /**
     * A finger taps the middle of a view (id or text) as a user would: the touch goes down and up at that point of
     * its window, and whatever view the window hands it to takes it. Null if that is the view, a view inside it or
     * the clickable view around it; else what is wrong: not found, 0 px, off the screen, or the view that took it.
     */
    public String touch(String idOrText) {
        View view = find(idOrText);
        if (view == null) return idOrText + " is not on the screen";
        if (view.getWidth() == 0 || view.getHeight() == 0) return idOrText + " is 0 px: " + view.getWidth() + "x" + view.getHeight();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return idOrText + " is off the screen at " + at[0] + "," + at[1] + " in a window of " + root.getWidth() + "x" + root.getHeight();
        }
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        View took = root;
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            while (took instanceof ViewGroup && first.get(took) != null) {
                Object target = first.get(took);
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                took = (View) child.get(target);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        View clickable = view;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
        if (took == view || took == clickable || isInside(took, view)) return null;
        return idOrText + " is covered: the touch went to " + took.getClass().getSimpleName() + (idName(took) == null ? "" : " #" + idName(took));
    }

    private static boolean isInside(View inner, View outer) {
        for (Object p = inner.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == outer) return true;
        }
        return false;
    }

    /** Types into a field, or into the field inside an input view. */
    public boolean type(String idOrText, String text) {
        EditText field = field(find(idOrText));
        if (field == null) return false;
        field.requestFocus();
        field.setText(text);
        settle();
        return true;
    }

    /** Presses the keyboard's action key (search, done, next, ...) that the field asks the keyboard for. */
    public boolean enter(String idOrText) {
        EditText field = field(find(idOrText));
        if (field == null) return false;
        field.requestFocus();
        EditorInfo keyboard = new EditorInfo();
        field.onCreateInputConnection(keyboard);
        field.onEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        settle();
        return true;
    }

    /**
     * A finger drags up (down: the other way) by 0.4 of the screen's height on the first list or scroll
     * view on the screen that can scroll that way (what the app draws over its edge takes no part), else
     * on the middle of the screen, and rests before it lifts, so nothing flings.
     */
    public void swipe(boolean down) {
        List<View> roots = roots();
        if (roots.isEmpty()) return;
        View root = roots.get(0);
        List<View> lists = all(v -> (v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
                || v instanceof NestedScrollView) && v.getRootView() == root && v.canScrollVertically(down ? -1 : 1) && onScreen(v));
        View over = lists.isEmpty() ? root : lists.get(0);
        int[] at = new int[2];
        over.getLocationInWindow(at);
        int top = Math.max(-at[1], 0);
        float from = top + (Math.min(over.getHeight(), root.getHeight() - at[1]) - top) * (down ? 0.3f : 0.7f);
        float to = from + root.getHeight() * (down ? 0.4f : -0.4f);
        float x = over.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        over.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            over.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        over.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, x, to, 0));
        over.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, to, 0));
        settle();
    }

    /** Swipes up until the view (id or text) is on the screen, at most 20 times; false if it never shows. */
    public boolean scrollTo(String idOrText) {
        for (int i = 0; i < 20 && !onScreen(find(idOrText)); i++) {
            swipe(false);
            waitFor(300);
        }
        return onScreen(find(idOrText));
    }

    /** Part of the view lies within the window (its width may be 0: the plain layouts' empty texts). */
    private static boolean onScreen(View view) {
        if (view == null) return false;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        return at[0] < root.getWidth() && at[0] + view.getWidth() >= 0
                && at[1] < root.getHeight() && at[1] + view.getHeight() > 0;
    }

    /**
     * Taps row number {@code row} (0-based) of a list (RecyclerView or ListView), or child number
     * {@code row} of any other view (e.g. the pages of an image pager).
     */
    public boolean pick(String listIdOrNull, int row) {
        View list = listIdOrNull == null ? firstList() : find(listIdOrNull);
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(row);
            if (holder == null) {
                rv.scrollToPosition(row);
                settle();
                holder = rv.findViewHolderForAdapterPosition(row);
            }
            if (holder == null) return false;
            View item = holder.itemView;
            View clickable = firstClickable(item);
            (clickable != null ? clickable : item).performClick();
        } else if (list instanceof AbsListView) {
            AbsListView lv = (AbsListView) list;
            View item = lv.getChildAt(row - lv.getFirstVisiblePosition());
            if (item == null) return false;
            lv.performItemClick(item, row, lv.getItemIdAtPosition(row));
        } else if (list instanceof ViewGroup && row < ((ViewGroup) list).getChildCount()) {
            View item = ((ViewGroup) list).getChildAt(row);
            View clickable = firstClickable(item);
            (clickable != null ? clickable : item).performClick();
        } else {
            return false;
        }
        settle();
        return true;
    }

    private View firstList() {
        List<View> found = all(v -> v instanceof RecyclerView || v instanceof AbsListView);
        return found.isEmpty() ? null : found.get(0);
    }

    private View firstClickable(View view) {
        if (view.isClickable()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstClickable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- printing the screen

    /** The screen as text: the activity, the showing dialog, then each visible view of note. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        composeTaps = 0;
        Activity top = current();
        out.append("== ").append(top == null ? "(no activity)" : top.getClass().getSimpleName());
        if (top instanceof FragmentActivity) {
            List<String> shown = new ArrayList<>();
            for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) shown.add(f.getClass().getSimpleName());
            }
            if (!shown.isEmpty()) out.append("  fragments: ").append(String.join(", ", shown));
        }
        out.append('\n');
        Dialog dialog = topDialog();
        if (dialog != null) {
            out.append("-- dialog\n");
            print(dialog.getWindow().getDecorView(), 1, out);
            out.append("-- behind the dialog\n");
        }
        if (top != null) print(top.getWindow().getDecorView(), 1, out);
        if (ShadowToast.shownToastCount() > toastsPrinted) {
            toastsPrinted = ShadowToast.shownToastCount();
            out.append("-- toast \"").append(toastText()).append("\"\n");
        }
        printSystem(out);
        return out.toString();
    }

    /** The message of the latest toast: its text, or the text in the view the app's own toasts show. */
    public String toastText() {
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        List<View> texts = new ArrayList<>();
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            collect(ShadowToast.getLatestToast().getView(), v -> v instanceof TextView, texts);
        }
        return texts.isEmpty() ? null : ((TextView) texts.get(0)).getText().toString();
    }

    private void print(View view, int depth, StringBuilder out) {
        if (!isShown(view)) return;
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        boolean hasText = text != null && text.length() > 0;
        boolean control = view.isClickable() || view instanceof EditText || view instanceof CompoundButton;
        boolean list = view instanceof RecyclerView || view instanceof AbsListView;
        int next = depth;
        if (id != null || hasText || control || list) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) line.append("  ");
            if (id != null) line.append('#').append(id).append(' ');
            line.append(view.getClass().getSimpleName());
            if (hasText) line.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            if (view instanceof EditText && !hasText && ((EditText) view).getHint() != null) {
                line.append(" hint=\"").append(((EditText) view).getHint()).append('"');
            }
            if (view instanceof CompoundButton) line.append(((CompoundButton) view).isChecked() ? " [on]" : " [off]");
            if (list && view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                line.append(" rows=").append(((RecyclerView) view).getAdapter().getItemCount());
            }
            if (control) line.append(view.isEnabled() ? " [tap]" : " [disabled]");
            out.append(line).append('\n');
            next = depth + 1;
        }
        if (view instanceof RootForTest) composeTaps = ComposeNodes.print((RootForTest) view, next, out, composeTaps);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), next, out);
        }
    }

    private static boolean isShown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) return null;
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The DialogFragments showing in the top activity (for tests). */
    public List<DialogFragment> dialogs() {
        List<DialogFragment> out = new ArrayList<>();
        Activity top = current();
        if (top instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.isVisible()) out.add((DialogFragment) f);
            }
        }
        return out;
    }

    // ---- the system: links, pushes, system screens, web pages

    /**
     * The host's set-up before the app starts (a Robolectric plugin, listed in META-INF/services): Retrofit
     * answers enqueue()d calls on the main thread only where java.vm.name is Dalvik, which it reads once,
     * when its Platform class loads, so it loads here as on a device, before the app builds its services.
     */
    public static final class Host implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            // Retrofit's main-thread executor needs the main looper, which Robolectric prepares just after this in a
            // sandbox's first test
            if (Looper.getMainLooper() == null) Looper.prepareMainLooper();
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
    }

    /**
     * The back key's default (registered in robolectric.properties): Robolectric's Activity.onBackPressed sets the
     * activity finished without calling its finish(); the platform's ends in finishAfterTransition, which calls
     * the activity's own finish() (e.g. one that sets the result first).
     */
    @Implements(Activity.class)
    public static class BackKey extends ShadowActivity {
        @Implementation
        @Override
        protected void onBackPressed() {
            realActivity.finishAfterTransition();
        }
    }

    /** A tap on a link outside the app (in a browser or a message): the system opens the app's screen for it. */
    public void openLink(Uri uri) {
        open(new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * An intent from outside the app (a link, a notification): a singleTask activity already open comes to
     * the front with it as a new intent, the activities above it finishing (see start); otherwise the activity starts.
     */
    private void open(Intent intent) {
        start(intent);
        settle();
    }

    /**
     * A push message arrives: the platform hands it to the service the manifest names for messaging
     * events (the highest priority one), which takes it on its own thread.
     */
    public void push(Map<String, String> data) {
        Context context = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo found = null;
        for (ResolveInfo service : context.getPackageManager().queryIntentServices(event, 0)) {
            if (found == null || service.priority > found.priority) found = service;
        }
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m" + System.nanoTime());
        data.forEach(message::putExtra);
        try {
            Class<? extends Service> cls = Class.forName(found.serviceInfo.name).asSubclass(Service.class);
            ServiceController<? extends Service> service = Robolectric.buildService(cls, message).create();
            onThread("Firebase-Messaging-Intent-Handle", () -> ((FirebaseMessagingService) service.get()).handleIntent(message));
            service.destroy();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("service not in the build: " + found.serviceInfo.name, e);
        }
        settle();
    }

    /** Whether the app may post notifications (Android 13's runtime permission): if not, the system shows none. */
    private static boolean notificationsAllowed() {
        return RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    private static StatusBarNotification[] notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications();
    }

    /** Taps the notification showing the title or text: it opens what it holds and, if auto-cancel, goes. */
    public boolean tapNotification(String text) {
        for (StatusBarNotification shown : notificationsAllowed() ? notifications() : new StatusBarNotification[0]) {
            Notification n = shown.getNotification();
            if (!text.contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                    && !text.contentEquals(n.extras.getCharSequence(Notification.EXTRA_TEXT))) continue;
            if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancel(shown.getTag(), shown.getId());
            }
            open(new Intent(shadowOf(n.contentIntent).getSavedIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
        return false;
    }

    /** The system's permission prompt (the screen Activity.requestPermissions opens) the app waits on, or null. */
    private Intent prompt() {
        for (Intent asking : toSystem) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(asking.getAction())) return asking;
        }
        return null;
    }

    /** The user answers the permission prompt: the system grants or denies and hands the answer to the activity that asked. */
    public boolean answerPrompt(boolean allow) {
        Intent asked = prompt();
        if (asked == null) return false;
        String[] permissions = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions);
            // once denied, the system has the app explain before it asks again
            for (String permission : permissions) {
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
            }
        }
        int[] results = new int[permissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        return answer(asked.getAction(), Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** The system's photo picker, opened by the app, hands back the picture file the user chose (null: the user backs out). */
    public boolean choosePhoto(File picture) {
        return picture == null
                ? answer(MediaStore.ACTION_PICK_IMAGES, Activity.RESULT_CANCELED, null)
                : answer(MediaStore.ACTION_PICK_IMAGES, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** The WebView on screen, if any. */
    private WebView webView() {
        List<View> found = all(v -> v instanceof WebView);
        return found.isEmpty() ? null : (WebView) found.get(0);
    }

    private static final Pattern LINK = Pattern.compile("<a\\b[^>]*\\bhref=\"([^\"]*)\"[^>]*>(.*?)</a>", Pattern.DOTALL);

    /** The links of the page the WebView on screen shows, text to address (a script's address is javascript:...). */
    public Map<String, String> webLinks() {
        Map<String, String> links = new LinkedHashMap<>();
        WebView web = webView();
        Matcher m = LINK.matcher(web == null ? "" : DeviceWebView.of(web).page());
        while (m.find()) links.put(unescape(m.group(2).replaceAll("<[^>]*>", "").trim()), unescape(m.group(1)));
        return links;
    }

    /**
     * Taps the link of the page showing the text, as a WebView does: a script (javascript:Name.method('a', ...))
     * calls the method the app added under Name, on the WebView's own thread; an address goes to the app's
     * WebViewClient, and unless it takes it the WebView loads it.
     */
    public boolean tapWebLink(String text) {
        String href = webLinks().get(text);
        if (href == null) return false;
        WebView web = webView();
        if (href.startsWith("javascript:")) {
            boolean ran = runScript(web, href.substring(11));
            settle();
            return ran;
        }
        String base = DeviceWebView.of(web).address();
        String url = href.matches("^[A-Za-z][A-Za-z0-9+.-]*:.*") || base == null ? href : URI.create(base).resolve(href).toString();
        WebViewClient client = shadowOf(web).getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(web, new LinkRequest(url))) web.loadUrl(url);
        settle();
        return true;
    }

    private static final Pattern CALL = Pattern.compile("(\\w+)\\.(\\w+)\\(((?:'(?:[^'\\\\]|\\\\.)*'|[^)'])*)\\)");
    private static final Pattern ARG = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'|(-?\\d+)|(null)");

    /**
     * Runs a script's calls (Name.method('a', 1, null); ...) as a WebView does: each calls the method the app
     * added under Name, on the WebView's own thread (false: a call names no such method).
     */
    private boolean runScript(WebView web, String script) {
        Matcher call = CALL.matcher(script);
        boolean ran = false;
        while (call.find()) {
            Object bridge = shadowOf(web).getJavascriptInterface(call.group(1));
            List<String> args = new ArrayList<>();
            Matcher arg = ARG.matcher(call.group(3));
            while (arg.find()) args.add(arg.group(1) != null ? arg.group(1).replaceAll("\\\\(.)", "$1") : arg.group(2));
            Method found = null;
            for (Method method : bridge == null ? new Method[0] : bridge.getClass().getMethods()) {
                if (method.getName().equals(call.group(2)) && method.isAnnotationPresent(JavascriptInterface.class)
                        && method.getParameterCount() == args.size()) found = method;
            }
            if (found == null) return false;
            Method method = found;
            Object[] values = new Object[args.size()];
            for (int i = 0; i < values.length; i++) {
                Class<?> type = method.getParameterTypes()[i];
                String value = args.get(i);
                values[i] = value == null ? null : type == int.class || type == Integer.class ? Integer.valueOf(value) : value;
            }
            onThread("JavaBridge", () -> {
                try {
                    method.invoke(bridge, values);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause());
                }
            });
            ran = true;
        }
        return ran;
    }

    private static final Pattern SCRIPT = Pattern.compile("<script>(.*?)</script>", Pattern.DOTALL);

    /**
     * A page that the WebView on screen has just loaded runs its scripts, once a load, between the WebViewClient's
     * onPageStarted and onPageFinished, as a WebView does.
     */
    private boolean runPageScripts() {
        WebView web = webView();
        if (web == null || !DeviceWebView.of(web).loadsScripts()) return false;
        WebViewClient client = shadowOf(web).getWebViewClient();
        String address = DeviceWebView.of(web).address();
        if (client != null) client.onPageStarted(web, address, null);
        Matcher script = SCRIPT.matcher(DeviceWebView.of(web).page());
        while (script.find()) runScript(web, script.group(1));
        if (client != null) client.onPageFinished(web, address);
        return true;
    }

    /** The request a tap on a link gives the WebViewClient. */
    private static final class LinkRequest implements WebResourceRequest {
        private final Uri url;

        LinkRequest(String url) {
            this.url = Uri.parse(url);
        }

        @Override public Uri getUrl() { return url; }
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return true; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    }

    private static String unescape(String html) {
        return html.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }

    /** Runs the work on a thread of its own, as the platform does, and waits for it; what it throws is thrown here. */
    private static void onThread(String name, Runnable work) {
        RuntimeException[] failed = new RuntimeException[1];
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (RuntimeException e) {
                failed[0] = e;
            }
        }, name);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failed[0] != null) throw failed[0];
    }

    /** What the system shows over or beside the app: a permission prompt, the photo picker, notifications, a web page's links. */
    private void printSystem(StringBuilder out) {
        Intent asked = prompt();
        if (asked != null) {
            out.append("-- the system asks: allow ")
                    .append(String.join(", ", asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))).append("? (allow / deny)\n");
        }
        for (Intent asking : toSystem) {
            if (MediaStore.ACTION_PICK_IMAGES.equals(asking.getAction())) out.append("-- the photo picker is open (photo <file>)\n");
        }
        for (StatusBarNotification shown : notifications()) {
            Bundle extras = shown.getNotification().extras;
            out.append(notificationsAllowed() ? "-- notification \"" : "-- (not shown: the app may not post notifications) \"")
                    .append(extras.getCharSequence(Notification.EXTRA_TITLE)).append("\" \"")
                    .append(extras.getCharSequence(Notification.EXTRA_TEXT)).append(notificationsAllowed() ? "\" [tap]\n" : "\"\n");
        }
        WebView web = webView();
        if (web != null) {
            out.append("-- web page ").append(DeviceWebView.of(web).address()).append('\n');
            String text = DeviceWebView.of(web).page().replaceAll("(?s)<(title|script|style)\\b.*?</\\1>", "").replaceAll("<[^>]*>", " ");
            if (!text.isBlank()) out.append("  \"").append(unescape(text.replaceAll("\\s+", " ").trim())).append("\"\n");
            for (String link : webLinks().keySet()) out.append("  link \"").append(link).append("\" [tap]\n");
        }
    }
}
