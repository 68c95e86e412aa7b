/*
 * Turns numeric server status codes into deferred UI reactions on a BaseView, such as a bottom
 * dialog, a snackbar, a toast or a status-check prompt. Each public function picks its branch from
 * the code at call time and returns a lambda that the caller later invokes with a view.
 * checkCouponState handles coupon-specific codes and passes every other code to checkStatus.
 * showStatusBottomDialog assembles the dialog text, labels and button actions per code, and falls
 * back to checkStatus when no status string is given. Two private tables map codes to string
 * resources: resolveMessageRes covers nine-digit codes and resolveStatusRes covers small ones.
 */
package api

import app.base.BaseView

import com.evvivan.R
/**
 * Stateless singleton. Nothing is stored between calls, so the returned lambdas hold only values
 * captured when they were built and can be invoked on any view, or more than once.
 */
object CouponStatusActions {

    /**
     * Exact-match lookup from nine-digit codes to message resources. An unlisted code yields null,
     * which callers must handle. checkStatus then shows no toast, and showStatusBottomDialog draws
     * nothing unless it also has a status string. Many codes share one resource, for example
     * 103000200, 114030300 and the 1020401xx to 1020505xx group all map to 0095.
     */
    private fun resolveMessageRes(statusCode: Int): Int? = when (statusCode) {
        101000000 -> R.string.member_email_binding_0000
        101010000 -> R.string.member_email_binding_0001
        102010000 -> R.string.member_email_binding_0005
        102010010 -> R.string.member_email_binding_01b7
        102020100 -> R.string.member_email_binding_0062
        102020200 -> R.string.member_email_binding_01b7
        102040000 -> R.string.member_email_binding_0005
        // Seven codes share a single arm here, so editing this resource changes the message for
        // all of them.
        102040100,
        102040200,
        102050100,
        102050200,
        102050300,
        102050400,
        102050500 -> R.string.member_email_binding_0095
        102050000 -> R.string.member_email_binding_007e
        103000000 -> R.string.member_email_binding_0006
        103000100 -> R.string.member_email_binding_0007
        103000200 -> R.string.member_email_binding_0095
        103000300 -> R.string.member_email_binding_0008
        103000400 -> R.string.member_email_binding_0009
        104000000 -> R.string.member_email_binding_000b
        106010000 -> R.string.member_email_binding_0016
        106010100 -> R.string.login_presenter_008e
        106020000 -> R.string.member_email_binding_0017
        106020100 -> R.string.member_email_binding_0018
        106030000 -> R.string.member_email_binding_001a
        106030300 -> R.string.member_email_binding_001b
        107000000 -> R.string.member_email_binding_0063
        107010000 -> R.string.member_email_binding_001e
        107010100 -> R.string.login_presenter_008e
        107020000 -> R.string.member_email_binding_0080
        107020100 -> R.string.member_email_binding_001f
        107020300 -> R.string.member_email_binding_006f
        107020400 -> R.string.member_email_binding_008f
        107060000 -> R.string.member_email_binding_0022
        107070000 -> R.string.member_email_binding_008a
        107070001 -> R.string.member_email_binding_0023
        107070002 -> R.string.member_email_binding_0024
        107070100 -> R.string.member_email_binding_0025
        107070101 -> R.string.member_email_binding_0081
        107070102 -> R.string.member_email_binding_0081
        107070110 -> R.string.member_email_binding_0026
        107070400 -> R.string.member_email_binding_0089
        107070403 -> R.string.member_email_binding_0027
        107080000 -> R.string.member_email_binding_0029
        107090000 -> R.string.member_email_binding_0088
        107090100 -> R.string.member_email_binding_0088
        107100000 -> R.string.member_email_binding_002a
        107100100 -> R.string.member_email_binding_002b
        107110000 -> R.string.member_email_binding_0089
        107110001 -> R.string.member_email_binding_0063
        107110050 -> R.string.member_email_binding_002c
        107120000 -> R.string.member_email_binding_002d
        107120010 -> R.string.member_email_binding_0090
        107120020 -> R.string.member_email_binding_0090
        107120030 -> R.string.member_email_binding_0090
        107130000 -> R.string.member_email_binding_002e
        107130100 -> R.string.member_email_binding_002f
        107140000 -> R.string.member_email_binding_008a
        107150000 -> R.string.member_email_binding_0078
        107150001 -> R.string.member_email_binding_0063
        107150050 -> R.string.member_email_binding_0030
        107150080 -> R.string.member_email_binding_0031
        107150081 -> R.string.member_email_binding_0085
        107160000 -> R.string.member_email_binding_008b
        107160100 -> R.string.member_email_binding_008c
        107170000 -> R.string.member_email_binding_007c
        107180000 -> R.string.member_email_binding_0033
        107190000 -> R.string.member_email_binding_0034
        107210000 -> R.string.member_email_binding_0074
        107230000 -> R.string.member_email_binding_0063
        107230100 -> R.string.member_email_binding_0036
        107240000 -> R.string.member_email_binding_0037
        107250000 -> R.string.member_email_binding_0038
        107250100 -> R.string.member_email_binding_0039
        107260000 -> R.string.member_email_binding_003a
        107270000 -> R.string.member_email_binding_003b
        107280000 -> R.string.member_email_binding_003c
        107280100 -> R.string.member_email_binding_006c
        107280200 -> R.string.member_email_binding_006c
        107290000 -> R.string.member_email_binding_003d
        107300000 -> R.string.member_email_binding_008b
        107300100 -> R.string.member_email_binding_008c
        107310000 -> R.string.member_email_binding_007c
        107330200 -> R.string.member_email_binding_003e
        107330400 -> R.string.member_email_binding_0070
        107330500 -> R.string.member_email_binding_0070
        108020000 -> R.string.member_email_binding_0040
        108020001 -> R.string.member_email_binding_0092
        108020002 -> R.string.member_email_binding_0041
        108020003 -> R.string.member_email_binding_0086
        108020004 -> R.string.member_email_binding_0042
        108020005 -> R.string.member_email_binding_0092
        108020006 -> R.string.member_email_binding_0085
        108020007 -> R.string.member_email_binding_0043
        108020008 -> R.string.member_email_binding_006a
        108020009 -> R.string.member_email_binding_0044
        108020020 -> R.string.member_email_binding_0045
        108020100 -> R.string.member_email_binding_0046
        108020200 -> R.string.member_email_binding_0078
        108020201 -> R.string.member_email_binding_006a
        108020202 -> R.string.member_email_binding_006a
        108020203 -> R.string.member_email_binding_006a
        108020204 -> R.string.member_email_binding_006a
        108020205 -> R.string.member_email_binding_006a
        108020206 -> R.string.member_email_binding_0078
        108020207 -> R.string.member_email_binding_0078
        108020208 -> R.string.member_email_binding_0078
        108020209 -> R.string.member_email_binding_0078
        108020260 -> R.string.member_email_binding_006a
        108020300 -> R.string.member_email_binding_0069
        108020301 -> R.string.member_email_binding_0069
        108020302 -> R.string.member_email_binding_0069
        108020303 -> R.string.member_email_binding_0069
        108020304 -> R.string.member_email_binding_0069
        108020305 -> R.string.member_email_binding_0069
        108020306 -> R.string.member_email_binding_0069
        108020400 -> R.string.member_email_binding_0047
        108020600 -> R.string.member_email_binding_006b
        108020610 -> R.string.member_email_binding_006b
        108020620 -> R.string.member_email_binding_0086
        108030000 -> R.string.member_email_binding_0071
        108030100 -> R.string.member_email_binding_0071
        108040000 -> R.string.member_email_binding_0064
        110000000 -> R.string.member_email_binding_0049
        110010000 -> R.string.member_email_binding_004a
        110050000 -> R.string.member_email_binding_004b
        111000000 -> R.string.member_email_binding_0094
        111000100 -> R.string.member_email_binding_004c
        112000000 -> R.string.member_email_binding_004e
        112010000 -> R.string.member_email_binding_006f
        112030100 -> R.string.member_email_binding_0053
        114000000 -> R.string.member_email_binding_008d
        114030000 -> R.string.member_email_binding_0058
        114030300 -> R.string.member_email_binding_0095
        114030400 -> R.string.member_email_binding_0095
        114030500 -> R.string.member_email_binding_0095
        115000000 -> R.string.member_email_binding_04b6
        115010000 -> R.string.member_email_binding_04b4
        116010000 -> R.string.member_email_binding_00db
        116010100 -> R.string.member_email_binding_00dc
        117000000 -> R.string.member_email_binding_00d8
        117010000 -> R.string.member_email_binding_005a
        117010100 -> R.string.member_email_binding_005b
        117010200 -> R.string.member_email_binding_005c
        else -> null
    }

