/*
 * Renders a delivery tracking screen driven by a view model's load state. DeliveryTrackingScreen
 * collects that state and reports loading and error changes to the caller through callbacks,
 * drawing content only on success. DeliveryTracking then lays out a scrollable column with
 * TitleToolbar on top, followed by package details or other-type info chosen by the DeliveryType
 * subtype. Taps on the toolbar's close icon reach the caller's onClose through onBack.
 */
package delivery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.material.Text as AmondzText
import app.ui.theme.EvvivanPalette as AppPalette
import com.evvivan.ui.compose.modifier.noRippleClickable
import delivery.LoadState as DeliveryTrackingState

@Composable
fun DeliveryTrackingScreen(
    viewModel: DeliveryViewModel = viewModel(),
    onLoadingChange: (isLoading: Boolean) -> Unit = { _ -> },
    onError: (code: Int, message: String) -> Unit = { _, _ -> },
    onClose: () -> Unit = {}
) {
    // Collection follows the lifecycle of the current owner, and each new state value recomposes
    // this function.
    val state by viewModel.state.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier.background(color = AppPalette.white),
        contentAlignment = Alignment.TopStart
    ) {
        // Binding the state to s lets the branches smart-cast and read type, code and message from
        // the subtype.
        when(val s = state) {
            // Idle leaves the composable without drawing anything
            DeliveryTrackingState.Idle -> return

            DeliveryTrackingState.Loading -> {
                // This runs during composition, so the caller can receive true again on any
                // recomposition while the state stays Loading.
                onLoadingChange(true)
            }

            is DeliveryTrackingState.Success -> {
                // Success and Error both clear the loading flag before their own work, so a caller
                // that shows a spinner hides it on either outcome.
                onLoadingChange(false)
                DeliveryTracking(
                    modifier = Modifier.background(color = AppPalette.white),
                    type = s.type,
                    onClose = onClose
                )
            }

            is DeliveryTrackingState.Error -> {
                onLoadingChange(false)
                // Nothing is drawn inside the Box for an error; showing it is left to whatever the
                // caller does in onError.
                onError(s.code, s.message)
            }
        }
    }
}

@Composable
private fun CloseButton(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier, contentAlignment = Alignment.Center
    ) {
        Icon(
            modifier = Modifier,
            painter = painterResource(
                id = R.drawable.delivery_tracking_screen_0259
            ),
            contentDescription = "",
            tint = AppPalette.black
        )
    }
}

@Composable
private fun DeliveryTracking(
    modifier: Modifier = Modifier,
    type: DeliveryType,
    onClose: () -> Unit = {}
) {
    val scrollState = rememberScrollState()

    // The column fills the available space and scrolls vertically when the toolbar and info
    // content are taller than the screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = AppPalette.white)
            .verticalScroll(state = scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleToolbar(
            modifier = Modifier.fillMaxSize(),
            type = type,
            onBack = onClose
        )

        // Package passes only its info model with horizontal padding, while every other subtype is
        // passed whole with start and top padding.
        when(type) {
            is DeliveryType.Package -> DeliveryPackageTypeInfo(
                modifier = Modifier.padding(horizontal = 16.dp),
                info = type.info
            )
            else -> DeliveryOtherTypeInfo(
                modifier = Modifier.padding(start = 16.dp, top = 17.dp),
                type = type
            )
        }
    }
}

@Composable
private fun TitleToolbar(
    modifier: Modifier = Modifier,
    type: DeliveryType,
    onBack: () -> Unit = {}
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The close button has a 56dp square tap area pinned to the top start of the toolbar Box.
        CloseButton(
            modifier = Modifier
                .size(56.dp)
                .noRippleClickable {
                    onBack()
                }
        )
        // Only Package shows a title, centred in the Box by align while the close button stays at
        // the top start; other types show just the button.
        if(type is DeliveryType.Package) {
            AmondzText(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.delivery_info_title),
                color = AppPalette.black,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.notosans_bold)),
                    fontSize = 15.sp,
                    letterSpacing = -0.56.sp,
                    lineHeight = 22.sp,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )
        }
    }
}
