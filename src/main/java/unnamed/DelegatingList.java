/*
 * A sequential list view over a backing list: size, emptiness and range removal go straight to the
 * backing list, and iteration goes through an iterator built around the backing list's own
 * iterator. The owner function is only stored as a public field, and nothing in this class calls
 * it.
 */
package unnamed;

import com.google.common.base.Function;
import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class DelegatingList extends AbstractSequentialList implements Serializable {
    public final List delegate;

    public final Function owner;

    public DelegatingList(Function owner, List delegate) {
        super();

        // Throws NullPointerException on a null backing list before any field is set.
        delegate.getClass();
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final ListIterator listIterator(int index) {
        // The index passes to the delegate unchanged, and TransformedListIterator wraps the delegate's iterator.
        return new TransformedListIterator(this, delegate.listIterator(index), 1);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the sub-list view removes the half-open range [fromIndex, toIndex) from the
        // backing list in one call; clear() on this list also lands here as removeRange(0,
        // size()).
        delegate.subList(fromIndex, toIndex).clear();
    }
}
