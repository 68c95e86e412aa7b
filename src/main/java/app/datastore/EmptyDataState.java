/*
 * Stateless singleton DataState variant that carries no value, unlike HashedValue, which holds
 * one.
 */
package app.datastore;

import org.jetbrains.annotations.NotNull;

final class EmptyDataState extends DataState {
    
    @NotNull
    public static final EmptyDataState INSTANCE = new EmptyDataState();
    
    private EmptyDataState() {
        super(null);
    }
}
