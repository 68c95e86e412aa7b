/*
 * Base for fragments shown above the main page's bottom navigation: each pause triggers the
 * subclass's onSaveData, and short black toasts are lifted by the bottom nav height plus the
 * default item margin so they sit above that bar.
 */
package com.evvivan.view.fragment

import viewutils.DimenUtil

import android.content.Context
import android.widget.Toast

import app.base.BaseContract
import app.base.BaseView

import com.evvivan.R
import com.evvivan.view.widget.common.ToastHelper

abstract class MainBaseFragment<VIEW : BaseView, P : BaseContract> : BaseFragment<VIEW, P>() {
    override fun onPause() {
        super.onPause()

        onSaveData()
    }

    override fun showBlackToast(message: String) {
        context?.let { ctx ->
            ToastHelper.makeText(ctx, message, Toast.LENGTH_SHORT, DimenUtil.dimen(ctx, R.dimen.main_page_bottom_nav_height) + DimenUtil.dimen(ctx, R.dimen.default_item_margin)).show()
        }
    }

    override fun showBlackToast(resId: Int) {
        context?.let { ctx ->
            val string = getString(resId)
            ToastHelper.makeText(ctx, string, Toast.LENGTH_SHORT, DimenUtil.dimen(ctx, R.dimen.main_page_bottom_nav_height) + DimenUtil.dimen(ctx, R.dimen.default_item_margin)).show()
        }
    }

    override fun showBlackToast(message: String, dimId: Int) {
        // A dimId of -1 shows no toast at all; any other value is read as a dimension resource and
        // takes the place of the nav bar height in the offset.
        if (dimId != -1) {
            context?.let { ctx ->
                ToastHelper.makeText(ctx, message, Toast.LENGTH_SHORT, DimenUtil.dimen(ctx, dimId) + DimenUtil.dimen(ctx, R.dimen.default_item_margin)).show()
            }
        }
    }

    abstract fun onSaveData()
}
