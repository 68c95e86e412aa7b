/*
 * Immutable description of a status dialog. The title is a resource or a string, the confirm text
 * defaults to default_confirm_button, and the actions are optional.
 */
package api

import androidx.annotation.StringRes
import com.evvivan.R

data class StatusPopUpModel constructor(
    @StringRes val titleId: Int? = null,
    val titleString: String? = null,
    @StringRes val confirmTextId: Int = R.string.default_confirm_button,
    val confirmAction: StatusButtonAction? = null,
    @StringRes val cancelTextId: Int? = null,
    val cancelAction: StatusButtonAction? = null
)
