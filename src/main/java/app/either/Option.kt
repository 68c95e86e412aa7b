package app.either

/** An optional value; OptionNone is the empty one. */
abstract class Option(val value: Any?) {
    abstract fun isEmpty(): Boolean
}
