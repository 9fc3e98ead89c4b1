/*
 * Keeps one process-wide container in a static holder: startJain records the application and its
 * container, then asks the application to create eager instances, and get and loadJainModules use
 * the stored container afterwards. A later startJain replaces the stored pair.
 */
package com.talvevex.jain.core.context;

import com.talvevex.jain.core.Jain;
import com.talvevex.jain.core.JainApplication;
import com.talvevex.jain.core.module.JainModule;

import java.util.List;

public class GlobalContext {

    private static class JainContextDefault implements JainContext {
        private Jain _jain;
        private JainApplication _jainApplication;

        @Override
        public Jain get() {
            return _jain;
        }

        @Override
        public JainApplication startJain(JainApplication jainApplication) {
            register(jainApplication);
            // Runs after register, so the container is already reachable through get while eager
            // instances are created.
            jainApplication.createEagerInstances();// 初始化创建
            return jainApplication;
        }
    }

    private final static JainContextDefault _jainContext = new JainContextDefault();

    public static Jain get() {
        return _jainContext._jain;
    }

    public static JainApplication startJain(JainApplication jainApplication) {
        return _jainContext.startJain(jainApplication);
    }

    private static void register(JainApplication jainApplication) {
        _jainContext._jainApplication = jainApplication;
        _jainContext._jain = jainApplication.jain;
    }

    public static void loadJainModules(List<JainModule> modules) {
        get().loadModules(modules);
    };
}
