package app.format

/** 1 for true, 0 for false, as the server's flags are sent. */
fun Boolean.toInt(): Int = if (this) 1 else 0

object BooleanUtils {
    fun toInt(value: Boolean): Int = value.toInt()
}
