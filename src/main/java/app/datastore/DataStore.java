/*
 * Contract for a store that exposes its value as a Flow and changes it through updateData, which
 * runs a suspending transform on the current value and resumes with the result.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DataStore {
    
    @NotNull
    public Flow<Object> getData();
    
    @Nullable
    public Object updateData(@NotNull
    Function2<Object, ? super Continuation<Object>, ? extends Object> transform, @NotNull
    Continuation<Object> continuation);
}
