/*
 * Holds a list of tabs whose link target is a LinkType enum, parsed from its string form by
 * safeValueOf.
 */
package app.entity

data class HomeTabEntity(
    val homeTabs: List<Tab>
) {
    data class Tab(
        val id: Int,
        val linkType: LinkType,
        val linkId: Int,
        val no: Int,
        val title: String
    )

    enum class LinkType(val type: String = "") {
        NONE,
        MAIN("main"),
        SUB_PAGE("subPage");

        companion object {
            // Unknown types fall back to NONE
            fun safeValueOf(value: String): LinkType {
                for (type in values()) {
                    // Matching is exact and case-sensitive, e.g. "subPage" gives SUB_PAGE but
                    // "SubPage" gives NONE.
                    if (type.type == value) return type
                }
                return NONE
            }
        }
    }
}
