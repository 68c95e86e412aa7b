/*
 * A ConstraintLayout that holds one full-size ImageView and turns a RemoteImage into a sized,
 * rounded, clickable picture. setRemoteImage runs three steps in order: it fixes the aspect ratio
 * from the image's width and height, starts a Glide load that shows the view only once a drawable
 * arrives, and then binds or clears the click action for the link type. The click action builds
 * its intent from DeepLinkBuilder or from an activity class. PreferencesManager supplies the
 * stored user for member-info links and stores a tag view mode just before some links launch.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.extensions.rounding
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.RemoteImage
import com.evvivan.utils.DeepLinkBuilder
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.mypage.MemberInfoConfirmActivity
import com.evvivan.view.activity.mypage.MemberInfoUpdateActivity
import com.evvivan.view.activity.mypage.ReviewHistoryActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import payment.LoginProvider
import viewutils.DimenUtil
import viewutils.setOnSafeClick

class RemoteImageView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {


    /**
     * The first access is the addView call in init, so the view exists before any setter runs.
     * Both sizes are MATCH_CONSTRAINT and all four sides are pinned to the parent, so the view
     * fills the layout until applyAspectRatio adds a ratio.
     */
    private val imageView: ImageView by lazy {
        ImageView(context).apply {
            //이미지 로딩 완료 전까지 숨김
            visibility = View.GONE
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            ).apply {
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
            }
        }
    }

    /**
     * Despite its name, roundDp receives a pixel value from setRemoteImage. Glide.with(this) ties
     * the request to this view. A load that fails never reaches onResourceReady, so the view keeps
     * its current visibility.
     */
    private fun loadImage(imageUrl: String, roundDp: Int) {
        Glide.with(this@RemoteImageView).load(imageUrl).rounding(roundDp).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                imageView.setImageDrawable(resource)
                imageView.visibility = View.VISIBLE
            }

            // A cleared request drops the current drawable and leaves visibility as it is.
            override fun onLoadCleared(drawable: Drawable?) {
                imageView.setImageDrawable(drawable)
            }
        })

    }

    /**
     * Created on first use, which is either a member-info link or a click on link type 19 or 20.
     */
    private val preferencesManager : PreferencesManager by lazy {
        PreferencesManager(context)
    }

    /**
     * Returns null only when context is null. Otherwise it returns an explicit intent for clz.
     */
    private fun createIntent(context: Context?, clz: Class<*>): Intent? {
        return if(context == null) null else Intent(context, clz)
    }

    /**
     * Reads the stored user each time it is called. With a non-empty userKey, an EMAIL login goes
     * to the confirm screen and any other login type goes to the update screen. A null or empty
     * key goes to sign-in; for example, userKey "" gives SignInActivity.
     */
    private fun memberInfoIntent(): Intent? {
        val user = preferencesManager.getUser()
        return if (user.userKey.orEmpty().isNotEmpty()) {
            if(user.loginType == LoginProvider.EMAIL.value){
                //일반회원
                createIntent(context, MemberInfoConfirmActivity::class.java)
            }
            else{
                //간편회원
                createIntent(context, MemberInfoUpdateActivity::class.java)
            }
        } else {
            //비회원
            createIntent(context, SignInActivity::class.java)
        }
    }

    /**
     * Maps linkType to an intent. A null linkId becomes "0". A null or unknown type gives no
     * intent, and then this call clears the click listener.
     */
    private fun bindLink(linkType:Int?, linkId:Int?){
        // Link types that use linkId fall back to "0" when it is null. For example, type 2 with a
        // null linkId calls buildIntent(context, "event", "0").
        val intent = when(linkType){
            0 -> {
                DeepLinkBuilder.buildIntent(context, "home", "${linkId ?: 0}")
            }
            1 -> {
                DeepLinkBuilder.buildIntent(context, "brand", "${linkId ?: 0}")
            }
            2 -> {
                DeepLinkBuilder.buildIntent(context, "event", "${linkId ?: 0}")
            }
            3 -> {
                DeepLinkBuilder.buildIntent(context, "product")
            }
            4 -> {
                DeepLinkBuilder.buildIntent(context, "brand")
            }
            5 -> {
                DeepLinkBuilder.buildIntent(context, "like")
            }
            6 -> {
                DeepLinkBuilder.buildIntent(context, "like", "brand")
            }
            7 -> {
                DeepLinkBuilder.buildIntent(context, "cart")
            }
            8 -> {
                DeepLinkBuilder.buildIntent(context, "point")
            }
            9 -> {
                DeepLinkBuilder.buildIntent(context, "coupon")
            }
            10 -> {
                DeepLinkBuilder.buildIntent(context, "referral")
            }
            11 -> {
                DeepLinkBuilder.buildIntent(context, "orderlist")
            }
            12 -> {
                DeepLinkBuilder.buildIntent(context, "review")
            }
            13 -> {
                // The extra is only added when createIntent returns an intent. A null context
                // skips it and leaves no click action.
                createIntent(context, ReviewHistoryActivity::class.java)?.apply {
                    putExtra("TAB_MODE_KEY", 1)
                }
            }
            14 -> {
                //회원정보
                memberInfoIntent()
            }
            15 -> {
                DeepLinkBuilder.buildIntent(context, "alarm")
            }
            16 -> {
                //상품상세 페이지
                DeepLinkBuilder.buildIntent(context, "product", "${linkId ?: 0}")
            }
            17 -> {
                //후기상세 페이지
                DeepLinkBuilder.buildIntent(context, "review", "${linkId ?: 0}")
            }
            18 -> {
                //태그창
                DeepLinkBuilder.buildIntent(context, "tag")
            }
            19 -> {
                //태그창 > 뷰 모드 저장 후 이동
                DeepLinkBuilder.buildIntent(context, "tag", "${linkId ?: 0}")
            }
            // Types 19 and 20 build the same intent. They differ only in the view mode that the
            // click handler saves.
            20-> {
                //태그창 > 뷰 모드 저장 후 이동
                DeepLinkBuilder.buildIntent(context, "tag", "${linkId ?: 0}")
            }
            else -> null
        }
        // This removes any listener left from an earlier setRemoteImage on the same view.
        if (intent == null) imageView.setOnClickListener(null)
        intent?.let {
            // The intent is built once, at bind time, and reused on every click, except member
            // info, which follows the sign-in state at click time.
            imageView.setOnSafeClick { _ ->
                when (linkType) {
                    // The view mode is stored before startActivity, so it is already saved when
                    // the new screen starts.
                    19 -> preferencesManager.saveTagDetailViewMode(22)
                    20 -> preferencesManager.saveTagDetailViewMode(23)
                }
                // For type 14 the intent is rebuilt at click time. If memberInfoIntent returns
                // null then, the intent built at bind time is used instead.
                context.startActivity(if (linkType == 14) memberInfoIntent() ?: it else it)
            }
        }
    }

    private fun applyAspectRatio(width:Int, height:Int){
        // The cast holds because imageView was created with ConstraintLayout.LayoutParams.
        // Assigning the params again makes the new ratio take effect. For example, 1080 by 540
        // gives "1080:540".
        imageView.layoutParams = (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.dimensionRatio = "$width:$height"
        }
    }

    /**
     * This first access creates imageView, so it is always a child before setRemoteImage runs.
     */
    init {
        addView(imageView)
    }

    /**
     * roundDp is converted to pixels before loading; 0f means no rounding radius. Link type 10
     * never reaches bindLink, and its listener is cleared here instead.
     */
    fun setRemoteImage(remoteImage: RemoteImage, roundDp : Float = 0f) {
        applyAspectRatio(remoteImage.width, remoteImage.height)
        loadImage(remoteImage.url, DimenUtil.convertDpToPx(context, roundDp))
        //링크 타입 10(referral)은 클릭 링크를 연결하지 않음
        if(remoteImage.linkType != 10){
            bindLink(remoteImage.linkType, remoteImage.linkId)
        } else {
            imageView.setOnClickListener(null)
        }
    }
}
