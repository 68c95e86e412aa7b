/*
 * Loads the home tabs through the fetch use case and exposes them to the view as LiveData, along
 * with a loading, success or error network event. The view drives it through action(): Load runs
 * fetch, which posts Loading, turns the entity into UI tabs, and then posts the tabs and Success.
 * Failures, whether returned or thrown, go through one handler that posts an error event. A
 * separate launchState flag, switched by UpdateNotFirstLaunch, tells whether the first tab is
 * shown for the first time.
 */
package com.evvivan.view.fragment.home

import app.brand.HomeTabsUiState
import app.entity.HomeTabEntity
import app.fetch.FetchHomeTabUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.evvivan.domain.NetworkEventException
import com.evvivan.model.NetworkEvent
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val fetchHomeTabsUseCase: FetchHomeTabUseCase
) : ViewModel() {
    private val _homeTabs = MutableLiveData<List<HomeTabsUiState.Tab>>()
    /**
     * Consecutive equal tab lists are not emitted again, so a reload with unchanged data does not
     * notify observers.
     */
    val homeTabs: LiveData<List<HomeTabsUiState.Tab>> = _homeTabs.distinctUntilChanged()

    private val _networkEvent = MutableLiveData<NetworkEvent>()
    val networkEvent: LiveData<NetworkEvent> get() = _networkEvent

    var launchState: LaunchState = LaunchState.FirstLaunch

    /**
     * Catches exceptions thrown inside fetch's coroutine and sends them to the same handler as
     * failed results.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception -> handleNetworkEventException(exception) }

    private fun convertToUiState(entity: HomeTabEntity): HomeTabsUiState = with(entity) {
        HomeTabsUiState(
            homeTabs = this.homeTabs.filter {
                HomeTabsUiState.LinkType.safeValueOf(it.linkType.name) != HomeTabsUiState.LinkType.NONE
            }.map {
                HomeTabsUiState.Tab(
                    id = it.id,
                    linkType = HomeTabsUiState.LinkType.safeValueOf(it.linkType.name),
                    linkId = it.linkId,
                    title = it.title
                )
            }
        )
    }

    private fun fetch() {
        viewModelScope.launch(exceptionHandler) {
            _networkEvent.postValue(NetworkEvent.Loading)
            fetchHomeTabsUseCase().onSuccess { homeTabEntity ->
                convertToUiState(homeTabEntity)
                    .apply {
                        _homeTabs.postValue(this.homeTabs)
                    }
                _networkEvent.postValue(NetworkEvent.Success)
            }.onFailure {
                handleNetworkEventException(it)
            }
        }
    }

    private fun handleError(error: Throwable) {
        _networkEvent.postValue(NetworkEvent.Error)
        Timber.d("handleError error: $error")
    }

    private fun handleNetworkEventException(exception: Throwable) {
        // A NetworkEventException carries its own event to post; any other Exception becomes a
        // logged Error event.
        when (exception) {
            is NetworkEventException -> _networkEvent.postValue(exception.event)
            is Exception -> handleError(exception)
        }
    }

    sealed class Action {
        object Load : Action()
        object UpdateNotFirstLaunch : Action()
    }

    fun action(action: Action) {
        when (action) {
            Action.Load -> fetch()
            Action.UpdateNotFirstLaunch -> launchState = LaunchState.NotFirstLaunch
        }
    }

    fun isFirstTimeTabLaunched(position: Int): Boolean {
        // For example, position 0 gives true only until UpdateNotFirstLaunch runs, and any other
        // position always gives false.
        return position == 0 && launchState == LaunchState.FirstLaunch
    }

    sealed class LaunchState {
        object FirstLaunch : LaunchState()
        object NotFirstLaunch : LaunchState()
    }
}
