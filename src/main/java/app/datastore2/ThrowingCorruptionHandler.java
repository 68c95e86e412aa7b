/*
 * Corruption handler that never substitutes replacement data; it passes each CorruptionException
 * straight back to its caller.
 */
package app.datastore2;

import androidx.datastore.core.CorruptionException;

import app.datastore.CorruptionHandler;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowingCorruptionHandler implements CorruptionHandler<Object> {
    @Override
    @Nullable
    public Object handleCorruption(@NotNull CorruptionException ex, @NotNull Continuation<? super Object> continuation) throws CorruptionException {
        // Rethrown unchanged, so this suspending call never produces a value.
        throw ex;
    }
}
