package app.filter.ui

/**
 * 강조 항목은 이미지 URL을 추가로 갖는다
 */
data class EmphasisUiState(
    override val name: String,
    override val id: Int,
    val imgUrl: String,
) : NamedUiState(name, id) {

}
