/*
 * Reads license.csv from the app assets on the IO dispatcher, turning each row after the header
 * into a LicenseInfo.
 */
package app.license

import android.content.res.AssetManager

import com.evvivan.BaseApplication
import com.evvivan.model.LicenseInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenseCsvSource : LicenseDataSource {
    private val assetManager: AssetManager = BaseApplication.globalApplicationContext.assets

    override suspend fun getData(): List<LicenseInfo> {
        val licenseList = arrayListOf<LicenseInfo>()

        withContext(Dispatchers.IO) {
            // The += consumes the row sequence before use closes the reader.
            assetManager.open("license.csv").bufferedReader().use {
                // The first line of the CSV is the header row
                licenseList += it.lineSequence().filterIndexed { index, _ -> index > 0 }
                    .map { line ->
                        val parts = line.split(',', limit = 4)
                        // Limit 4 keeps any commas after the third field in an unused fourth part:
                        // a,b,c,d,e gives a, b, c, d,e. Fewer than three fields throws
                        // IndexOutOfBoundsException.
                        val libraryName = parts[0]
                        val libraryBy = parts[1]
                        val libraryLicense = parts[2]
                        LicenseInfo(libraryName, libraryBy, libraryLicense)
                    }
            }
        }

        return licenseList
    }
}
