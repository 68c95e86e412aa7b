package motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.unit.Dp

/** The elevation animation used when an interaction starts (incoming) or ends (outgoing). */
internal object InteractionSpecs {
    fun incomingAnimationSpecForInteraction(interaction: Interaction): AnimationSpec<Dp> = incomingSpec

    fun outgoingAnimationSpecForInteraction(interaction: Interaction): AnimationSpec<Dp> = outgoingSpec
}
