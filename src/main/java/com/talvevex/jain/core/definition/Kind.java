/*
 * Registration lifetimes: Singleton reuses one value, Factory builds on every lookup.
 */
package com.talvevex.jain.core.definition;

public enum Kind {
    Singleton,
    Factory
}