    /**
     * Lookup for the small status codes that checkStatus handles. Because all listed values are
     * distinct constants, the order of the arms does not affect the result. An unlisted code
     * returns null, and checkStatus replaces null with a generic fallback resource.
     */
    private fun resolveStatusRes(statusCode: Int): Int? = when (statusCode) {
        0 -> R.string.member_email_binding_00da
        10 -> R.string.member_email_binding_00ab
        100 -> R.string.member_email_binding_00a6
        300 -> R.string.member_email_binding_00a6
        310 -> R.string.member_email_binding_00a6
        320 -> R.string.member_email_binding_047b
        110 -> R.string.member_email_binding_0096
        111 -> R.string.member_email_binding_0098
        112 -> R.string.member_email_binding_0097
        113,
        114,
        115,
        116 -> R.string.member_email_binding_0096
        200,
        201,
        202,
        203,
        204 -> R.string.member_email_binding_0084
        else -> null
    }

    /**
     * Entry point for coupon responses. Code 1 opens the coupon receive dialog. The three
     * CouponStatusCode values get an information-only dialog, and every other code goes through
     * checkStatus with the optional server message.
     */
    fun checkCouponState(
        statusCode: Int,
        status: String? = null
    ): (BaseView) -> Unit {
        // Arms are tested top to bottom, so a CouponStatusCode constant that happened to equal 1
        // would be caught by the first arm.
        return when (statusCode) {
            // 쿠폰이 발급 가능할 경우
            1 -> { view ->
                view.onCouponReceiveDialog()
            }

            // 쿠폰이 발행되었을 경우, 쿠폰이 없을 경우, 기간이 아닐 경우 - 안내만 진행
            CouponStatusCode.EXIST_GENERATED_COUPON.code,
            CouponStatusCode.NOT_EXIST_COUPON.code,
            CouponStatusCode.NOT_PERIOD_COUPON.code -> { view ->
                val text = when (statusCode) {
                    // The inner when repeats the test on statusCode, and its else arm can only
                    // mean NOT_PERIOD_COUPON because only these three codes reach this lambda.
                    CouponStatusCode.EXIST_GENERATED_COUPON.code -> R.string.member_email_binding_03df
                    CouponStatusCode.NOT_EXIST_COUPON.code -> R.string.member_email_binding_05d2
                    else -> R.string.member_email_binding_05d7
                }

                // The dialog is built from a resource id with only a confirm label, with no sub
                // text, no second button and no actions, so pressing the button just dismisses it.
                view.onStatusBottomDialog(
                    text,
                    null,
                    R.string.confirm,
                    null,
                    null,
                    null
                )
            }

            else -> { view ->
                checkStatus(statusCode, status).invoke(view)
            }
        }
    }

