package com.evvivan.view.activity.home

import app.base.BaseView2
import app.base.BaseView3
import com.evvivan.view.activity.BaseActivity

/**
 * Base of the home sub-page screen; all it needs comes from BaseActivity.
 */
abstract class BaseViewPagerActivity<VIEW : BaseView3, P : BaseView2> : BaseActivity<VIEW, P>()
