/*
 * Carries one resolution request: the container, the parameters handed to definitions, and the
 * scope; InstanceFactory.create reads only the parameters.
 */
package com.talvevex.jain.core.instance;

import com.talvevex.jain.core.Jain;
import com.talvevex.jain.core.parameter.ParametersHolder;
import com.talvevex.jain.core.scope.Scope;

public class InstanceContext {
    public Jain jain;
    public ParametersHolder parameters;
    public Scope scope;

    public InstanceContext(Jain jain, ParametersHolder parameters, Scope scope) {
        this.jain = jain;
        this.parameters = parameters;
        this.scope = scope;
    }
}
