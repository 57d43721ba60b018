// Stand-in for the support library's SimpleArrayMap, written for this project: keys and values in insertion order.
package android.support.v4.util;

import java.util.ArrayList;
import java.util.Map;

/**
 * Unlike the support library, which keeps entries sorted by key hash code and finds them by binary
 * search, this finds keys by a linear equals scan. keyAt and valueAt indexes therefore follow
 * insertion order, and indexOfKey gives -1 for a missing key rather than an encoded insertion
 * point.
 */
public class SimpleArrayMap<K, V> {
    private final ArrayList<K> mKeys = new ArrayList<>();
    private final ArrayList<V> mValues = new ArrayList<>();

    public SimpleArrayMap() {
    }

    public int indexOfKey(Object key) {
        return mKeys.indexOf(key);
    }

    public int size() {
        return mKeys.size();
    }

    public boolean isEmpty() {
        return mKeys.isEmpty();
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return mValues.contains(value);
    }

    public V get(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? mValues.get(i) : null;
    }

    public K keyAt(int index) {
        return mKeys.get(index);
    }

    public V valueAt(int index) {
        return mValues.get(index);
    }

    public V setValueAt(int index, V value) {
        return mValues.set(index, value);
    }

    public V put(K key, V value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            return mValues.set(i, value);
        }
        mKeys.add(key);
        mValues.add(value);
        return null;
    }

    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        for (int i = 0; i < map.size(); i++) {
            put(map.keyAt(i), map.valueAt(i));
        }
    }

    public V remove(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? removeAt(i) : null;
    }

    public V removeAt(int index) {
        mKeys.remove(index);
        return mValues.remove(index);
    }

    public void clear() {
        mKeys.clear();
        mValues.clear();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        int size = object instanceof SimpleArrayMap ? ((SimpleArrayMap<?, ?>) object).size()
                : object instanceof Map ? ((Map<?, ?>) object).size() : -1;
        if (size != size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            Object key = keyAt(i);
            Object mine = valueAt(i);
            Object theirs;
            boolean has;
            if (object instanceof SimpleArrayMap) {
                theirs = ((SimpleArrayMap<?, ?>) object).get(key);
                has = ((SimpleArrayMap<?, ?>) object).containsKey(key);
            } else {
                theirs = ((Map<?, ?>) object).get(key);
                has = ((Map<?, ?>) object).containsKey(key);
            }
            if (!has || (mine == null ? theirs != null : !mine.equals(theirs))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < size(); i++) {
            K key = keyAt(i);
            V value = valueAt(i);
            result += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        for (int i = 0; i < size(); i++) {
            b.append(i > 0 ? ", " : "").append(keyAt(i)).append('=').append(valueAt(i));
        }
        return b.append('}').toString();
    }
}
