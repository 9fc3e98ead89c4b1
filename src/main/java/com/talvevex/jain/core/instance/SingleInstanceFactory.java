/*
 * Singleton lifetime: the first get builds the value under the instance lock and stores it, and
 * later calls return that stored value.
 */
package com.talvevex.jain.core.instance;

import com.talvevex.jain.core.definition.BeanDefinition;

public class SingleInstanceFactory<T> extends InstanceFactory<T> {
    private T value;

    @Override
    public boolean isCreated(InstanceContext context) {
        return value != null;
    };

    private T getValue() {
        if (value == null) {
            throw new IllegalStateException("Single instance created couldn't return value");
        }
        return value;
    }

    public SingleInstanceFactory(BeanDefinition<T> beanDefinition) {
        super(beanDefinition);
    }

    @Override
    T create(InstanceContext context) {
        if (value == null) {
            return super.create(context);
        } else {
            return getValue();
        }
    }

    @Override
    T get(InstanceContext context) {
        // Check and store happen under one lock, so concurrent first lookups run the definition
        // only once.
        synchronized (this) {
            if (!isCreated(context)) {
                value = create(context);
            }
        }
        // A definition that returns null leaves value empty, so getValue throws
        // IllegalStateException and the next call builds again.
        return getValue();
    }
}
