/*
 * Shows a looping Lottie animation on the loading background color, with an optional caption
 * underneath. Both public indicators get a composition through rememberLottieComposition and pass
 * it to LoadingContents, which lays out the animation and text in a centered column.
 * CircleLoadingIndicator loads a bundled asset at a fixed 32dp. LottieLoadingIndicator parses a
 * caller-supplied JSON string at a caller-chosen size.
 */
package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.EvvivanTheme
import colors.loadingBackground
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.material.Text as AmondzText

@Composable
public fun CircleLoadingIndicator(
    modifier: Modifier = Modifier,
    contents: LoadingContentsState? = null
) {
    // The composition is null until the asset has loaded; reading it here during composition lets
    // this call recompose once it arrives.
    LoadingContents(
        modifier = modifier.background(loadingBackground),
        size = 32.dp,
        composition = getCircleComposition(
            rememberLottieComposition(LottieCompositionSpec.Asset("progress_circle.json"))
        ),
        contents = contents
    )
}

@Composable
public fun LottieLoadingIndicator(
    modifier: Modifier = Modifier,
    lottieJsonString: String,
    size: Dp,
    contents: LoadingContentsState? = null
) {
    // Parses the caller's JSON instead of a bundled asset; until parsing finishes the result holds
    // no composition.
    val compositionResult = rememberLottieComposition(
        spec = LottieCompositionSpec.JsonString(lottieJsonString)
    )
    // Only the initial size is kept; later values of [size] are not picked up.
    val sizeState = remember { mutableStateOf(size) }
    val dpValue: Dp by sizeState

    LoadingContents(
        modifier = modifier.background(loadingBackground),
        size = dpValue,
        composition = getLoadingComposition(
            compositionResult = compositionResult
        ),
        contents = contents
    )
}

/**
 * Reads the result through property delegation, so the read registers the calling composable for
 * recomposition when loading completes.
 */
private fun getCircleComposition(compositionResult: LottieCompositionResult): LottieComposition? {
    val composition by compositionResult
    return composition
}

/**
 * Gives the same result as getCircleComposition, but reads value directly instead of through a
 * delegate.
 */
private fun getLoadingComposition(compositionResult: LottieCompositionResult): LottieComposition? {
    return compositionResult.value
}

@Composable
private fun LoadingContents(
    modifier: Modifier = Modifier,
    composition: LottieComposition?,
    size: Dp,
    contents: LoadingContentsState? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Aligning the column to Center overrides the box's TopStart, so the animation and caption
        // sit centered in the space the modifier gives.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loops without end and scales to fit a square of the given size, for example 32dp by
            // 32dp for the circle indicator.
            LottieAnimation(
                modifier = Modifier
                    .size(size),
                composition = composition,
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Fit
            )

            // With null contents only the animation is drawn; otherwise the caption sits below it,
            // offset by the theme's s spacing.
            if (contents != null) {
                AmondzText(
                    contents.contents,
                    modifier = Modifier.padding(top = EvvivanTheme.spacing.s),
                    color = contents.textColor,
                    style = contents.textStyle
                )
            }
        }
    }
}
