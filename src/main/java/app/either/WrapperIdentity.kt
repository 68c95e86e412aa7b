/*
 * Returns any Option exactly as given, typed as a function object.
 */
package app.either

internal object WrapperIdentity : (Option) -> Option {

    override operator fun invoke(option: Option): Option = option
}
