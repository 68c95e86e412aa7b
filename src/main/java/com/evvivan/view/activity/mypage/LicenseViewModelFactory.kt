/*
 * Builds LicenseListViewModel with the given license data source for ViewModelProvider; a request
 * for any other class makes create throw IllegalAccessException instead of returning an instance.
 */
package com.evvivan.view.activity.mypage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.license.LicenseDataSource

class LicenseViewModelFactory(private val licenseRepository: LicenseDataSource) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(LicenseListViewModel::class.java)) {
      return LicenseListViewModel(licenseRepository) as T
    }
    throw IllegalAccessException("Unknown ViewModel Class")
  }
}
