/*
 * Wires a single Engine and a Car factory into one application, starts it globally, then resolves
 * a Car with a call parameter and checks that the lazily injected Engine and the one fetched
 * through Jainer are the instance held by the Car.
 */
import com.talvevex.jain.core.JainApplication;
import com.talvevex.jain.core.Jainer;
import com.talvevex.jain.core.context.GlobalContext;
import com.talvevex.jain.core.parameter.ParametersHolder;

public class Example {
    static class Engine {
    }

    record Car(String name, Engine engine) {
    }

    public static void main(String[] args) {
        var app = JainApplication.init().modules(module -> {
            module.single(Engine.class, parameters -> new Engine());
            // Car's definition fetches its Engine through Jainer, not through app.jain, so the
            // application is started globally before the first Car is requested.
            module.factory(Car.class, parameters -> new Car(parameters.elementAt(0, String.class), Jainer.get(Engine.class, null)));
        });
        GlobalContext.startJain(app);

        // The supplier yields "red" as element 0, which becomes the Car's name.
        var car = app.jain.get(Car.class, () -> ParametersHolder.of("red"));
        var engine = app.jain.inject(Engine.class, null);
        System.out.println("factory car: " + car.name());
        System.out.println("injected engine is the single one: " + (engine.getValue() == car.engine()));
        System.out.println("Jainer.get gives the same engine: " + (Jainer.get(Engine.class, null) == engine.getValue()));
    }
}
