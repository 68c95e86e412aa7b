package com.evvivan.view.activity.mypage

import com.evvivan.model.LicenseInfo

/** The licences LicenseDataSource reads, in file order. */
typealias LicenseList = List<LicenseInfo>
