/*
 * Wraps the list of tags shown as related tags.
 */
package product.detail

import com.evvivan.model.tag.Tag

data class RelatedTagUiState(
    val tagList: List<Tag>
)
