// Stand-in for the game-automation client's API: the event bus calling @Subscribe methods with posted events.
package net.runelite.client.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static final class Subscriber {
        final Object target;
        final Method method;

        Subscriber(Object target, Method method) {
            this.target = target;
            this.method = method;
        }
    }

    private final List<Subscriber> subscribers = new ArrayList<>();

    /** Registers every @Subscribe method (of any access) taking one parameter, of the object's class and its superclasses. */
    public void register(Object object) {
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class) && m.getParameterCount() == 1) {
                    m.setAccessible(true);
                    subscribers.add(new Subscriber(object, m));
                }
            }
        }
    }

    /** Calls each subscriber of the event's type; a subscriber's exception is printed and the others still run. Errors propagate. */
    public void post(Object event) {
        for (Subscriber s : new ArrayList<>(subscribers)) {
            // Matches subtypes too; RuneLite's bus dispatches on the event's exact class.
            if (!s.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                s.method.invoke(s.target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                cause.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
