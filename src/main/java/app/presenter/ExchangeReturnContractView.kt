package app.presenter

import app.base.BaseView

/** The exchange/return info screen as ExchangeReturnPresenterImpl sees it: progress and status dialogs only. */
interface ExchangeReturnContractView : BaseView
