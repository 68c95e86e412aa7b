package home.data

import com.evvivan.http.res.dto.HomeTabsFindAllResponseBodyDto
import com.evvivan.model.HomeResponse
import retrofit2.Response

/**
 * Where the home tab's data comes from: the main page and the list of home tabs.
 */
interface HomeDataSource {
    suspend fun fetch(): Response<HomeResponse>

    suspend fun fetchTabs(): Response<HomeTabsFindAllResponseBodyDto>
}
