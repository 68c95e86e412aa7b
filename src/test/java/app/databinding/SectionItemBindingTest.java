/*
 * Robolectric tests that drive ArrowItemBinding directly over the inflated row. A fresh binding is
 * built before each test. The first test flushes changes by hand and then by idling the main
 * looper; the second gives the binding a hand-made lifecycle owner and moves its state itself.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.evvivan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The my-page section row (layout mypage_section_item, bound by ArrowItemBinding): its views are found by their
 * binding tags, the bound texts and visibilities show after executePendingBindings, a later change is bound on the
 * main thread, and with a lifecycle owner the binding waits until the owner is started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SectionItemBindingTest {

    private ArrowItemBinding binding;

    @Before
    public void inflate() {
        // Inflated with no parent and not attached, so the row stands alone as the binding's root.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.mypage_section_item, null, false);
        // What DataBinderMapperImpl builds for a root tagged "layout/mypage_section_item_0".
        binding = new ArrowItemBinding(null, root);
    }

    @Test
    public void showsBoundValuesAndRebindsOnTheMainThread() {
        binding.setItemStr("Notices");
        binding.setItemSubStr("");
        binding.setHideArrow(true);
        binding.executePendingBindings();

        assertEquals("Notices", binding.itemTitleTv.getText().toString());
        // The empty subtitle is expected to hide its view rather than show blank text.
        assertEquals(View.GONE, binding.itemSubTitleTv.getVisibility());
        assertEquals(View.GONE, binding.arrowIv.getVisibility());

        binding.setItemSubStr("3 new");
        binding.setHideArrow(false);
        // No executePendingBindings here: the setters schedule a rebind on the main looper, and
        // idling the looper runs it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("3 new", binding.itemSubTitleTv.getText().toString());
        assertEquals(View.VISIBLE, binding.itemSubTitleTv.getVisibility());
        assertEquals(View.VISIBLE, binding.arrowIv.getVisibility());
    }

    @Test
    public void waitsForTheLifecycleOwnerToStart() {
        Owner owner = new Owner();
        // CREATED is below STARTED, so the binding holds back its work while the owner stays
        // there.
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        binding.setLifecycleOwner(owner);
        shadowOf(Looper.getMainLooper()).idle();

        binding.setItemStr("Coupons");
        shadowOf(Looper.getMainLooper()).idle();
        // The title change has not been applied yet, because it waits for the owner to start.
        assertEquals("", binding.itemTitleTv.getText().toString());

        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        // Checked without idling the looper: reaching STARTED is expected to apply the pending
        // binding at once.
        assertEquals("Coupons", binding.itemTitleTv.getText().toString());
    }

    private static final class Owner implements LifecycleOwner {
        /**
         * createUnsafe skips the registry's main-thread checks.
         */
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
