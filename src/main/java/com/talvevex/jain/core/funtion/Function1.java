/*
 * Single-argument callback that consumes a value and returns nothing.
 */
package com.talvevex.jain.core.funtion;

public interface Function1<T> {
    void invoke(T t);
}