    /**
     * Builds one bottom-dialog configuration per code. Each arm fills in some of the local
     * settings, and a single lambda at the end reads them. Three paths return early instead: two
     * codes show a snackbar, and an unknown code with a null status is delegated to checkStatus.
     * When a status string and a resource are both present, the string is shown.
     */
    fun showStatusBottomDialog(statusCode: Int, status: String? = null): (BaseView) -> Unit {
        // A free-form server message. When it is non-null, it takes precedence over textRes in the
        // final lambda.
        var text: String? = null
        var textRes: Int? = null
        var subTextRes: Int? = null
        // The default label, kept by any arm that does not override it.
        var buttonTextRes: Int = R.string.confirm
        var button1Res: Int? = null
        var buttonAction: StatusButtonAction? = null
        var button1Action: StatusButtonAction? = null

        when (statusCode) {
            // Each of these codes shows its mapped message with the 0177 button label, and that
            // button runs FinishAction.
            101000000, 101010000, 104000000, 106020000, 107060000, 107070000, 107080000,
            107090000, 107090100, 107100000, 107100100, 107110000, 107110050, 107120000,
            107120010, 107120020, 107120030, 107130000, 107130100, 107140000, 107150000,
            107150050, 107160000, 107160100, 107170000, 107180000, 107190000, 107230100,
            107240000, 107250000, 107250100, 107260000, 107270000, 107280000, 107280100,
            107280200, 107290000, 107300000, 107300100, 107310000, 107330200, 107330400,
            107330500, 110010000, 115000000, 115010000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = R.string.member_email_binding_0177
                buttonAction = FinishAction
            }

            // These codes only show a confirmation. With no buttonAction set, the button has no
            // extra behaviour.
            102010000, 102040000, 103000000, 103000100, 103000300, 103000400, 106020100,
            107000000, 107070002, 107110001, 107150001, 107150080, 107230000, 108020006,
            108020620, 110050000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = R.string.confirm
            }

