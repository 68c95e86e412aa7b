/*
 * Runs a callback over every element of a Set, or tests whether any element matches, with a fast
 * path for sets made by wrapIntoSet. For a ScatterSetWrapper, both loops read the wrapped
 * ScatterSet's elements and metadata arrays directly, one 64-bit metadata group at a time, and
 * visit only slots whose control byte marks them full, so no Iterator is created. Any other Set
 * goes through its own iterator.
 */
package app.collections;

import androidx.collection.ScatterSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class ScatterSetUtilsKt
{

    /**
     * The returned view is what fastForEach and fastAny recognise by its ScatterSetWrapper type,
     * so only sets made here take their array-walking path.
     */
    @NotNull
    public static final <T> Set<T> wrapIntoSet(@NotNull ScatterSet scatterSet) {
        return new ScatterSetWrapper(scatterSet);
    }

    public static final <T> void fastForEach(@NotNull Set<? extends T> set,
                                             @NotNull Function1<? super T, Unit> function) {
        if (set instanceof ScatterSetWrapper) {
            ScatterSet scatterSet = ((ScatterSetWrapper<Object>) set).getSet$runtime_release();
            Object[] elements = scatterSet.elements;
            long[] metadata = scatterSet.metadata;
            // lastGroup is the index of the last metadata word scanned; with fewer than two words
            // it is negative and no element is visited.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int groupIndex = 0;
                // Each metadata word covers 8 slots; a control byte below 0x80 marks a full slot.
                while (true) {
                    long group = metadata[groupIndex];
                    // The whole-word mask test skips a group in one step only when none of its
                    // eight bytes marks a full slot, so groups with elements are always scanned
                    // byte by byte.
                    if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                        // slotCount is 8 before lastGroup and 7 at lastGroup: with lastGroup 1,
                        // group 0 gives ~(-1) = 0, so 8 - 0 = 8, and group 1 gives ~0 = -1, whose
                        // top bit shifted down is 1, so 8 - 1 = 7.
                        int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((255 & group) < 128) {
                                // Group g, slot s maps to elements[g * 8 + s], so group 2, slot 3
                                // is index 19; shifting the word right by 8 after each slot keeps
                                // the next control byte in the low byte.
                                int index = (groupIndex << 3) + slot;
                                function.invoke((T) elements[index]);
                            }
                            group >>= 8;
                        }
                        // Only lastGroup scans fewer than 8 slots, so a short scan means the walk
                        // is finished.
                        if (slotCount != 8) {
                            return;
                        }
                    }
                    if (groupIndex == lastGroup) {
                        return;
                    }
                    groupIndex++;
                }
            }
        } else {
            Iterator<? extends T> iterator = set.iterator();
            while (iterator.hasNext()) {
                function.invoke(iterator.next());
            }
        }
    }

    /**
     * Stops at the first element for which function returns true, so later elements are never
     * passed to it; false on an empty set or no match.
     */
    public static final boolean fastAny(@NotNull Set<? extends Object> set,
                                        @NotNull Function1<Object, Boolean> function) {
        if (set instanceof ScatterSetWrapper) {
            ScatterSet scatterSet = ((ScatterSetWrapper<Object>) set).getSet$runtime_release();
            Object[] elements = scatterSet.elements;
            long[] metadata = scatterSet.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int groupIndex = 0;
                // Each metadata word covers 8 slots; a control byte below 0x80 marks a full slot.
                while (true) {
                    long group = metadata[groupIndex];
                    if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                        int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((255 & group) < 128 && function.invoke(elements[(groupIndex << 3) + slot]).booleanValue()) {
                                return true;
                            }
                            group >>= 8;
                        }
                        if (slotCount != 8) {
                            return false;
                        }
                    }
                    if (groupIndex == lastGroup) {
                        return false;
                    }
                    groupIndex++;
                }

            } else {
                return false;
            }
        } else {
            Iterable iterable = (Iterable) set;

            // An empty Collection returns false before any iterator is created.
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty())
                return false;

            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                if (function.invoke(iterator.next()).booleanValue()) {
                    return true;
                }
            }
            return false;
        }
    }
}
