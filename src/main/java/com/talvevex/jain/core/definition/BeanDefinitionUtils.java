/*
 * Derives lookup keys from a class's fully qualified getName.
 */
package com.talvevex.jain.core.definition;

import com.talvevex.jain.core.instance.IndexKey;

public class BeanDefinitionUtils {
    public static <T> IndexKey indexKey(Class<T> clazz) {
        return IndexKey.of(clazz.getName());
    }
}
