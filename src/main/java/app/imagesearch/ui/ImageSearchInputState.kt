package app.imagesearch.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Everything ImageSearchInputScreen draws and the callbacks it hands on; the defaults give an
 * empty screen with nothing selected and search disabled.
 */
data class ImageSearchInputState(
    val imagePath: String = "",
    val categoryNames: ImmutableList<String> = persistentListOf(),
    val selectedCategoryIndex: Int = -1,
    val isEnableSearch: Boolean = false,
    val onClickAttachPhoto: () -> Unit = {},
    val onClickRemoveAttachedPhoto: () -> Unit = {},
    val onSelectCategory: (Int) -> Unit = {},
    val onClickSearchProduct: () -> Unit = {},
)
