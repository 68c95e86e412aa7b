package home.subpage.data

import com.evvivan.model.HomeResponse
import retrofit2.Response

/**
 * Where a home sub page comes from.
 */
interface SubPageDataSource {
    suspend fun fetch(homeId: Int): Response<HomeResponse>
}
