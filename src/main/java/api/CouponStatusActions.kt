package api

import app.base.BaseView

object CouponStatusActions {

    /**
     * Maps a server status code to a message resource, or null for any code not listed; several
     * codes share one message. Callers must handle null, because an unlisted code shows nothing.
     */
    private fun resolveMessageRes(statusCode: Int): Int? = when (statusCode) {
        101000000 -> 2131951616
        101010000 -> 2131951617
        102010000 -> 2131951621
        102010010 -> 2131952055
        102020100 -> 2131951714
        102020200 -> 2131952055
        102040000 -> 2131951621
        102040100,
        102040200,
        102050100,
        102050200,
        102050300,
        102050400,
        102050500 -> 2131951765
        102050000 -> 2131951742
        103000000 -> 2131951622
        103000100 -> 2131951623
        103000200 -> 2131951765
        103000300 -> 2131951624
        103000400 -> 2131951625
        104000000 -> 2131951627
        106010000 -> 2131951638
        106010100 -> 2131951758
        106020000 -> 2131951639
        106020100 -> 2131951640
        106030000 -> 2131951642
        106030300 -> 2131951643
        107000000 -> 2131951715
        107010000 -> 2131951646
        107010100 -> 2131951758
        107020000 -> 2131951744
        107020100 -> 2131951647
        107020300 -> 2131951727
        107020400 -> 2131951759
        107060000 -> 2131951650
        107070000 -> 2131951754
        107070001 -> 2131951651
        107070002 -> 2131951652
        107070100 -> 2131951653
        107070101 -> 2131951745
        107070102 -> 2131951745
        107070110 -> 2131951654
        107070400 -> 2131951753
        107070403 -> 2131951655
        107080000 -> 2131951657
        107090000 -> 2131951752
        107090100 -> 2131951752
        107100000 -> 2131951658
        107100100 -> 2131951659
        107110000 -> 2131951753
        107110001 -> 2131951715
        107110050 -> 2131951660
        107120000 -> 2131951661
        107120010 -> 2131951760
        107120020 -> 2131951760
        107120030 -> 2131951760
        107130000 -> 2131951662
        107130100 -> 2131951663
        107140000 -> 2131951754
        107150000 -> 2131951736
        107150001 -> 2131951715
        107150050 -> 2131951664
        107150080 -> 2131951665
        107150081 -> 2131951749
        107160000 -> 2131951755
        107160100 -> 2131951756
        107170000 -> 2131951740
        107180000 -> 2131951667
        107190000 -> 2131951668
        107210000 -> 2131951732
        107230000 -> 2131951715
        107230100 -> 2131951670
        107240000 -> 2131951671
        107250000 -> 2131951672
        107250100 -> 2131951673
        107260000 -> 2131951674
        107270000 -> 2131951675
        107280000 -> 2131951676
        107280100 -> 2131951724
        107280200 -> 2131951724
        107290000 -> 2131951677
        107300000 -> 2131951755
        107300100 -> 2131951756
        107310000 -> 2131951740
        107330200 -> 2131951678
        107330400 -> 2131951728
        107330500 -> 2131951728
        108020000 -> 2131951680
        108020001 -> 2131951762
        108020002 -> 2131951681
        108020003 -> 2131951750
        108020004 -> 2131951682
        108020005 -> 2131951762
        108020006 -> 2131951749
        108020007 -> 2131951683
        108020008 -> 2131951722
        108020009 -> 2131951684
        108020020 -> 2131951685
        108020100 -> 2131951686
        108020200 -> 2131951736
        108020201 -> 2131951722
        108020202 -> 2131951722
        108020203 -> 2131951722
        108020204 -> 2131951722
        108020205 -> 2131951722
        108020206 -> 2131951736
        108020207 -> 2131951736
        108020208 -> 2131951736
        108020209 -> 2131951736
        108020260 -> 2131951722
        108020300 -> 2131951721
        108020301 -> 2131951721
        108020302 -> 2131951721
        108020303 -> 2131951721
        108020304 -> 2131951721
        108020305 -> 2131951721
        108020306 -> 2131951721
        108020400 -> 2131951687
        108020600 -> 2131951723
        108020610 -> 2131951723
        108020620 -> 2131951750
        108030000 -> 2131951729
        108030100 -> 2131951729
        108040000 -> 2131951716
        110000000 -> 2131951689
        110010000 -> 2131951690
        110050000 -> 2131951691
        111000000 -> 2131951764
        111000100 -> 2131951692
        112000000 -> 2131951694
        112010000 -> 2131951727
        112030100 -> 2131951699
        114000000 -> 2131951757
        114030000 -> 2131951704
        114030300 -> 2131951765
        114030400 -> 2131951765
        114030500 -> 2131951765
        115000000 -> 2131952822
        115010000 -> 2131952820
        116010000 -> 2131951835
        116010100 -> 2131951836
        117000000 -> 2131951832
        117010000 -> 2131951706
        117010100 -> 2131951707
        117010200 -> 2131951708
        else -> null
    }

