package com.talvevex.jain.core.instance;

import com.talvevex.jain.core.Jain;
import com.talvevex.jain.core.definition.BeanDefinition;
import com.talvevex.jain.core.parameter.ParametersHolder;

/**
 * Base for instance lifetimes; subclasses decide when create runs.
 */
public abstract class InstanceFactory<T> implements IInstanceFactory<T>{
    public BeanDefinition<T> beanDefinition;

    /**
     * Default reports never created; SingleInstanceFactory overrides this.
     */
    public boolean isCreated(InstanceContext context) {
        return false;
    }
    public InstanceFactory(BeanDefinition<T> beanDefinition) {
        this.beanDefinition = beanDefinition;
    }

    abstract T get(InstanceContext context);

    /**
     * Runs the user definition, passing only the parameters.
     */
    T create(InstanceContext context) {
        Jain jain = context.jain;
        ParametersHolder parameters = context.parameters;
        return this.beanDefinition.definition.invoke(parameters);
    }
}
