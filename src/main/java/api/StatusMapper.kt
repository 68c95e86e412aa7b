/*
 * Turns server status code strings into feedback for the user. getStatusMessage maps a code to a
 * string resource, and getLoginType maps a code to a login provider value. checkStatus picks a
 * StatusResult for the code, most often a StatusDialog titled by getStatusMessage, and returns a
 * closure. Only when that closure is called with a BaseView does the private showStatusDialog
 * render the result as a bottom dialog, a snackbar, a toast or nothing.
 */
package api

import app.base.BaseView
import payment.LoginProvider
import timber.log.Timber
import com.evvivan.R

/**
 * Holds no mutable state, only constants, so the methods can be called in any order.
 */
object StatusMapper {

    /**
     * Returned by getStatusMessage for any code it does not list, including the empty string, so
     * callers always receive a resource id.
     */
    private const val DEFAULT_STATUS_MESSAGE = R.string.default_status_message
    /**
     * Fallback title used by showStatusDialog when a model has neither titleString nor titleId.
     */
    private const val DEFAULT_STATUS_TITLE = R.string.default_status_title

    /**
     * Looks up the message by exact, case-sensitive match. For example, "MEMBER010" gives
     * member010_wrong_password, but "member010" gives the default message. Some codes share a
     * resource: COMMON002 and COMMON003 share one, and LIKESTORE001/002 and LIKEPRODUCT001/002 all
     * map to review019_msg.
     */
    fun getStatusMessage(status: String): Int {
        return when (status) {
            "COMMON011" -> R.string.default_status_unavailable_message
            "COMMON012" -> R.string.default_status_maintenance_message
            "COMMON004" -> R.string.common004_network_err_msg
            "COMMON005" -> R.string.common005_error_msg
            "COMMON006" -> R.string.common006_invalid_verify_status2
            "COMMON002", "COMMON003" -> R.string.common002_error_msg
            "MEMBER301" -> R.string.member301_not_verified
            "MEMBER302" -> R.string.member302_already_activated
            "MEMBER303" -> R.string.member303_token_expired
            "MEMBER005" -> R.string.member005_id_duplication // 이미 사용중인 아이디
            "MEMBER006" -> R.string.member006_email_already_exists // 이미 사용중인 이메일
            "MEMBER008" -> R.string.member008_nickname_already_used //닉네임 중복 체크
            "MEMBER009" -> R.string.member009_already_withdraw_user //이미 탈퇴된 회원
            "MEMBER010" -> R.string.member010_wrong_password
            "MEMBER012" -> R.string.member012_email_login_only
            "MEMBER019" -> R.string.member019_token_not_exist
            "MEMBER020" -> R.string.member020_token_expired
            "MEMBER201" -> R.string.member201_duplicate_login
            "MEMBER401" -> R.string.member401_not_set_identity
            "MEMBER501" -> R.string.member501_wrong_username_and_birthday
            "COUPONGENERATED001" -> R.string.coupon001_already_used
            "COUPONGENERATED002" -> R.string.coupon002_exceeded_quantity
            "COUPONGENERATED003" -> R.string.coupon003_exceeded_issuance_time
            "COUPONGENERATED004" -> R.string.coupon004_already_used
            "COUPONGENERATED005" -> R.string.coupon005_quantity_out_of_range
            "PRODUCT001" -> R.string.product001_no_products_list
            "PRODUCT002" -> R.string.product002_no_categories_list
            "PRODUCTCATEGORY201" -> R.string.product_category201
            "REVIEW001" -> R.string.review001_msg
            "REVIEW002" -> R.string.review002_msg
            "REVIEW011" -> R.string.review011_msg
            "REVIEW012" -> R.string.review012_msg
            "REVIEW014" -> R.string.review014_msg
            "REVIEW015" -> R.string.review015_msg
            "REVIEW016" -> R.string.review016_msg
            "REVIEW017" -> R.string.review017_msg
            "REVIEW018" -> R.string.review018_msg
            "REVIEW019" -> R.string.review019_msg
            "REVIEWCRITERIA301" -> R.string.review_403_error_msg
            "PRODUCTREVIEW101" -> R.string.productreview101
            "PRODUCTREVIEW102" -> R.string.productreview102
            "ORDERITEM001" -> R.string.order_item_01_error
            "ORDERITEM002" -> R.string.order_item_02_error
            "ORDERITEM003" -> R.string.order_item_03_error
            "ORDERITEM004" -> R.string.order_item_04_error
            "LIKESTORE001" -> R.string.review019_msg
            "LIKESTORE002" -> R.string.review019_msg
            "LIKESTORE003" -> R.string.like_store_03_error
            "LIKESTORE004" -> R.string.like_store_04_error
            "LIKEPRODUCT001" -> R.string.review019_msg
            "LIKEPRODUCT002" -> R.string.review019_msg
            "LIKEPRODUCT003" -> R.string.like_product_03_error
            "LIKEPRODUCT004" -> R.string.like_product_04_error
            "UPLOADIMAGE001" -> R.string.upload_image_01_error
            "UPLOADIMAGE002" -> R.string.upload_image_02_error
            "UPLOADIMAGE003" -> R.string.upload_image_03_error
            else -> DEFAULT_STATUS_MESSAGE
        }
    }

