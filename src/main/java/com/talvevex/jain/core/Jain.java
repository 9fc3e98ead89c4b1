/*
 * Holds a container's instance registry and scope registry, and forwards module loading, eager
 * creation and lookups to them; get and inject both go through the scope registry's root scope.
 */
package com.talvevex.jain.core;

import com.talvevex.jain.core.dsl.Lazy;
import com.talvevex.jain.core.instance.InstanceRegistry;
import com.talvevex.jain.core.module.JainModule;
import com.talvevex.jain.core.parameter.ParametersDefinition;
import com.talvevex.jain.core.scope.ScopeRegistry;

import java.util.List;

public class Jain {
    /**
     * Both registries receive this object at construction, so each registry built here is bound to
     * this container.
     */
    public InstanceRegistry instanceRegistry = new InstanceRegistry(this);
    ScopeRegistry scopeRegistry = new ScopeRegistry(this);

    void createAllEagerInstances() {
        instanceRegistry.createAllEagerInstances();
    }

    public void loadModules(List<JainModule> modules) {
        instanceRegistry.loadModules(modules);
    }

    public <T> T get(Class<T> clazz, ParametersDefinition parametersDefinition) {
        return scopeRegistry.rootScope.get(clazz, parametersDefinition);
    };

    public <T> Lazy<T> inject(Class<T> clazz, ParametersDefinition parametersDefinition) {
        return scopeRegistry.rootScope.inject(clazz, parametersDefinition);
    };
}
