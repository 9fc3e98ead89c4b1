/*
 * Holds one root Scope, created in the constructor for the given Jain.
 */
package com.talvevex.jain.core.scope;

import com.talvevex.jain.core.Jain;

public class ScopeRegistry {

    public Scope rootScope = null;

    public ScopeRegistry(Jain jain) {
        rootScope = new Scope(jain);
    }



}
