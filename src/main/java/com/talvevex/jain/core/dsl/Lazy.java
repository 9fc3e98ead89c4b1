/*
 * Deferred value handle that reports whether its value was already produced.
 */
package com.talvevex.jain.core.dsl;

public interface Lazy<T> {
    T getValue();
    boolean isInitialized();
}
