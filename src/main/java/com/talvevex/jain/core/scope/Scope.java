/*
 * Resolves instances by type through the Jain instance registry, either at once via get or on
 * first read via inject. Each resolution calls the parameter definition, if any, and then builds
 * an InstanceContext from the Jain, those parameters and this scope. The registry receives only
 * that context.
 */
package com.talvevex.jain.core.scope;

import com.talvevex.jain.core.Jain;
import com.talvevex.jain.core.dsl.Lazy;
import com.talvevex.jain.core.instance.InstanceContext;
import com.talvevex.jain.core.laz.LazyJava;
import com.talvevex.jain.core.parameter.ParametersDefinition;
import com.talvevex.jain.core.parameter.ParametersHolder;

public class Scope {
    private Jain _jain;

    public Scope(Jain _jain) {
        this._jain = _jain;
    }


    /**
     * Nothing resolves until the Lazy is first read; resolution then goes through this scope's get.
     */
    public <T> Lazy<T> inject(Class<T> clazz, ParametersDefinition parameters) {
        return LazyJava.lazy(() -> get(clazz, parameters));
    }

    public <T> T get(Class<T> clazz, ParametersDefinition parameters) {
        return resolveInstance(clazz, parameters);
    }

    private <T> T resolveInstance(Class<T> clazz, ParametersDefinition parametersDef) {
        // Stays null when no definition is given, and the context then carries null parameters.
        ParametersHolder parameters = null;
        if (parametersDef != null) {
            parameters = parametersDef.invoke();
        }
        InstanceContext instanceContext = new InstanceContext(_jain, parameters, this);
        return resolveValue(clazz, instanceContext, parameters);
    }

    /**
     * The parameters argument is unused here and reaches the registry only inside instanceContext.
     */
    private <T> T resolveValue(Class<T> clazz, InstanceContext instanceContext, ParametersHolder parameters) {
        return _jain.instanceRegistry.resolveInstance(clazz, instanceContext);
    }


}
