/*
 * Lists delivery kinds by lookup string, and each constant overrides getTypeTitle from TypeTitled
 * to return its own display title.
 */
package payment

/**
 * value holds the string form of each kind, while the title comes from the per-constant override.
 */
enum class DeliveryType(val value: String): TypeTitled {
    TODAY("today"){
        override fun getTypeTitle(): String = "오늘 출발"
    },

    TODAY_ARRIVAL("todayArrival"){
        override fun getTypeTitle(): String = "오늘 도착"
    },

    GENERAL("general"){
        override fun getTypeTitle(): String = "일반 배송"
    },

    ORDER_MADE("orderMade"){
        override fun getTypeTitle(): String = "주문 제작 배송"
    },

    DIRECT("direct"){
        override fun getTypeTitle(): String = "바로배송"
    },

    DIRECT_GENERAL("directGeneral"){
        override fun getTypeTitle(): String = "일반 배송 "
    },
}
