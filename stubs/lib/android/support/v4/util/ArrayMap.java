// Stand-in for the support library's ArrayMap, written for this project: a SimpleArrayMap seen as a java.util.Map.
package android.support.v4.util;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Unlike the support library, entries from entrySet are immutable, so setValue throws
 * UnsupportedOperationException. The values view is also a Set, so its equals and hashCode follow
 * set rules.
 */
public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    public ArrayMap() {
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new View<>(2);
    }

    @Override
    public Set<K> keySet() {
        return new View<>(0);
    }

    @Override
    public Collection<V> values() {
        return new View<>(1);
    }

    /** A live view over the entries: kind 0 keys, 1 values, 2 entries. */
    private final class View<E> extends AbstractSet<E> {
        private final int kind;

        View(int kind) {
            this.kind = kind;
        }

        @Override
        public int size() {
            return ArrayMap.this.size();
        }

        @Override
        public Iterator<E> iterator() {
            return new Iterator<E>() {
                int index = -1;

                @Override
                public boolean hasNext() {
                    return index + 1 < size();
                }

                @Override
                @SuppressWarnings("unchecked")
                public E next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    index++;
                    return (E) (kind == 0 ? keyAt(index) : kind == 1 ? valueAt(index)
                            : new AbstractMap.SimpleImmutableEntry<>(keyAt(index), valueAt(index)));
                }

                @Override
                public void remove() {
                    removeAt(index--);
                }
            };
        }
    }
}
