/*
 * Positional list of injected values, read by index with an unchecked cast to the requested type.
 */
package com.talvevex.jain.core.parameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParametersHolder {
    private List<Object> _values = new ArrayList<>();
    /**
     * Both constructors point this at the same list as _values, so the two fields always share
     * contents.
     */
    public final List<Object> values;

    public ParametersHolder() {
        values = _values;
    }

    public ParametersHolder(List<Object> _values) {
        this._values = _values;
        values = _values;
    }

    public <T> T elementAt(int i, Class<T> clazz) {
        // Only the size is checked before the cast, so a wrong type fails at the caller's
        // assignment.
        if (_values.size() > i) {
            return (T) _values.get(i);
        }
        throw new RuntimeException(new NoParameterFoundException(String.format("Can't get injected parameter #%d from $this for type '%s'", i, clazz.getName())));
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the varargs array, so adding to values
     * throws.
     */
    public static ParametersHolder of(Object... parameters) {
        return new ParametersHolder(Arrays.asList(parameters));
    }

}
