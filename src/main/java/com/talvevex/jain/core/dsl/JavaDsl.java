/*
 * Parameterless callback that yields a value of the type parameter.
 */
package com.talvevex.jain.core.dsl;

public interface JavaDsl<T> {
    T invoke();
}
