/*
 * Shows the open-source license list. On creation it registers a LicenseFactories holder on the
 * shared AppContainer, builds LicenseListViewModel through that holder's factory, and observes
 * licenseList. Each time the list is emitted, the container view is rebuilt with one
 * LicenseBinding row per LicenseInfo. onDestroy removes the holder from the container.
 */
package com.evvivan.view.activity.mypage

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.base.BaseContract
import app.base.BaseView
import app.container.AppContainer
import app.container.LicenseFactories
import app.databinding.LicenseBinding
import app.databinding.LicenseToolbarBinding
import com.evvivan.BR
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.model.LicenseInfo
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity

class LicenseActivity : BaseActivity<BaseView, BaseContract>() {
    private lateinit var binding: LicenseToolbarBinding
    private lateinit var viewModel: LicenseListViewModel
    private lateinit var appContainer: AppContainer

    override fun getScreenName(): String = getString(R.string.screen_view_open_source)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 화면이 시작되면
        PageType.setPageView(PageType.OPENSOURCE_LICENSE)

        appContainer = (application as BaseApplication).appContainer
        // The view model is fetched inside apply so that it comes from this holder's factory.
        // viewModel is lateinit, so it must be assigned here before the observe call below.
        appContainer.licenseContainer = LicenseFactories(appContainer.licenseRepository).apply {
            viewModel =
                ViewModelProvider(this@LicenseActivity, licenseViewModelFactory)
                    .get(LicenseListViewModel::class.java)
        }

        viewModel.licenseList.observe(this, { licenseInfo ->
            addLicenseItem(licenseInfo)
        })

    }

    override fun onDestroy() {
        // Clearing the holder before super.onDestroy ties its lifetime to this activity.
        appContainer.licenseContainer = null
        super.onDestroy()
    }

    private fun addLicenseItem(licenseList: List<LicenseInfo>) {
        // Clearing old rows first stops repeated emissions from stacking duplicate rows. An empty
        // list leaves the container empty.
        binding.licenseContainer.removeAllViews()

        licenseList.forEach { info ->
            LicenseBinding.inflate(layoutInflater).apply {
                setVariable(BR.licenseInfo, info)
                executePendingBindings()
                // The LinearLayout params cast below only works once addView has given root params
                // from its parent, so the margin is set after adding. It leaves a bottom gap of
                // div_height1px under each row.
                binding.licenseContainer.addView(root)
                (root.layoutParams as LinearLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen.div_height1px).toInt()
                )
            }
        }
    }

    override fun onCreatePresenter(): BaseContract? = null

    override fun onCreateUI(): View? {
        binding = LicenseToolbarBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@LicenseActivity
            setSupportActionBar(toolbar)
            evvivanToolbar.setHandler(this@LicenseActivity)
        }

        return binding.root
    }

}
