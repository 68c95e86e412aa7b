package com.evvivan.view.activity.mypage

import app.model.NoticeModel

/** A point log row of the first page; PointAdapter lists it as a NoticeModel. */
typealias PointUiState = NoticeModel

/** A point log row of a later page. */
typealias PointLogUiState = NoticeModel
