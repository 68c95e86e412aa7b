/*
 * Chooses an animation spec for a Dp Animatable, such as an elevation, from the interaction that
 * caused the change, then runs it. A new (incoming) interaction takes priority over one that just
 * ended. When there is no interaction, the value jumps to the target. The three tween constants
 * differ only in duration and easing.
 */
package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.unit.Dp

// Cubic easing for elevation effects.
private val cubicEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f)

/**
 * Entering tween: 120 ms with the standard fast-out-slow-in curve.
 */
internal val incomingSpec = TweenSpec<Dp>(
        durationMillis = 120,
        easing = FastOutSlowInEasing
)

/**
 * Leaving tween: 150 ms, which is 30 ms slower than the incoming one, using cubicEasing.
 */
internal val outgoingSpec = TweenSpec<Dp>(
        durationMillis = 150,
        easing = cubicEasing
)
internal val defaultSpec = TweenSpec<Dp>(durationMillis = 120, easing = cubicEasing)

/**
 * Animates to [elevation] with the spec for the incoming interaction, else for the outgoing one;
 * snaps to [elevation] when neither interaction is given.
 */
suspend fun Animatable<Dp, *>.animateElevation(
        elevation: Dp,
        outgoingInteraction: Interaction? = null,
        incomingInteraction: Interaction? = null
) {
    // When both interactions are passed, the incoming branch matches first, so the outgoing
    // interaction is ignored.
    val animationSpec = when {
        incomingInteraction != null ->
            InteractionSpecs.incomingAnimationSpecForInteraction(incomingInteraction)
        outgoingInteraction != null ->
            InteractionSpecs.outgoingAnimationSpecForInteraction(outgoingInteraction)
        else -> null
    }
    // A null spec, as when neither interaction is given, changes the value without any animation.
    if (animationSpec != null) {
        animateTo(elevation, animationSpec)
    } else {
        snapTo(elevation)
    }
}
