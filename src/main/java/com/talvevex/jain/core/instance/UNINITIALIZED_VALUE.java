/*
 * Single shared sentinel object; the private constructor stops other code from making more.
 */
package com.talvevex.jain.core.instance;

public class UNINITIALIZED_VALUE {
    private UNINITIALIZED_VALUE() {
    }

    public static UNINITIALIZED_VALUE INSTANCE = new UNINITIALIZED_VALUE();
}
