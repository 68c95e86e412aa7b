/*
 * Pairs a category id with its guide entities as one immutable value.
 */
package app.entity

data class PhotographyGuidesEntity(val categoryId: Int, val guides: List<PhotographyGuideEntity>){
	override fun toString() = "PhotographyGuidesEntity(categoryId=$categoryId, guides=$guides)"
}
