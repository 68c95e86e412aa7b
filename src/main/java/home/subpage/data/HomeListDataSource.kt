/*
 * Fetches one home sub-page by passing the given homeId in the request body along with the default
 * headers, and runs the call on the IO dispatcher.
 */
package home.subpage.data

import api.ApiRequests
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeListDataSource @Inject constructor(
    private val httpsManager: ApiRequests,
) : SubPageDataSource {

    override suspend fun fetch(homeId: Int) =
        withContext(Dispatchers.IO) {
            // The body map holds only one entry, e.g. homeId 7 gives {"homeId": 7}.
            httpsManager.service.homeListSub(
                params = httpsManager.defaultHeaders(),
                body =
                HashMap<String, Any?>().apply {
                    put("homeId", homeId)
                },
            )
        }
}
