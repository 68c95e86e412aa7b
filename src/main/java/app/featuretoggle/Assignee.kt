package app.featuretoggle

/** Who works on a feature; a feature in development is on only while its assignee proceeds. */
sealed interface Assignee {
    fun isProceed(): Boolean

    /** No one is assigned. */
    object None : Assignee {
        override fun isProceed(): Boolean = false
    }
}
