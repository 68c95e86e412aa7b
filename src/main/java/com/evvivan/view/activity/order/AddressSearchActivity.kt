/*
 * Hosts the Compose AddressSearchScreen in a base activity that has no presenter and an empty
 * screen name. The handler returns the chosen address Intent as RESULT_OK and closes the screen,
 * while the second callback only closes it.
 */
package com.evvivan.view.activity.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.addresssearch.AddressSearchScreen
import app.base.BaseContract
import app.base.BaseView
import com.evvivan.view.activity.BaseActivity
import handler.AddressResultHandler

class AddressSearchActivity :
    BaseActivity<BaseView, BaseContract>() {
    companion object {
        const val ZONECODE_KEY = "zoneCode"
        const val POSTCODE_KEY = "postCode"
        const val ADDRESS_KEY = "address"
        const val BUILDING_KEY = "building"
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun onCreatePresenter(): BaseContract? {
        return null
    }

    override fun onCreateUI(): View {
        // Returns the selected address to the caller and closes the screen
        val resultHandler = AddressResultHandler { intent: Intent ->
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        val composeView: ComposeView = ComposeView(this)
        // The close callback calls finish() without setResult, so the caller receives Android's
        // default RESULT_CANCELED and no address data.
        composeView.setContent {
            AddressSearchScreen(
                resultHandler,
                { finish() }
            )
        }
        return composeView
    }
}
