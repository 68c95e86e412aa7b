/*
 * Resolves an ID for the device: the Google Play advertising ID when it can be read and is not
 * WRONG_VALUE, else the last ID saved in PreferencesManager, else a new random UUID.
 * checkAdvertisingIDInfo drives the flow, reading the ID off the main thread through
 * fetchAdvertisingId and keeping PreferencesManager.ADID in step with what it returns.
 */
package com.evvivan.utils

import android.content.Context
import com.evvivan.manager.PreferencesManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class AdvertisingIdProvider {
    /**
     * Returns null when any of the four caught exceptions is thrown; other exceptions reach the
     * caller.
     */
    private fun fetchAdvertisingId(context: Context): String? {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context)
                .id
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Timber.d("IllegalStateException")
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
            Timber.d("GooglePlayServicesRepairableException")
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.d("IOException")
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
            Timber.d("GooglePlayServicesNotAvailableException")
        }
        return null
    }

    private fun createPreferencesManager(context: Context) = PreferencesManager(context)

    suspend fun checkAdvertisingIDInfo(context: Context): String? {

        val preferencesManager = createPreferencesManager(context)

        // getAdvertisingIdInfo blocks, so it runs on the IO dispatcher rather than on the caller's
        // thread.
        val currentADID = withContext(Dispatchers.IO) {
            fetchAdvertisingId(context)
        }

        if (currentADID != null) {
            Timber.d("get ADID: $currentADID")
            if (currentADID != WRONG_VALUE) {
                val oldADID = preferencesManager.ADID
                // Writes only when the value has changed, so repeated calls with the same ID leave
                // storage untouched.
                if (currentADID != oldADID) {
                    preferencesManager.ADID = currentADID
                    Timber.d("new ADID: $currentADID")
                } else {
                    Timber.d("saved ADID: $oldADID")
                }
                return currentADID
            }

        }
        val storeADID = preferencesManager.ADID
        return if (storeADID.isNotEmpty() && storeADID != WRONG_VALUE) {
            Timber.d("get ADID NULL or WRONG_VALUE, saved ADID: $storeADID")
            storeADID
        } else {
            // The UUID is saved, so later calls that still lack a usable advertising ID return
            // this same value instead of making a new one.
            val customGUID = UUID.randomUUID().toString()
            preferencesManager.ADID = customGUID
            Timber.d("get ADID NULL, custom GUID: $customGUID")
            customGUID
        }
    }

    companion object {
        val TAG: String = AdvertisingIdProvider::class.java.simpleName
        const val WRONG_VALUE = "00000000-0000-0000-0000-000000000000"
    }
}
