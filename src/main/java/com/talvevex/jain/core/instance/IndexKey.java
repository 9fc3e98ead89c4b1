/*
 * Value key wrapping a string and compared by content, so two keys built separately from the same
 * class name find the same map entry.
 */
package com.talvevex.jain.core.instance;

import java.util.Objects;

public class IndexKey {
    private final String key;

    private IndexKey(String key) {
        this.key = key;
    }

    public static IndexKey of(String key) {
        return new IndexKey(key);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IndexKey indexKey = (IndexKey) o;
        return key.equals(indexKey.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }
}
