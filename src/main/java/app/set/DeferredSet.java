package app.set;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import inject.SetSupplier;

/**
 * Lazily resolves a collection of suppliers into a set of their values.
 * Suppliers added before the first retrieval are held in a pending collection
 * and resolved when the set is first retrieved; suppliers added afterwards are
 * resolved right away.
 */
class DeferredSet implements SetSupplier
{
    private volatile Set resolved = null;
    private volatile Set pending = Collections.newSetFromMap(new ConcurrentHashMap());

    /**
     * Runs once, from get, after resolved has been created. pending is null afterwards, which is
     * why add checks resolved before touching it.
     */
    synchronized
    private void resolve()
    {
        Set itemsToAdd = pending;
        for(Iterator i = itemsToAdd.iterator(); i.hasNext(); )
        {
            SetSupplier subSet = (SetSupplier) i.next();
            Object item = subSet.get();
            resolved.add(item);
        }
        pending = null;
    }

    synchronized
    void add(SetSupplier subSet)
    {
        if(resolved == null)
            pending.add(subSet);
        else
        {
            Object item = subSet.get();
            resolved.add(item);
        }


    }

    static DeferredSet fromCollection(Collection c)
    {
        // The argument must be a Set, or this cast throws ClassCastException; the constructor
        // itself accepts any Collection.
        return new DeferredSet((Set) c);
    }

    DeferredSet(Collection c)
    {
        pending.addAll(c);
    }

    @Override
    public Set get() {
        if(resolved == null || pending != null)
        {
            synchronized (this) {
                if (resolved == null) {
                    resolved = Collections.newSetFromMap(new ConcurrentHashMap());
                    resolve();
                }
            }

        }
        // The view is backed by resolved, so suppliers added later also show up in sets returned
        // earlier.
        return Collections.unmodifiableSet(resolved);
    }
}
