/*
 * Collects registrations before they reach the registry: single and factory each wrap the
 * definition in a BeanDefinition of the matching kind, build the matching lifetime factory, and
 * store it under the primary type's class-name key. Registering the same type twice in one module
 * keeps only the later factory. The returned JainDefinition links that factory back to this
 * module, and InstanceRegistry copies mappings when the module is loaded.
 */
package com.talvevex.jain.core.module;

import com.talvevex.jain.core.definition.BeanDefinition;
import com.talvevex.jain.core.definition.BeanDefinitionUtils;
import com.talvevex.jain.core.definition.Definition;
import com.talvevex.jain.core.definition.JainDefinition;
import com.talvevex.jain.core.definition.Kind;
import com.talvevex.jain.core.instance.FactoryInstanceFactory;
import com.talvevex.jain.core.instance.IndexKey;
import com.talvevex.jain.core.instance.InstanceFactory;
import com.talvevex.jain.core.instance.SingleInstanceFactory;

import java.util.HashMap;

public class JainModule {

    /**
     * Keyed by the IndexKey of the primary type's getName, e.g. single(String.class, ...) is
     * stored under key "java.lang.String".
     */
    public HashMap<IndexKey, InstanceFactory<?>> mappings = new HashMap<>();

    public <T> JainDefinition<T> factory(Class<T> primaryType, Definition<T> definition) {
        FactoryInstanceFactory<T> factory = _factoryInstanceFactory(primaryType, definition);
        indexPrimaryType(factory);
        return new JainDefinition<T>(this, factory);
    }

    /**
     * Each single call makes a separate SingleInstanceFactory, so its cached value belongs to that
     * registration and is lost if a later registration for the same type replaces it in the map.
     */
    public <T> JainDefinition<T> single(Class<T> primaryType, Definition<T> definition) {
        SingleInstanceFactory<T> factory = _singleInstanceFactory(primaryType, definition);
        indexPrimaryType(factory);
        return new JainDefinition<T>(this, factory);
    }


    private <T> void indexPrimaryType(InstanceFactory<T> instanceFactory) {
        BeanDefinition<T> def = instanceFactory.beanDefinition;
        var indexKey = BeanDefinitionUtils.indexKey(def.primaryType);
        saveMapping(indexKey, instanceFactory);
    }

    private <T> void saveMapping(IndexKey indexKey, InstanceFactory<T> factory) {
        mappings.put(indexKey, factory);
    }



    private <T> FactoryInstanceFactory<T> _factoryInstanceFactory(Class<T> primaryType, Definition<T> definition) {
        BeanDefinition<T> beanDefinition = _createDefinition(Kind.Factory, primaryType, definition);
        return new FactoryInstanceFactory<T>(beanDefinition);
    }

    private <T> SingleInstanceFactory<T> _singleInstanceFactory(Class<T> primaryType, Definition<T> definition) {
        BeanDefinition<T> beanDefinition = _createDefinition(Kind.Singleton, primaryType, definition);
        return new SingleInstanceFactory<T>(beanDefinition);
    }

    private <T> BeanDefinition<T> _createDefinition(Kind kind, Class<T> primaryType, Definition<T> definition) {
        return new BeanDefinition<>(primaryType, definition, kind);
    }

}
