/*
 * Builds a hash with the common 31-multiplier scheme. Starting from 1, each add multiplies the
 * running value by PRIME and adds the item's hash, so the order of adds changes the result.
 */
package app.signin2;

public class HashCodeBuilder {
    static int PRIME = 31;
    private int hash = 1;

    public HashCodeBuilder addObject(Object obj) {
        // A null object counts as 0: adding null to a fresh builder gives 31 * 1 + 0 = 31.
        this.hash = (PRIME * this.hash) + (obj == null ? 0 : obj.hashCode());
        return this;
    }

    public int hash() {
        return this.hash;
    }

    public final HashCodeBuilder addBoolean(boolean z) {
        // true adds 1 and false adds 0, so adding true to a fresh builder gives 32.
        this.hash = (this.hash * PRIME) + (z ? 1 : 0);
        return this;
    }
}
