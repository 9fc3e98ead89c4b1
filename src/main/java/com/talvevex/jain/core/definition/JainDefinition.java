/*
 * Pairs a factory with the module it was registered in; module registration calls return it so
 * callers can reach both.
 */
package com.talvevex.jain.core.definition;

import com.talvevex.jain.core.instance.InstanceFactory;
import com.talvevex.jain.core.module.JainModule;

public class JainDefinition<T> {
    public JainModule module;
    public InstanceFactory<T> instanceFactory;

    public JainDefinition(JainModule module, InstanceFactory<T> instanceFactory) {
        this.module = module;
        this.instanceFactory = instanceFactory;
    }
}
