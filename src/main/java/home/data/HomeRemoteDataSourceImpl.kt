/*
 * Runs the two home network calls on the IO dispatcher and returns the raw Retrofit responses
 * unchanged, leaving status checks and mapping to the caller.
 */
package home.data

import api.ApiHeaders
import api.ApiRequests
import api.MemberApiService
import com.evvivan.http.res.dto.HomeTabsFindAllResponseBodyDto
import com.evvivan.model.HomeResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class HomeRemoteDataSourceImpl @Inject constructor(private val httpsManager: ApiRequests, private val service: MemberApiService): HomeDataSource {

    override suspend fun fetch(): Response<HomeResponse> = withContext(Dispatchers.IO) {
        // The main list goes through the service and default headers held by httpsManager, while
        // fetchTabs uses the separately injected service.
        return@withContext httpsManager.service
            .homeListMain(httpsManager.defaultHeaders())
    }

    override suspend fun fetchTabs(): Response<HomeTabsFindAllResponseBodyDto> = withContext(Dispatchers.IO) {
        return@withContext service.getHomeTabs(ApiHeaders.makeHeader("/api/home-tabs"))
    }
}
