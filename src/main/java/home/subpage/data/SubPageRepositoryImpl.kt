/*
 * Turns the data source's HomeResponse into a SubPageEntity. fetch gives executeApiRequest the
 * data-source call and a transform, so the raw response is mapped only through toSubPageData. A
 * missing title or widget list falls back to an empty value.
 */
package home.subpage.data

import api.executeApiRequest
import app.entity.SubPageEntity
import app.widget.mapper.WidgetMapper
import com.evvivan.model.HomeResponse
import javax.inject.Inject
import subpage.usecase.SubPageFetcher

internal class SubPageRepositoryImpl @Inject constructor(
    private val subPageDataSource: SubPageDataSource,
) : SubPageFetcher {

    /**
     * mapNotNull drops null widgets and any null conversion result, so a list of three widgets
     * with one null yields two.
     */
    private fun HomeResponse.toSubPageData() = SubPageEntity(
        title = data.subPageTitle ?: "",
        widgetList = data.widgetList?.mapNotNull { widget ->
            widget?.let { with(WidgetMapper) { it.convertToWidget() } }

        } ?: emptyList(),
    )

    override suspend fun fetch(homeId: Int) =
        executeApiRequest(
            apiCall = { subPageDataSource.fetch(homeId) },
            transform = { inPut: HomeResponse -> inPut.toSubPageData() },
        )
}
