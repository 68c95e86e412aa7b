/*
 * Turns home and tab responses from HomeDataSource into entities, with executeApiRequest wrapping
 * each in a Result. On the home path, cart count, menus and widgets are mapped with null fields
 * set to defaults, and then applyRankingPosition may splice in a ranking widget taken from remote
 * config. On the tab path, tabs whose link type resolves to NONE are dropped before mapping.
 */
package home.data

import api.executeApiRequest
import app.entity.HomeEntity
import app.entity.HomeSection
import app.entity.HomeTabEntity
import app.fetch.ContentFetcher
import app.widget.mapper.WidgetMapper
import com.evvivan.http.res.dto.HomeTabsFindAllResponseBodyDto
import com.evvivan.http.res.dto.HomeTabsFindAllResponseBodyHomeTabDto
import com.evvivan.model.HomeMenu
import com.evvivan.model.HomeResponse
import com.evvivan.remote_config.model.OldRanking
import javax.inject.Inject
import remoteconfig.RemoteConfigManager

class HomeRepositoryImpl @Inject constructor(private val homeDataSource: HomeDataSource) : ContentFetcher {

    /**
     * 구버전 랭킹 위치 강제 삽입 시 사용하는 확장 함수
     */
    private fun HomeEntity.insertRankingWidget(ranking: OldRanking, index: Int): HomeEntity {
        // Inserting shifts later widgets one place right. The index must be in 0..size or add
        // throws, which is why applyRankingPosition clamps it.
        val mutableList = widgetList.toMutableList()
        mutableList.add(index, ranking.toRankingWidget())

        return copy(widgetList = mutableList)
    }

    /**
     * 구버전 랭킹 위치가 설정되어 있다면 랭킹 위젯을 강제로 위치 시키는 함수
     *
     * @receiver HomeEntity
     */
    private fun HomeEntity.applyRankingPosition(): HomeEntity {
        // The value is read from remote config on every fetch, so a config change takes effect on
        // the next fetch.
        val data = RemoteConfigManager.oldRanking.value
        val position = data.position
        // Position is 1-based, and zero, negative or an empty item list means no insertion. With 5
        // widgets, position 3 gives index 2, making it third, and position 10 gives min(9, 5) = 5,
        // so it is appended.
        return if (position > 0 && data.itemList.isNotEmpty()) {
            insertRankingWidget(data, minOf(position - 1, widgetList.size))
        } else this
    }

    /**
     * response 자동 매핑함수
     *
     * @receiver HomeResponse
     * @return HomeEntity
     */
    private fun HomeResponse.toHomeData(): HomeEntity = run {
        val cartCount = data.cartCount ?: 0
        val menus = data.menuList?.map { menu -> menu.toMenu() } ?: listOf()
        // Null entries are skipped, and so is any entry for which convertToWidget yields null.
        val widgets = data.widgetList?.mapNotNull { w -> w?.let { with(WidgetMapper) { it.convertToWidget() } }  } ?: listOf()
        HomeEntity(cartCount, menus, widgets)
    }

    /**
     * 메뉴 매핑 함수
     *
     * @receiver HomeMenu
     * @return Menu
     */
    private fun HomeMenu.toMenu(): HomeEntity.Menu = HomeEntity.Menu(id, linkType, linkUrl ?: "", imageUrl?: "", title ?: "")

    /**
     * safeValueOf also runs in toTab for each tab that is kept, so a link type is resolved twice.
     */
    private fun HomeTabsFindAllResponseBodyDto.toHomeTabs() = HomeTabEntity(homeTabs.filter { HomeTabEntity.LinkType.safeValueOf(it.linkType) != HomeTabEntity.LinkType.NONE }.map { it.toTab() })

    private fun HomeTabsFindAllResponseBodyHomeTabDto.toTab() = HomeTabEntity.Tab(id, HomeTabEntity.LinkType.safeValueOf(linkType), linkId, no, title)


    /**
     * 구버전 랭킹 위젯 아이템 리스트 매핑 함수
     *
     * @receiver OldRanking.RankingItem
     * @return OldRankingItem
     */
    private fun OldRanking.RankingItem.toRankingItem() = HomeSection.OldRankingSection.OldRankingItem(
        id = this.getId(),
        imgUrl = this.getImgUrl(),
        name = this.getName(),
        status = this.getStatus()

    )

    /**
     * 구버전 랭킹 위젯 매핑 함수
     *
     * @receiver OldRanking
     * @return OldRankingSection
     */
    private fun OldRanking.toRankingWidget() = HomeSection.OldRankingSection(
            id= this.id,
            itemList = this.itemList.map { it.toRankingItem() },
            layoutType = this.layoutType,
            mainTitle = this.mainTitle,
            subTitle = this.subTitle,
            widgetType = this.widgetType,
        )

    override suspend fun fetch() : Result<HomeEntity> {
        return executeApiRequest(
            apiCall = {homeDataSource.fetch()},
            transform = { homeResponse -> homeResponse.toHomeData().applyRankingPosition()},
        )
    }

    override suspend fun fetchTab(): Result<HomeTabEntity> {
        return executeApiRequest(
            apiCall = { homeDataSource.fetchTabs() },
            transform = { it.toHomeTabs() }
            )
    }
}
