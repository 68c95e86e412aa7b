/*
 * Contract invoked when stored data cannot be read back: handleCorruption suspends and yields a
 * replacement value of type T, or throws CorruptionException.
 */
package app.datastore;

import androidx.datastore.core.CorruptionException;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CorruptionHandler<T> {
    
    @Nullable
    public Object handleCorruption(@NotNull
    CorruptionException ex, @NotNull
    Continuation<? super T> continuation) throws CorruptionException;
}
