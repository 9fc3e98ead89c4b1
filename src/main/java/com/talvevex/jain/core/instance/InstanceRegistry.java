/*
 * Central map from class-name keys to factories, filled by copying each module's mappings in list
 * order; resolveInstance looks a class up and lets its factory produce the value. Because put
 * replaces existing entries, a class registered in several modules resolves to the factory from
 * the module loaded last.
 */
package com.talvevex.jain.core.instance;

import com.talvevex.jain.core.Jain;
import com.talvevex.jain.core.definition.BeanDefinitionUtils;
import com.talvevex.jain.core.module.JainModule;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceRegistry {
    private Jain jain;
    private ConcurrentHashMap<IndexKey, InstanceFactory<?>> _instances = new ConcurrentHashMap<>();

    public InstanceRegistry(Jain jain) {
        this.jain = jain;
    }

    public void createAllEagerInstances() {

    }

    public void loadModules(List<JainModule> modules) {
        modules.forEach(this::loadModule);
    }

    private void loadModule(JainModule module) {
        module.mappings.forEach(this::saveMapping);
    }

    private void saveMapping(IndexKey indexKey, InstanceFactory factory) {
        _instances.put(indexKey, factory);
    }

    /**
     * Finds the factory for the class and lets it decide between a cached and a new instance;
     * throws IllegalStateException when no loaded module registered the class.
     */
    public <T> T resolveInstance(Class<T> clazz, InstanceContext instanceContext) {
        var factory = resolveDefinition(clazz);
        if (factory == null) {
            throw new IllegalStateException(String.format("No definition found for type '%s'", clazz.getName()));
        }
        return factory.get(instanceContext);
    }

    private <T> InstanceFactory<T> resolveDefinition(Class<T> clazz) {
        var indexKey = BeanDefinitionUtils.indexKey(clazz);
        // The unchecked cast holds because JainModule stores each factory under the name of its
        // own primary type.
        return (InstanceFactory<T>) _instances.get(indexKey);
    }
}
