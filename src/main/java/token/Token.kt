/*
 * A fieldless marker whose text shows its hash in hex, e.g. 255 gives Token(ff).
 */
package token

class Token {
    override fun toString(): String {
        return "Token(${hashCode().toString(16)})"
    }
}
