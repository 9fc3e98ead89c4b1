/*
 * Factory-kind lifetime: every get runs the definition again, so each lookup returns whatever that
 * call builds and nothing is cached.
 */
package com.talvevex.jain.core.instance;

import com.talvevex.jain.core.definition.BeanDefinition;

public class FactoryInstanceFactory<T> extends InstanceFactory<T> {
    public FactoryInstanceFactory(BeanDefinition<T> beanDefinition) {
        super(beanDefinition);
    }

    @Override
    T get(InstanceContext context) {
        return create(context);
    }
}
