/*
 * Contract for the approach phase of a snap: within an ApproachScope it animates from a remaining
 * offset and velocity, passes values to block, and suspends until it returns an ApproachResult.
 */
package ui.snap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import scroll.ApproachScope;

interface ApproachAnimator {
    
    @Nullable
    public Object approachAnimation(@NotNull
    ApproachScope receiver, Object remainingOffset, Object velocity, @NotNull
    Function1<Object, Unit> block, @NotNull
    Continuation<? super ApproachResult> continuation);
}
