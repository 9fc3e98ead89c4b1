/*
 * Callback that builds a value from a request's parameters.
 */
package com.talvevex.jain.core.definition;

import com.talvevex.jain.core.parameter.ParametersHolder;

public interface Definition<T> {
    T invoke(ParametersHolder parameters);
}
