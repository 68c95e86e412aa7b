/*
 * Maps review benefit kinds to their string values and flags which kinds count as additional.
 */
package payment

enum class BenefitType(val value:String) {
    TEXT("text"), PHOTO("photo"), FIRST_PHOTO("firstPhoto"), BEST_SELECTION("best");
    /**
     * Only BEST_SELECTION returns true; any constant added later also returns true unless it is
     * listed here.
     */
    fun checkIsAdditionalBenefitType(): Boolean {
        return when(this) {
            TEXT, PHOTO, FIRST_PHOTO -> { false }
            else -> { true}
        }
    }
    companion object {
        /**
         * Exact, case-sensitive match; unknown text gives null.
         */
        fun findByValue(value:String): BenefitType? {
            for(benefitType in values()) {
                if(value == benefitType.value) return benefitType
            }
            return null
        }
    }
}