            // These are the only codes given a second button, paired with OpenCartAction.
            102010010, 102020200 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = R.string.member_email_binding_0561
                button1Res = R.string.member_email_binding_031b
                buttonAction = OpenCartAction
            }

            // Confirming these codes runs MainPageRestartAction.
            103000200, 106030000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = R.string.confirm
                buttonAction = MainPageRestartAction
            }

            // Early return: this code shows an error snackbar with a fixed resource, ignores
            // status, and never builds a dialog.
            105020000 -> {
                return { view -> view.showErrorTypeSnackBar(R.string.brand_detail_presenter_000e) }
            }

            // These codes offer a button that runs PlayStoreOpener.
            107020300, 111000100, 112010000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = R.string.member_email_binding_0697
                buttonAction = PlayStoreOpener
            }

            // These codes direct the user to support through OpenChannelTalkAction, using the same
            // 0177 label as the finish group.
            107070001, 107070100, 107070101, 107070102, 107070110, 107070400, 107210000,
            108020002, 108020020, 108020200, 108020201, 108020202, 108020203, 108020204,
            108020205, 108020206, 108020207, 108020208, 108020209, 108020260, 108020400,
            108020600, 108020610, 108030000, 108030100, 110000000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = R.string.member_email_binding_0177
                buttonAction = OpenChannelTalkAction
            }

            // This is the only code that sets both a sub text and a second button label, with
            // CancelResultAction on the main button.
            107070403 -> {
                textRes = resolveMessageRes(statusCode)
                subTextRes = R.string.member_email_binding_0028
                buttonTextRes = R.string.member_email_binding_0394
                button1Res = R.string.member_email_binding_01ab
                buttonAction = CancelResultAction
            }

            // These codes are not in resolveMessageRes, so the message comes only from status. A
            // null status becomes an empty string, which keeps text non-null so the dialog still
            // opens, with empty text and a confirm button.
            107070003, 107170050, 107310050 -> {
                text = status ?: ""
                buttonTextRes = R.string.confirm
            }

            107150081 -> {
                // Both fields are set here. A non-null status wins because text is checked first,
                // and a null status falls back to the 0085 resource that this code maps to.
                text = status
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = R.string.confirm
            }

            // Each code in the 1080203xx range adds the 0093 sub text and a 0696 button that opens
            // support chat.
            108020300, 108020301, 108020302, 108020303, 108020304, 108020305, 108020306 -> {
                textRes = resolveMessageRes(statusCode)
                subTextRes = R.string.member_email_binding_0093
                buttonTextRes = R.string.member_email_binding_0696
                buttonAction = OpenChannelTalkAction
            }

            // Confirming runs BackPressAction.
            108040000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = R.string.confirm
                buttonAction = BackPressAction
            }

            // As with the status-only arm above, a null status is turned into an empty string, but
            // here the button also finishes through FinishAction.
            109000000 -> {
                text = status ?: ""
                buttonTextRes = R.string.confirm
                buttonAction = FinishAction
            }

            // Confirming runs MainPageTabAction with the 0421 label.
            111000000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = R.string.member_email_binding_0421
                buttonAction = MainPageTabAction
            }

            // The button runs OpenSignInAction.
            114000000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = R.string.member_email_binding_0425
                buttonAction = OpenSignInAction
            }

            // Same 0421 label as 111000000, but this code restarts the main page instead of
            // switching tabs.
            114030000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = R.string.member_email_binding_0421
                buttonAction = MainPageRestartAction
            }

            // Confirming finishes through FinishAction.
            116010000, 116010100, 117000000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = R.string.confirm
                buttonAction = FinishAction
            }

            // Confirming runs ReviewReportCloseAction.
            117010000, 117010100 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = R.string.confirm
                buttonAction = ReviewReportCloseAction
            }

            // Early return with a snackbar that reuses the resource resolveMessageRes maps this
            // code to (005c). No dialog is shown.
            117010200 -> {
                return { view -> view.showErrorTypeSnackBar(R.string.member_email_binding_005c) }
            }

            else -> {
                // For an unlisted code, a server message becomes a plain confirm dialog. Without
                // one, checkStatus decides: for example, 320 triggers RefreshAction, and an
                // unmapped code produces a toast only if resolveMessageRes knows the code.
                if (status != null) {
                    text = status
                    buttonTextRes = R.string.confirm
                } else {
                    return { view -> checkStatus(statusCode, status).invoke(view) }
                }
            }
        }

        // 문자열 메시지가 있으면 우선 사용하고, 없으면 리소스 메시지를 사용한다
        return { view ->
            if (text != null) {
                // This call takes the String form of onStatusBottomDialog, and it is preferred
                // whenever text was set.
                view.onStatusBottomDialog(
                    text,
                    subTextRes,
                    buttonTextRes,
                    button1Res,
                    buttonAction,
                    button1Action
                )
            } else if (textRes != null) {
                // This call takes the resource-id form. If text and textRes are both null, the
                // lambda shows nothing.
                view.onStatusBottomDialog(
                    textRes,
                    subTextRes,
                    buttonTextRes,
                    button1Res,
                    buttonAction,
                    button1Action
                )
            }
        }
    }

    /**
     * Handles the small account and app status codes and, through its else arm, any code that no
     * other function claimed. Code 1 does nothing, the listed small codes show a status prompt or
     * an information dialog, and everything else becomes a toast.
     */
    fun checkStatus(
        statusCode: Int,
        status: String?
    ): (BaseView) -> Unit {
        // This is resolved once, before branching. For example, 320 gives 047b, 110 gives 0096 and
        // an unlisted 5 gives the 03eb fallback. Only the arms for the small codes read it.
        val textResStatus = resolveStatusRes(statusCode) ?: R.string.member_email_binding_03eb

        return when (statusCode) {
            // Code 1 is treated as needing no reaction, so the lambda is empty.
            1 -> { _ -> }

            // These statuses are shown with the 040a label, and the button runs LogoutExecutor.
            0, 10, 310 -> { view ->
                view.onStatusChecked(textResStatus, R.string.member_email_binding_040a, LogoutExecutor)
            }

            // These statuses are shown with the 04db label, and the button runs PlayStoreOpener.
            100, 300, 200, 201, 202, 203, 204 -> { view ->
                view.onStatusChecked(textResStatus, R.string.member_email_binding_04db, PlayStoreOpener)
            }

            // This status shows a confirm button that runs RefreshAction.
            320 -> { view ->
                view.onStatusChecked(textResStatus, R.string.confirm, RefreshAction)
            }

            // Information only: the dialog has one confirm button and no actions.
            110, 111, 112, 113, 114, 115, 116 -> { view ->
                view.onStatusBottomDialog(
                    textResStatus,
                    null,
                    R.string.confirm,
                    null,
                    null,
                    null
                )
            }

            else -> { view ->
                if (status != null) {
                    // A server message is preferred for the toast. Otherwise the nine-digit table
                    // is tried, for example 101000000 with a null status gives a toast of the 0000
                    // resource. A code missing from both tables shows nothing.
                    view.setToast(status)
                } else {
                    resolveMessageRes(statusCode)?.let { view.setToast(it) }
                }
            }
        }
    }
}
