/*
 * Base for lifetime strategies: subclasses decide in get whether to reuse or build, while create
 * runs the stored definition with the request's parameters.
 */
package com.talvevex.jain.core.instance;

import com.talvevex.jain.core.definition.BeanDefinition;

public abstract class InstanceFactory<T> implements IInstanceFactory<T>{
    public BeanDefinition<T> beanDefinition;

    public boolean isCreated(InstanceContext context) {
        return false;
    }
    public InstanceFactory(BeanDefinition<T> beanDefinition) {
        this.beanDefinition = beanDefinition;
    }

    abstract T get(InstanceContext context);

    T create(InstanceContext context) {
        return this.beanDefinition.definition.invoke(context.parameters);
    }
}
