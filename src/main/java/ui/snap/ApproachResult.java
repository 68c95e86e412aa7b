/*
 * Immutable pair of the offset left after an approach animation and the AnimationState it ended
 * in, both fixed at construction. component1 and component2 return the same fields as the two
 * getters, which allows destructuring in Kotlin.
 */
package ui.snap;

import androidx.compose.animation.core.AnimationState;

import org.jetbrains.annotations.NotNull;

final class ApproachResult {
    
    private final Object remainingOffset;
    
    @NotNull
    private final AnimationState currentAnimationState;
    
    public ApproachResult(Object remainingOffset, @NotNull AnimationState currentAnimationState) {
        super();
        this.remainingOffset = remainingOffset;
        this.currentAnimationState = currentAnimationState;
    }
    
    public final Object component1() {
        return remainingOffset;
    }
    
    @NotNull
    public final AnimationState component2() {
        return currentAnimationState;
    }
    
    @NotNull
    public final AnimationState getCurrentAnimationState() {
        return currentAnimationState;
    }
    
    public final Object getRemainingOffset() {
        return remainingOffset;
    }
}
