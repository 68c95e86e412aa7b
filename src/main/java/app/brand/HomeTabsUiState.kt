/*
 * Holds the home tabs, each linking to a target chosen by LinkType and linkId.
 */
package app.brand

data class HomeTabsUiState(
    val homeTabs: List<Tab>
) {
    data class Tab(
        val id: Int,
        val linkType: LinkType,
        val linkId: Int,
        val title: String
    )

    enum class LinkType {
        NONE, MAIN, SUB_PAGE;

        companion object {
            /**
             * The match is exact and case-sensitive. Unknown names map to NONE, whereas valueOf
             * would throw.
             */
            fun safeValueOf(value: String) = LinkType.values().find { it.name == value } ?: NONE
        }
    }
}
