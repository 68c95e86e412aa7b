/*
 * Full-screen image viewer driven by an ImageDetailUiState holding an id, image URLs and a
 * starting index. launch puts that state in the intent and starts the screen for a result, adding
 * a shared-element transition when a source view is given. onCreate unpacks the state, finishing
 * if it is absent, tags mIdentify with the id and builds the pager. Tapping a page toggles the
 * close bar and indicator with animations, and both are shown one second after setup. Page changes
 * reported by the indicator are posted through EventBus as ImagePage events.
 */
package com.evvivan.view.activity.common

import app.base.BaseContract
import app.base.BaseView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityOptionsCompat
import app.adapter.PhotoGalleryAdapter
import app.databinding.SwipeTutorialBinding
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.model.ImagePage
import com.evvivan.utils.IGlideInterface
import viewutils.hide
import viewutils.show
import com.evvivan.view.activity.BaseActivity

class ImageDetailActivity : BaseActivity<BaseView, BaseContract>(), IGlideInterface {
    private lateinit var binding: SwipeTutorialBinding

    companion object {
        const val TRANSITION_NAME = "image_detail_transition_name"

        fun launch(
            activity: Activity,
            view: View? = null,
            data: ImageDetailUiState,
            transitionName: String = TRANSITION_NAME
        ) {
            Intent(activity, ImageDetailActivity::class.java)
                .let {
                    it.putExtra("iamge_detail_data", data)
                    // Both branches use request code 228. With a view, the scene transition pairs
                    // it with the target view that has transitionName, and setupPager gives the
                    // pager TRANSITION_NAME, which is the default here.
                    if (view != null) activity.startActivityForResult(it, 228, ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity, view, transitionName).toBundle())
                    else activity.startActivityForResult(it, 228)
                }
        }
    }

    data class ImageDetailUiState(
        val id: Int,
        val imageUrls: List<String>,
        val currentIndex: Int
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The order of writes (id, URL list, index) must match the order of reads in
         * createFromParcel, or unparceling mixes up the fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeStringList(imageUrls)
            dest.writeInt(currentIndex)
        }

        companion object CREATOR : Parcelable.Creator<ImageDetailUiState> {
            override fun createFromParcel(parcel: Parcel) = ImageDetailUiState(
                id = parcel.readInt(),
                imageUrls = parcel.createStringArrayList()!!,
                currentIndex = parcel.readInt()
            )

            override fun newArray(size: Int): Array<ImageDetailUiState?> = arrayOfNulls(size)
        }
    }

    override fun onCreatePresenter(): Nothing? = null
    override fun getScreenName(): String = ""
    override fun onCreateUI(): View? {
        binding = SwipeTutorialBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onClose(v: View) {
        onSafeClick(v) {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra there is nothing to show, so the activity finishes and returns before
        // any pager setup.
        val data: ImageDetailUiState = intent.getParcelableExtra<ImageDetailUiState>("iamge_detail_data") ?: run {
            finish()
            return
        }
        mIdentify = "ImageDetailActivity_" + data.id
        // Releases any postponed shared-element enter transition so the launch animation can run.
        supportStartPostponedEnterTransition()
        setupPager(data)
    }

    private fun showControlsRunnable() {
        showCloseBar()
        showIndicator()
    }

    private fun toggleControls() {
        // Only the close bar's visibility decides the state, and the indicator is shown or hidden
        // together with it.
        if (binding.closeBar.root.visibility == View.VISIBLE) {
            hideCloseBar()
            hideIndicator()
        } else {
            showCloseBar()
            showIndicator()
        }
    }

    private fun hideCloseBar() = with(binding.closeBar) {
        this.root.animation = AnimationUtils.loadAnimation(this.root.context, R.anim.close_bar_hide)
        this.root.hide()
    }

    private fun hideIndicator()= with(binding.indicator) {
        this.animation = AnimationUtils.loadAnimation(this.context, R.anim.indicator_hide)
        this.hide()
    }

    private fun showCloseBar() = with(binding.closeBar) {
        this.root.animation = AnimationUtils.loadAnimation(this.root.context, R.anim.close_bar_show)
        this.root.show()
    }

    private fun showIndicator() = with(binding.indicator) {
        this.animation = AnimationUtils.loadAnimation(this.context, R.anim.indicator_show)
        this.show()
    }

    private fun setupPager(data: ImageDetailUiState) {
        scheduleAutoHide()
        binding.swipeVP.apply {
            this.transitionName = TRANSITION_NAME
            this.adapter = PhotoGalleryAdapter(data.imageUrls) {
                // Each page tap toggles the controls after a 300 ms delay.
                this.postDelayed({ toggleControls() }, 300)
            }
            this.setCurrentItem(data.currentIndex, false)
            // Keeps one neighbouring page on each side built, so adjacent images are ready when
            // swiping.
            this.offscreenPageLimit = 1
        }
        binding.indicator.setUpIndicator(binding.swipeVP, data.imageUrls.size) {
            // Each value the indicator reports becomes the page of an ImagePage for this id, sent
            // to PRODUCT_DETAIL listeners and tagged with mIdentify.
            EventBus.sendData(EventBus.EventType.PRODUCT_DETAIL, mIdentify, ImagePage(data.id, it))
        }
    }

    private fun scheduleAutoHide() {
        // After one second both controls are shown, even if they are already visible.
        binding.root.postDelayed({ showControlsRunnable() }, 1000)
    }
}
