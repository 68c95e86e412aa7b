package com.evvivan.view.activity.home

import app.base.BaseContract
import app.base.BaseView
import com.evvivan.view.activity.BaseActivity

/**
 * Base of the home sub-page screen; all it needs comes from BaseActivity.
 */
abstract class BaseViewPagerActivity<VIEW : BaseView, P : BaseContract> : BaseActivity<VIEW, P>()
