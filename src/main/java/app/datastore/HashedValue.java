/*
 * DataState variant that pairs a stored value with a hash supplied at construction, so that a
 * later check can detect whether the value was changed in place.
 */
package app.datastore;

final class HashedValue extends DataState {
    
    private final Object value;
    
    private final int valueHash;
    
    public HashedValue(Object value, int valueHash) {
        super(null);
        this.value = value;
        this.valueHash = valueHash;
    }
    
    /**
     * Recomputes the hash, using 0 for null, and compares it with the stored one. For example, a
     * list stored with its hash that later gains an element hashes differently and triggers the
     * exception.
     */
    public final void checkHashCode() {
        Object value = this.value;
        if ((value != null ? value.hashCode() : 0) != valueHash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
    }
    
    public final int getHashCode() {
        return valueHash;
    }
    
    public final Object getValue() {
        return value;
    }
}
