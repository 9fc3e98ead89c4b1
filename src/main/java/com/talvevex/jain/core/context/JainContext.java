/*
 * Contract for a holder that starts an application and exposes its container.
 */
package com.talvevex.jain.core.context;

import com.talvevex.jain.core.Jain;
import com.talvevex.jain.core.JainApplication;

public interface JainContext {
    Jain get();
    JainApplication startJain(JainApplication jainApplication);
}
