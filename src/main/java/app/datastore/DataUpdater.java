/*
 * Narrower contract that exposes only the suspending updateData operation, with the same transform
 * signature as DataStore, for callers that update without observing data.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DataUpdater {
    
    @Nullable
    public Object updateData(@NotNull
    Function2<Object, ? super Continuation<Object>, ? extends Object> transform, @NotNull
    Continuation<Object> continuation);
}
