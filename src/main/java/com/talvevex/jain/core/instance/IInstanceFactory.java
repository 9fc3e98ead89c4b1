/*
 * Marker interface with no methods, implemented by InstanceFactory.
 */
package com.talvevex.jain.core.instance;

public interface IInstanceFactory<T> {
}
