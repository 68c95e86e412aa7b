/*
 * Memoizes Resources.getValue results per resource id, with every read, fill and clear
 * synchronized on the cache instance so concurrent callers see one entry per id; clear makes later
 * lookups resolve afresh.
 */
package app.compose.res;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.collection.MutableIntObjectMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class TypedValueCache {
    public static final int $stable = 8;

    private final MutableIntObjectMap cache = new MutableIntObjectMap();

    public final void clear() {
        synchronized (this) {
            this.cache.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    // Resolves the value of a resource id once and caches it by id.
    @NotNull
    public final TypedValue resolveResourcePath(@NotNull Resources resources, int i) {
        TypedValue typedValue;
        synchronized (this) {
            typedValue = (TypedValue) this.cache.get(i);
            if (typedValue == null) {
                typedValue = new TypedValue();
                // Passing true resolves references, so the stored value is the final target rather
                // than a reference to another resource.
                resources.getValue(i, typedValue, true);
                this.cache.put(i, typedValue);
            }
        }
        // Callers share the cached instance itself, so changing its fields changes what later
        // lookups of that id return.
        return typedValue;
    }
}
