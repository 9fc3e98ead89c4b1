/*
 * Callback that fills a given module with registrations, used by JainApplication.
 */
package com.talvevex.jain.core.dsl;

import com.talvevex.jain.core.module.JainModule;

public interface ModuleDeclaration {
    void invoke(JainModule module);
}
