/*
 * Wraps a license data source directly in a LicenseViewModelFactory, which is created once and
 * exposed through a read-only property.
 */
package app.container

import app.license.LicenseDataSource
import com.evvivan.view.activity.mypage.LicenseViewModelFactory

class LicenseFactories(
    licenseRepository: LicenseDataSource
) {
    private val licenseFactory = LicenseViewModelFactory(
        licenseRepository
    )
    val licenseViewModelFactory: LicenseViewModelFactory get() = licenseFactory
}
