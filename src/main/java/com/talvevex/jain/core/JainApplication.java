/*
 * Builds a container and feeds it modules through a fluent API, either as a declaration callback
 * that fills one fresh module or as a ready list.
 */
package com.talvevex.jain.core;

import com.talvevex.jain.core.dsl.ModuleDeclaration;
import com.talvevex.jain.core.module.JainModule;

import java.util.ArrayList;
import java.util.List;

public class JainApplication {
    public final Jain jain = new Jain();

    public static JainApplication init() {
        return new JainApplication();
    }

    public void createEagerInstances() {
        jain.createAllEagerInstances();
    }

    /**
     * The declaration runs against the new module before loading, so its registrations are
     * complete when the registry copies them.
     */
    public JainApplication modules(ModuleDeclaration moduleDeclaration) {
        var module = new JainModule();
        moduleDeclaration.invoke(module);
        List<JainModule> list = new ArrayList<>();
        list.add(module);
        return modules(list);
    }

    public JainApplication modules(List<JainModule> modules) {
        jain.loadModules(modules);
        return this;
    }
}