    /**
     * Covers only the small status codes handled by checkStatus. Unlisted codes return null, and
     * checkStatus replaces that with its default resource.
     */
    private fun resolveStatusRes(statusCode: Int): Int? = when (statusCode) {
        0 -> 2131951834
        10 -> 2131951787
        100 -> 2131951782
        300 -> 2131951782
        310 -> 2131951782
        320 -> 2131952763
        110 -> 2131951766
        111 -> 2131951768
        112 -> 2131951767
        113,
        114,
        115,
        116 -> 2131951766
        200,
        201,
        202,
        203,
        204 -> 2131951748
        else -> null
    }

    /**
     * Only codes 1 and the three coupon states get coupon-specific handling. Every other code goes
     * straight to checkStatus, not to showStatusBottomDialog, so the large codes end up as a toast
     * rather than a dialog. The status text is used only on that path.
     */
    fun checkCouponState(
        statusCode: Int,
        status: String? = null
    ): (BaseView) -> Unit {
        // The branches are checked in order, so code 1 is handled before the CouponState codes.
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
                    CouponStatusCode.EXIST_GENERATED_COUPON.code -> 2131952607
                    CouponStatusCode.NOT_EXIST_COUPON.code -> 2131953106
                    else -> 2131953111
                }

                // These are information-only dialogs, with a single button and no action.
                view.onStatusBottomDialog(
                    text,
                    null,
                    2131952396,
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
     * Each branch fills in the dialog fields, and the lambda built at the end reads them when it
     * is invoked. Branches that return early skip the dialog entirely.
     */
    fun showStatusBottomDialog(statusCode: Int, status: String? = null): (BaseView) -> Unit {
        var text: String? = null
        var textRes: Int? = null
        var subTextRes: Int? = null
        // This default button text applies to every branch that does not override it.
        var buttonTextRes: Int = 2131952396
        var button1Res: Int? = null
        var buttonAction: StatusButtonAction? = null
        var button1Action: StatusButtonAction? = null

        when (statusCode) {
            // All codes sent to resolveMessageRes in these groups have an entry there. A code
            // added to a group without a matching entry would produce a lambda that shows nothing.
            101000000, 101010000, 104000000, 106020000, 107060000, 107070000, 107080000,
            107090000, 107090100, 107100000, 107100100, 107110000, 107110050, 107120000,
            107120010, 107120020, 107120030, 107130000, 107130100, 107140000, 107150000,
            107150050, 107160000, 107160100, 107170000, 107180000, 107190000, 107230100,
            107240000, 107250000, 107250100, 107260000, 107270000, 107280000, 107280100,
            107280200, 107290000, 107300000, 107300100, 107310000, 107330200, 107330400,
            107330500, 110010000, 115000000, 115010000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = 2131951991
                buttonAction = FinishAction
            }

            102010000, 102040000, 103000000, 103000100, 103000300, 103000400, 106020100,
            107000000, 107070002, 107110001, 107150001, 107150080, 107230000, 108020006,
            108020620, 110050000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = 2131952396
            }

            // These are the only codes given a second button, paired with OpenCartAction.
            102010010, 102020200 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = 2131952993
                button1Res = 2131952411
                buttonAction = OpenCartAction
            }

