/*
 * Exercises the container end to end: factory against single lifetimes, per-call parameters,
 * module ordering, lazy injection and its thread behaviour, and the static global context. Each
 * test builds its own application, but several start one globally, so tests that touch
 * GlobalContext replace whatever a previous test installed.
 */
package com.talvevex.jain.core;

import com.talvevex.jain.core.context.GlobalContext;
import com.talvevex.jain.core.dsl.Lazy;
import com.talvevex.jain.core.module.JainModule;
import com.talvevex.jain.core.parameter.NoParameterFoundException;
import com.talvevex.jain.core.parameter.ParametersHolder;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.*;

class JainTest {
    static class Engine {
    }

    static class Car {
        final Engine engine;

        Car(Engine engine) {
            this.engine = engine;
        }
    }

    record Named(Object name) {
    }

    @Test
    void factoryBuildsANewObjectOnEachGet() {
        // A factory runs its definition on every get, so two gets give two distinct objects.
        var app = JainApplication.init().modules(m -> m.factory(Engine.class, p -> new Engine()));
        var first = app.jain.get(Engine.class, null);
        assertNotNull(first);
        assertNotSame(first, app.jain.get(Engine.class, null));
    }

    @Test
    void singleRunsItsDefinitionOnceAndRefusesNull() {
        var runs = new AtomicInteger();
        var app = JainApplication.init().modules(m -> {
            m.single(Engine.class, p -> {
                runs.incrementAndGet();
                return new Engine();
            });
            // Registered so the get below can check that a single whose definition returns null is
            // refused with IllegalStateException.
            m.single(Car.class, p -> null);
        });
        assertSame(app.jain.get(Engine.class, null), app.jain.get(Engine.class, null));
        assertEquals(1, runs.get());
        assertThrows(IllegalStateException.class, () -> app.jain.get(Car.class, null));
    }

    @Test
    void definitionReadsFreshCallParametersOnEachGet() {
        var calls = new AtomicInteger();
        // The definition reads element 1 as an Integer, and the supplier is called anew on each
        // get. The first call yields ("a", 1) giving Named(1), the second ("a", 2) giving
        // Named(2). ("a") has no element 1, so get throws a RuntimeException caused by
        // NoParameterFoundException.
        var app = JainApplication.init().modules(m -> m.factory(Named.class, p -> new Named(p.elementAt(1, Integer.class))));
        assertEquals(new Named(1), app.jain.get(Named.class, () -> ParametersHolder.of("a", calls.incrementAndGet())));
        assertEquals(new Named(2), app.jain.get(Named.class, () -> ParametersHolder.of("a", calls.incrementAndGet())));
        var e = assertThrows(RuntimeException.class, () -> app.jain.get(Named.class, () -> ParametersHolder.of("a")));
        assertInstanceOf(NoParameterFoundException.class, e.getCause());
    }

    @Test
    void modulesChainTheLaterWinsAndAnUnloadedTypeIsRefused() {
        var first = new JainModule();
        first.single(Engine.class, p -> new Engine());
        var later = new Engine();
        var second = new JainModule();
        second.single(Engine.class, p -> later);
        // Both listed modules define Engine, and the second one's instance is returned. Named from
        // the earlier modules call stays registered, while Car is never loaded and is refused.
        var app = JainApplication.init()
                .modules(m -> m.factory(Named.class, p -> new Named("kept")))
                .modules(List.of(first, second));
        assertSame(later, app.jain.get(Engine.class, null));
        assertEquals(new Named("kept"), app.jain.get(Named.class, null));
        assertThrows(IllegalStateException.class, () -> app.jain.get(Car.class, null));
    }

    @Test
    void injectResolvesOnTheFirstReadOnly() {
        var runs = new AtomicInteger();
        var app = JainApplication.init().modules(m -> m.factory(Engine.class, p -> {
            runs.incrementAndGet();
            return new Engine();
        }));
        // inject alone runs nothing. The first getValue runs the factory once, and later reads
        // return the cached object even though Engine is a factory.
        Lazy<Engine> lazy = app.jain.inject(Engine.class, null);
        assertFalse(lazy.isInitialized());
        assertEquals(0, runs.get());
        var engine = lazy.getValue();
        assertTrue(lazy.isInitialized());
        assertSame(engine, lazy.getValue());
        assertEquals(1, runs.get());
    }

    @Test
    void injectAnswersFromItsOwnApplicationNotTheGlobalOne() {
        var own = new Engine();
        var app = JainApplication.init().modules(m -> m.single(Engine.class, p -> own));
        // A different application is started globally, yet inject on app still answers with app's
        // own Engine.
        GlobalContext.startJain(JainApplication.init().modules(m -> m.single(Engine.class, p -> new Engine())));
        assertSame(own, app.jain.inject(Engine.class, null).getValue());
    }

    @Test
    void twoFirstReadsOfALazyRunTheDefinitionOnce() throws Exception {
        var runs = new AtomicInteger();
        var entered = new CountDownLatch(1);
        var release = new Semaphore(0);
        // The definition signals that it has been entered and then blocks until a permit arrives,
        // holding the Lazy's lock while a second reader arrives.
        var app = JainApplication.init().modules(m -> m.factory(Engine.class, p -> {
            runs.incrementAndGet();
            entered.countDown();
            release.acquireUninterruptibly();
            return new Engine();
        }));
        var lazy = app.jain.inject(Engine.class, null);
        var first = new Thread(lazy::getValue);
        first.start();
        assertTrue(entered.await(10, TimeUnit.SECONDS));
        var second = new Thread(lazy::getValue);
        second.start();
        // Spin until the second thread has left NEW and RUNNABLE, that is, until it is blocked or
        // waiting, so it is contending for the Lazy before the first read completes.
        while (second.getState() == Thread.State.NEW || second.getState() == Thread.State.RUNNABLE) {
            Thread.onSpinWait();
        }
        // Two permits let both threads finish even if the definition were entered twice, so the
        // run count, not a hang, shows the result.
        release.release(2);
        first.join();
        second.join();
        assertEquals(1, runs.get());
    }

    @Test
    void globalContextServesTheStartedApplicationStatically() {
        var app = JainApplication.init().modules(m -> m.single(Engine.class, p -> new Engine()));
        // startJain returns the application it was given, and Jainer's static get and inject then
        // answer from that application's jain.
        assertSame(app, GlobalContext.startJain(app));
        assertSame(app.jain, Jainer.getJain());
        var engine = Jainer.get(Engine.class, null);
        assertSame(engine, app.jain.get(Engine.class, null));
        assertSame(engine, Jainer.inject(Engine.class).getValue());
        var cars = new JainModule();
        cars.factory(Car.class, p -> new Car(Jainer.get(Engine.class, null)));
        // Modules loaded through GlobalContext join the started application, so its Car factory,
        // which uses Jainer.get, receives the same single Engine.
        GlobalContext.loadJainModules(List.of(cars));
        assertSame(engine, app.jain.get(Car.class, null).engine);
    }
}
