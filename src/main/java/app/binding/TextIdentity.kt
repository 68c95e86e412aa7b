/*
 * getString returns the same String it receives, with no formatting applied.
 */
package app.binding

object TextIdentity {

    @JvmStatic
    fun getString(text: String): String = text
}
