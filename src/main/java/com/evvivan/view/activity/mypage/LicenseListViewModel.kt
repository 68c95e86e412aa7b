/*
 * Fetches the license list once, in a coroutine started when the view model is built, and
 * publishes it through read-only LiveData; the launch is tied to viewModelScope, so clearing the
 * view model cancels it.
 */
package com.evvivan.view.activity.mypage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.license.LicenseDataSource
import kotlinx.coroutines.launch

class LicenseListViewModel constructor(private val licenseRepository: LicenseDataSource) : ViewModel() {

    private val mutableLicenseList = MutableLiveData<LicenseList>()
    val licenseList: LiveData<LicenseList> = mutableLicenseList

    init {
        viewModelScope.launch {
            val licenseList = licenseRepository.getData()
            mutableLicenseList.postValue(licenseList)
        }
    }
}
