/*
 * Deferred parameter supplier that Scope invokes once per resolution when it is non-null.
 */
package com.talvevex.jain.core.parameter;

public interface ParametersDefinition {
    ParametersHolder invoke();
}
