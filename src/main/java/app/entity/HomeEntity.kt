/*
 * Immutable holder of a cart count, Menu entries (link type, URL, image, title) and HomeSection
 * widgets.
 */
package app.entity

data class HomeEntity(
    val cartCount: Int,
    val menuList: List<Menu>,
    val widgetList: List<HomeSection>
) {
    data class Menu(
        val id: Int,
        val linkType: Int,
        val linkUrl: String,
        val imageUrl: String,
        val title: String,
    )
}
