package payment

/**
 * value is the string key; each entry supplies its own display title.
 */
enum class DeliveryType(val value: String): TypeTitled {
    TODAY("today"){
        override val typeTitle: String get() = "오늘 출발"
    },

    TODAY_ARRIVAL("todayArrival"){
        override val typeTitle: String get() = "오늘 도착"
    },

    GENERAL("general"){
        override val typeTitle: String get() = "일반 배송"
    },

    ORDER_MADE("orderMade"){
        override val typeTitle: String get() = "주문 제작 배송"
    },

    DIRECT("direct"){
        override val typeTitle: String get() = "바로배송"
    },

    DIRECT_GENERAL("directGeneral"){
        // This title ends with a space, so it never equals GENERAL's title.
        override val typeTitle: String get() = "일반 배송 "
    },
}
