package product2

/** A product card's sale state: SOLD_OUT greys the price and the delivery badge. */
enum class CardStatus {
    DEFAULT,
    SOLD_OUT,
}

/**
 * What the card shows below the price: the badge row (DEFAULT), nothing (GONE), or blank space
 * of the badge row's height (HIDDEN).
 */
enum class ContentState {
    DEFAULT,
    GONE,
    HIDDEN,
}
