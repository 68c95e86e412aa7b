package api

import androidx.annotation.StringRes

/** How a screen answers a server status code; chosen by [StatusMapper.checkStatus]. */
sealed class StatusResult {
    data class StatusDialog(val statusPopUpModel: StatusPopUpModel) : StatusResult()
    data class CancelableDialog(val statusPopUpModel: StatusPopUpModel) : StatusResult()
    data class RefreshErrorResult(@StringRes val textId: Int) : StatusResult()
    data class ToastResult(@StringRes val textId: Int) : StatusResult()
    object NoopResult : StatusResult()
}
