package app.brand.data;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppBarOffsetListener extends AppBarLayout.OnOffsetChangedListener {


    @Override
    default void onOffsetChanged(@Nullable AppBarLayout appBarLayout, int verticalOffset) {
        // A null layout is ignored; no callback runs.
        if (appBarLayout != null) {
            final int totalScrollRange = appBarLayout.getTotalScrollRange();
            if (verticalOffset == 0) {
                // Reported on every offset change, before the early returns below.
                isZeroVerticalOffset().invoke(true);
            } else {
                isZeroVerticalOffset().invoke(false);
            }
            // Avoids 0/0, which would give NaN, when nothing can scroll.
            if (verticalOffset == 0 && totalScrollRange == 0) {
                return;
            }

            // Offset -270 over range 300 gives 0.9, still the expanded side.
            final float progress = (float) Math.abs(verticalOffset) / totalScrollRange;

            if (0f <= progress && progress <= 0.9f) {
                // The flag makes each branch fire once per crossing, not on every scroll event.
                if (isTransparent()) {
                    return;
                }

                getExpandedAppbar().invoke();
                setTransparent(true);
            }  else {
                if (!isTransparent()) {
                    return;
                }

                getCollapsedAppbar().invoke();
                setTransparent(false);
            }
        }
    }

    @NotNull
    Function1<Boolean, Unit> isZeroVerticalOffset();

    void setZeroVerticalOffset(@NotNull Function1<? super Boolean, Unit> function);

    boolean isTransparent();

    void setTransparent(boolean transparent);

    @NotNull
    Function0<Unit> getExpandedAppbar();

    void setExpandedAppbar(@NotNull Function0<Unit> function);

    @NotNull
    Function0<Unit> getCollapsedAppbar();

    void setCollapsedAppbar(@NotNull Function0<Unit> function);
}