    /**
     * Maps MEMBER014 through MEMBER018 to the value of the matching LoginProvider entry. Any other
     * code, e.g. MEMBER013, yields null, so callers must handle the missing provider.
     */
    fun getLoginType(status: String): Int? = when (status) {
        "MEMBER014" -> LoginProvider.EMAIL.value
        "MEMBER015" -> LoginProvider.KAKAO.value
        "MEMBER016" -> LoginProvider.NAVER.value
        "MEMBER017" -> LoginProvider.FACEBOOK.value
        "MEMBER018" -> LoginProvider.APPLE.value
        else -> null
    }

    /**
     * Chooses the presentation now but shows it later: the result is computed once, eagerly, and
     * the returned function may be invoked with any BaseView, each invocation showing it again.
     * errorText is read only for COMMON001; every other branch ignores it.
     */
    fun checkStatus(status: String, errorText: String?): (BaseView) -> Unit {
        // Logs when checkStatus is called, not when the returned function runs.
        Timber.d("checkStatus($status, $errorText)")
        // Codes without a branch, e.g. MEMBER005 or MEMBER301, fall to else and give NoopResult
        // even though getStatusMessage has a message for them. Branches that set no confirmTextId
        // get the model's default confirm text, and the first group sets no confirmAction at all.
        // COMMON009 is absent from getStatusMessage, so its exit dialog shows the default message.
        // COMMON001 is titled by errorText instead, and if that is null showStatusDialog falls
        // back to the default title.
        val result = when (status) {
            "REVIEW001",
            "REVIEW002",
            "MEMBER006",
            "MEMBER010",
            "MEMBER012",
            "UPLOADIMAGE001",
            "UPLOADIMAGE002",
            "UPLOADIMAGE003",
            "COMMON006",
            "COMMON011",
            "COMMON012",
            "PRODUCTCATEGORY201" ->
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status)
                    )
                )
            "REVIEWCRITERIA301",
            "REVIEW014",
            "REVIEW015",
            "REVIEW016",
            "REVIEW017",
            "REVIEW018",
            "REVIEW019" ->
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status),
                        confirmAction = FinishAction
                    )
                )
            "MEMBER201" ->
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status),
                        confirmAction = LogoutExecutor
                    )
                )
            "LIKESTORE001",
            "LIKESTORE002",
            "LIKEPRODUCT001",
            "LIKEPRODUCT002" ->
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status),
                        confirmAction = BackPressAction
                    )
                )
            "LIKESTORE003",
            "LIKESTORE004",
            "LIKEPRODUCT003",
            "LIKEPRODUCT004" ->
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status),
                        confirmTextId = R.string.close,
                        confirmAction = BackPressAction
                    )
                )
            "PRODUCTREVIEW101", "PRODUCTREVIEW102" -> {
                // Same setup as the LIKESTORE003 group: a close button whose action is
                // BackPressAction.
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status),
                        confirmTextId = R.string.close,
                        confirmAction = BackPressAction
                    )
                )
            }
            "ORDERITEM001", "ORDERITEM002" -> {
                // Confirm runs MainPageTabAction under the default confirm text.
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status),
                        confirmAction = MainPageTabAction
                    )
                )
            }
            "ORDERITEM003", "ORDERITEM004" -> {
                // This pair and REVIEW011/REVIEW012 below both confirm with
                // OpenReviewHistoryAction.
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status),
                        confirmAction = OpenReviewHistoryAction
                    )
                )
            }
            "REVIEW011", "REVIEW012" -> {
                // Same dialog shape as the ORDERITEM003 pair; only the message resource differs
                // per code.
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status),
                        confirmAction = OpenReviewHistoryAction
                    )
                )
            }
            "COUPONGENERATED001",
            "COUPONGENERATED002",
            "COUPONGENERATED003",
            "COUPONGENERATED004",
            "COUPONGENERATED005" ->
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status),
                        confirmAction = RefreshAction
                    )
                )
            "MEMBER401" ->
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status),
                        confirmAction = LogoutAction
                    )
                )
            "COMMON004", "COMMON005", "COMMON009" ->
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status),
                        confirmTextId = R.string.exit,
                        confirmAction = ExitAppAction
                    )
                )
            "COMMON002", "COMMON003" ->
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status),
                        confirmTextId = R.string.common002_confirm_button,
                        confirmAction = LogoutExecutor
                    )
                )
            "COMMON001" ->
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleString = errorText,
                        confirmAction = ExitAppAction
                    )
                )
            "MEMBER019",
            "MEMBER020",
            "MEMBER303" -> {
                // Confirm runs MainPageRestartAction; the three codes differ only in their
                // message.
                StatusResult.StatusDialog(
                    statusPopUpModel = StatusPopUpModel(
                        titleId = getStatusMessage(status),
                        confirmAction = MainPageRestartAction
                    )
                )
            }
            "MEMBER304" -> {
                // A refresh-error snackbar with a fixed resource, not one taken from
                // getStatusMessage.
                StatusResult.RefreshErrorResult(
                    textId = R.string.member304_unexpected
                )
            }
            "PRODUCT002", "PRODUCT001" -> {
                // A snackbar rather than a dialog; its text is the code's message from
                // getStatusMessage.
                StatusResult.RefreshErrorResult(
                    textId = getStatusMessage(status)
                )
            }
            "MEMBER011", "MEMBER013" -> StatusResult.NoopResult
            else -> StatusResult.NoopResult
        }
        // Captures result, so the chosen presentation is applied to whatever BaseView the caller
        // passes later.
        return {
            showStatusDialog(result, it)
        }
    }

    /**
     * Dispatches on the result's type to exactly one BaseView call. Both dialog kinds go to
     * onStatusBottomDialog, RefreshErrorResult to a snackbar, ToastResult to a toast, and
     * NoopResult does nothing.
     */
    private fun showStatusDialog(result: StatusResult, baseView: BaseView) {
        when (result) {
            is StatusResult.StatusDialog -> {
                result.statusPopUpModel.run {
                    // titleString takes precedence over titleId. A non-null string, as COMMON001
                    // supplies from errorText, goes to the string form of onStatusBottomDialog.
                    if (titleString != null) {
                        baseView.onStatusBottomDialog(
                            titleString,
                            null,
                            confirmTextId,
                            null,
                            confirmAction,
                            null
                        )
                    } else {
                        // Otherwise the resource form is used, with DEFAULT_STATUS_TITLE when
                        // titleId is also null. Here the cancel text and cancel action are always
                        // passed as null.
                        baseView.onStatusBottomDialog(
                            titleId ?: DEFAULT_STATUS_TITLE,
                            null,
                            confirmTextId,
                            null,
                            confirmAction,
                            null
                        )
                    }
                }
            }
            is StatusResult.CancelableDialog -> {
                // Unlike StatusDialog, this branch ignores titleString and also passes the model's
                // cancelTextId and cancelAction.
                result.statusPopUpModel.run {
                    baseView.onStatusBottomDialog(
                        titleId ?: DEFAULT_STATUS_TITLE,
                        null,
                        confirmTextId,
                        cancelTextId,
                        confirmAction,
                        cancelAction
                    )
                }
            }
            is StatusResult.RefreshErrorResult ->
                baseView.showRefreshErrorTypeSnackBar(result.textId)
            is StatusResult.ToastResult -> baseView.showBlackToast(result.textId)
            is StatusResult.NoopResult -> {
            }
        }
    }
}
