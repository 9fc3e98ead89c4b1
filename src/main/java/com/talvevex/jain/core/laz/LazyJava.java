/*
 * Caches the first result of an initializer behind a sentinel, so later reads return that same
 * value.
 */
package com.talvevex.jain.core.laz;

import com.talvevex.jain.core.dsl.JavaDsl;
import com.talvevex.jain.core.dsl.Lazy;
import com.talvevex.jain.core.instance.UNINITIALIZED_VALUE;

/**
 * Builds a Lazy whose initializer runs once, under a lock, on the first getValue.
 */
public class LazyJava {

    public static <T> Lazy<T> lazy(JavaDsl<T> initializer) {
        return new SynchronizedLazy<>(initializer);
    }

    private static class SynchronizedLazy<T> implements Lazy<T> {
        private final JavaDsl<T> _initializer;
        /**
         * Starting at the sentinel rather than null means an initializer that returns null still
         * counts as initialized and is not run again.
         */
        private volatile Object _value = UNINITIALIZED_VALUE.INSTANCE;

        SynchronizedLazy(JavaDsl<T> initializer) {
            _initializer = initializer;
        }

        /**
         * The lock makes concurrent first readers wait while one runs the initializer, while the
         * volatile field lets isInitialized check without the lock.
         */
        @Override
        public synchronized T getValue() {
            if (!isInitialized()) {
                _value = _initializer.invoke();
            }
            return (T) _value;
        }

        @Override
        public boolean isInitialized() {
            return _value != UNINITIALIZED_VALUE.INSTANCE;
        }
    }
}
