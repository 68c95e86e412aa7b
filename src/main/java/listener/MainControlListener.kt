package listener

import app.brand.data.TabController

/**
 * The main screen as its tab fragments reach it (BaseFragment): tab switching, scrolling and the
 * refresh callback.
 */
interface MainControlListener : TabController
