/*
 * Shows a screen with two rows, terms of use and privacy policy. Tapping a row opens
 * CommonWebActivity with a URL from string resources, passed under the "WEB_URL" extra. No
 * presenter is created. The screen's view is the binding root. onCreate wires the toolbar and
 * hands the items to QnaAdapter.
 */
package com.evvivan.view.activity.terms

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import app.databinding.TermsListBinding
import app.mypage.adapter.QnaAdapter
import app.uistate.QnaHeaderUiState
import com.evvivan.R
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.signup.CommonWebActivity

class MyTermsActivity : BaseActivity<BaseView, BasePresenter>() {
    /**
     * Lazy, so inflation waits until first access, when layoutInflater is usable, rather than
     * running at construction. onCreateUI and onCreate then share one instance.
     */
    private val binding: TermsListBinding by lazy { inflateBinding(this) }
    /**
     * Lazy because getString needs the activity's context. The list is built once, on first read.
     */
    private val termsItems: List<QnaHeaderUiState> by lazy { buildTermsItems(this) }

    override fun onCreatePresenter(): BasePresenter? = null

    override fun getScreenName(): String = "MyTermsActivity"

    override fun onCreateUI(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            evvivanToolbar.setHandler(this@MyTermsActivity)
            termsItemList.adapter = QnaAdapter(termsItems)
        }
    }

    companion object {
        private fun inflateBinding(activity: MyTermsActivity): TermsListBinding =
            TermsListBinding.inflate(activity.layoutInflater)

        /**
         * List order sets row order: terms first, then privacy. Each onClick captures the activity
         * so it can start the next screen.
         */
        private fun buildTermsItems(activity: MyTermsActivity): List<QnaHeaderUiState> =
            listOf(
                QnaHeaderUiState(
                    title = activity.getString(R.string.str_general_title_usage_terms),
                    onClick = { openTermsPage(activity) },
                ),
                QnaHeaderUiState(
                    title = activity.getString(R.string.str_general_title_privacy_policy),
                    onClick = { openPrivacyPage(activity) },
                ),
            )

        private fun openTermsPage(activity: MyTermsActivity) {
            Intent(
                activity,
                CommonWebActivity::class.java,
            ).apply {
                // Apart from this URL resource, this method is the same as openPrivacyPage,
                // including the "WEB_URL" key.
                putExtra("WEB_URL", activity.getString(R.string.url_info_terms_of_use))
            }.also { intent ->
                activity.startActivity(intent)
            }
        }

        private fun openPrivacyPage(activity: MyTermsActivity) {
            Intent(
                activity,
                CommonWebActivity::class.java,
            ).apply {
                putExtra("WEB_URL", activity.getString(R.string.url_info_privacy_policy))
            }.also { intent ->
                activity.startActivity(intent)
            }
        }
    }
}
