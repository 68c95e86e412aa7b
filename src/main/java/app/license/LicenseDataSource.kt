package app.license

import com.evvivan.model.LicenseInfo

/**
 * The open-source licences the app lists.
 */
interface LicenseDataSource {
    suspend fun getData(): List<LicenseInfo>
}
