/*
 * Checked exception that ParametersHolder wraps in a RuntimeException when an index is missing.
 */
package com.talvevex.jain.core.parameter;

public class NoParameterFoundException extends Exception{


    public NoParameterFoundException(String message) {
        super(message);
    }
}
