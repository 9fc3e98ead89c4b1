/*
 * Bundles one registration: the key type, the callback that builds the value, and its singleton or
 * factory kind.
 */
package com.talvevex.jain.core.definition;

public class BeanDefinition<T> {
    public Class<T> primaryType;
    public Definition<T> definition;
    public Kind kind;

    public BeanDefinition(Class<T> primaryType, Definition<T> definition, Kind kind) {
        this.primaryType = primaryType;
        this.definition = definition;
        this.kind = kind;
    }
}
