package app.common.enums

enum class GridMode(val type:Int) {
    NONE(-1),
    GRID_4xN(0);

    companion object {
        /**
         * 숫자를 안전하게 enum으로 변환하는 함수. 매칭되는 값이 없을 경우 NONE를 반환한다.
         *
         * @param type 변환할 값
         *
         * Return [GridMode] 형으로 변환한 값.
         */
        fun safeValueOf(type: Int): GridMode {
            // -1 yields NONE as well, so it cannot be told apart from an unknown value.
            return entries.firstOrNull { it.type == type } ?: NONE
        }
    }
}
