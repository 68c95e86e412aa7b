package presenter

import app.base.BaseView
import app.brand.data.TabController

/**
 * The main screen as its presenter and tabs see it: a view that switches, scrolls and refreshes
 * the bottom tabs.
 */
interface StatusDialogY : BaseView, TabController
