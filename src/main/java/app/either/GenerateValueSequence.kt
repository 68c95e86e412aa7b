package app.either

/**
 * Non-null input never ends, so callers must bound it, e.g. with take(n).
 */
internal object GenerateValueSequence : (Any?) -> Sequence<Any?> {

    // Repeats the value without end; empty when the value is null.
    override operator fun invoke(value: Any?): Sequence<Any?> = generateSequence { value }
}
