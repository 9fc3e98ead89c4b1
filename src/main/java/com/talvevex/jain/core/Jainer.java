/*
 * Static entry points that fetch the container stored in GlobalContext and delegate get and inject
 * to it; before startJain runs, getJain returns null, so these calls throw NullPointerException.
 */
package com.talvevex.jain.core;

import com.talvevex.jain.core.context.GlobalContext;
import com.talvevex.jain.core.dsl.Lazy;
import com.talvevex.jain.core.parameter.ParametersDefinition;

public class Jainer {

    public static <T> T get(Class<T> clazz, ParametersDefinition parametersDefinition) {
        return getJain().get(clazz, parametersDefinition);
    }

    public static <T> Lazy<T> inject(Class<T> clazz, ParametersDefinition parametersDefinition) {
        return getJain().inject(clazz, parametersDefinition);
    }

    public static <T> Lazy<T> inject(Class<T> clazz) {
        return inject(clazz, null);
    };


    public static Jain getJain() {
        return GlobalContext.get();
    }
}