            103000200, 106030000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = 2131952396
                buttonAction = MainPageRestartAction
            }

            // A snackbar is returned here instead of a dialog, so none of the fields set below are
            // used.
            105020000 -> {
                return { view -> view.showErrorTypeSnackBar(2131951630) }
            }

            107020300, 111000100, 112010000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = 2131953303
                buttonAction = PlayStoreOpener
            }

            107070001, 107070100, 107070101, 107070102, 107070110, 107070400, 107210000,
            108020002, 108020020, 108020200, 108020201, 108020202, 108020203, 108020204,
            108020205, 108020206, 108020207, 108020208, 108020209, 108020260, 108020400,
            108020600, 108020610, 108030000, 108030100, 110000000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = 2131951991
                buttonAction = OpenChannelTalkAction
            }

            107070403 -> {
                textRes = resolveMessageRes(statusCode)
                subTextRes = 2131951656
                buttonTextRes = 2131952532
                button1Res = 2131952043
                buttonAction = CancelResultAction
            }

            // A null status becomes an empty string, so the text branch still runs and no resource
            // message is ever shown for these codes.
            107070003, 107170050, 107310050 -> {
                text = status ?: ""
                buttonTextRes = 2131952396
            }

            // Both fields are set. A non-null status wins, and the resource message is used only
            // when status is null.
            107150081 -> {
                text = status
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = 2131952396
            }

            108020300, 108020301, 108020302, 108020303, 108020304, 108020305, 108020306 -> {
                textRes = resolveMessageRes(statusCode)
                subTextRes = 2131951763
                buttonTextRes = 2131953302
                buttonAction = OpenChannelTalkAction
            }

            108040000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = 2131952396
                buttonAction = BackPressAction
            }

            109000000 -> {
                text = status ?: ""
                buttonTextRes = 2131952396
                buttonAction = FinishAction
            }

            111000000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = 2131952673
                buttonAction = MainPageTabAction
            }

            114000000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = 2131952677
                buttonAction = OpenSignInAction
            }

            114030000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = 2131952673
                buttonAction = MainPageRestartAction
            }

            116010000, 116010100, 117000000 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = 2131952396
                buttonAction = FinishAction
            }

            117010000, 117010100 -> {
                textRes = resolveMessageRes(statusCode)
                buttonTextRes = 2131952396
                buttonAction = ReviewReportCloseAction
            }

            117010200 -> {
                return { view -> view.showErrorTypeSnackBar(2131951708) }
            }

            else -> {
                // An unlisted code that comes with a status is shown as plain text in the default
                // one-button dialog.
                if (status != null) {
                    text = status
                    buttonTextRes = 2131952396
                } else {
                    // Without a status, the code falls through to checkStatus, which may show a
                    // toast or nothing at all.
                    return { view -> checkStatus(statusCode, status).invoke(view) }
                }
            }
        }

        // 문자열 메시지가 있으면 우선 사용하고, 없으면 리소스 메시지를 사용한다
        return { view ->
            if (text != null) {
                view.onStatusBottomDialog(
                    text,
                    subTextRes,
                    buttonTextRes,
                    button1Res,
                    buttonAction,
                    button1Action
                )
            } else if (textRes != null) {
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
     * Example: checkStatus(999, null) falls back to the default resource. It then reaches the else
     * branch, where resolveMessageRes(999) is null, so nothing is shown.
     */
    fun checkStatus(
        statusCode: Int,
        status: String?
    ): (BaseView) -> Unit {
        // Computed up front for every code, but only the branches that show a status use it.
        val textResStatus = resolveStatusRes(statusCode) ?: 2131952619

        return when (statusCode) {
            // Code 1 is treated as success, and nothing is shown.
            1 -> { _ -> }

            // The codes in these status branches all appear in resolveStatusRes, so the default
            // resource is not reached from here.
            0, 10, 310 -> { view ->
                view.onStatusChecked(textResStatus, 2131952650, LogoutExecutor)
            }

            100, 300, 200, 201, 202, 203, 204 -> { view ->
                view.onStatusChecked(textResStatus, 2131952859, PlayStoreOpener)
            }

            320 -> { view ->
                view.onStatusChecked(textResStatus, 2131952396, RefreshAction)
            }

            110, 111, 112, 113, 114, 115, 116 -> { view ->
                view.onStatusBottomDialog(
                    textResStatus,
                    null,
                    2131952396,
                    null,
                    null,
                    null
                )
            }

            else -> { view ->
                if (status != null) {
                    // Server-supplied text takes priority over the local message resource.
                    view.setToast(status)
                } else {
                    // If the code has no mapped message, no toast is shown.
                    resolveMessageRes(statusCode)?.let { view.setToast(it) }
                }
            }
        }
    }
}
