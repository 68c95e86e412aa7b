package com.evvivan.view.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.base.BaseContract
import app.base.BaseView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import api.OpenMyCouponAction
import com.evvivan.R
import com.evvivan.manager.CouponPresenter
import com.evvivan.utils.DeepLinkBuilder
import app.dialog.ConfirmPopupDialog

/**
 * 쿠폰 코드 받기
 *
 * 파라미터로 쿠폰 코드를 받는다.
 */
class CouponGenerateActivity : BaseActivity<BaseView, BaseContract>() {

    /**
     * There is no presenter or UI. This screen only routes the coupon flow and then closes.
     */
    override fun onCreatePresenter(): Nothing? = null

    override fun onCreateUI(): View? = null

    override fun onCouponReceiveDialog() {
        val title = getString(R.string.notice)
        val okText = getString(R.string.btn_coupon_view)
        val noText = getString(R.string.later)
        ConfirmPopupDialog(this, title, "", okText, noText) { isOk ->
            onConfirmDialog(isOk)
        }.apply {
            setOnDismissListener {
                onCouponDialogDismissed(it)
            }
        }.show()
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 removes the closing transition animation.
        overridePendingTransition(0, 0)
    }

    override fun getScreenName(): String {
        return CouponGenerateActivity::class.java.simpleName
    }

    /**
     * SignInActivity 에게 되돌려 받은 결과
     */
    private val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleCouponResult(result)
    }

    /**
     * 쿠폰 등록
     */
    private fun generateCoupon(couponCode: String) {
        CouponPresenter(this, this, pm).onGenerateCoupon(userKey2, couponCode)
    }

    /**
     * 쿠폰 코드를 저장하고 signIn 으로 보낸다.
     *
     * signIn 결과를 받기 위해, launch 요청
     */
    private fun saveCouponAndSignIn(couponCode: String) {
        // The code is kept in preferences so it survives the sign-in round trip.
        // handleCouponResult reads it back.
        pm.setCouponCode(couponCode)
        val intent = Intent(this, SignInActivity::class.java)
        signInLauncher.launch(intent)
    }

    /**
     * SignInActivity 에서 보내준 결과 처리
     */
    private fun handleCouponResult(result: ActivityResult) {
        // Only result code 321 with a non-empty stored code registers the coupon. Every other
        // outcome just closes this screen.
        if(result.resultCode == 321) {
            val couponCode = pm.couponCode
            if(couponCode.isNotEmpty()) {
                generateCoupon(couponCode)
                return
            }
        }
        finish()
    }

    /**
     * 쿠폰 진입 링크의 scheme 이 앱 scheme 인지 확인
     */
    private fun isAppSchemeLink(uri: Uri?): Boolean {
        return uri?.scheme == DeepLinkBuilder.LINK_SCHEME
    }

    /**
     * 쿠폰 링크인지 확인
     */
    private fun isCouponLink(uri: Uri?): Boolean {
        return uri?.host == DeepLinkBuilder.LINK_HOST_COUPON
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 데이터를 가져옵니다.
        val uri = intent.data

        // Anything other than an app-scheme coupon link closes immediately.
        if(uri == null || !isAppSchemeLink(uri) || !isCouponLink(uri)) {
            finish()
            return
        }

        // 쿠폰 코드 가져오기
        val couponCode =
            if(uri.pathSegments.size > 0) {
                uri.pathSegments[0]
            } else  ""

        // 쿠폰 코드가 없으면 메인으로 이동한다.
        if(couponCode.isEmpty()) {
            // 메인으로 이동
            openMainWithCoupon(uri)
            return
        }

        // 로그인 상태일 때
        if(hasUserKey()) {
            // 쿠폰 코드 등록
            generateCoupon(couponCode)
        } else {
            // 로그인 화면으로 이동
            saveCouponAndSignIn(couponCode)
        }
    }

    /**
     * 메인 페이지로 이동
     */
    private fun openMainWithCoupon(uri: Uri) {
        // The coupon URI is passed on as data. CLEAR_TOP removes activities above an existing
        // MainActivity instead of stacking a new one.
        val i = Intent(this, MainActivity::class.java)
        i.putExtra("move_main_page", MainActivity.MYPAGE)
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        i.setData(uri)
        startActivity(i)
        finish()
    }

    /**
     * 쿠폰 등록화면이동 확인 다이얼로그 버튼 클릭
     */
    private fun onConfirmDialog(isOk: Boolean) {
        if(isOk) {
            // 마이페이지 탭 쿠폰리스트로 이동
            OpenMyCouponAction.execute(this)
        }
    }

    /**
     * 쿠폰 등록화면이동 확인 다이얼로그 Dismiss
     */
    private fun onCouponDialogDismissed(di: DialogInterface) {
        // Any dismissal, whichever button was used, ends this screen.
        finish()
    }
}
