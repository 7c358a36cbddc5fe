// Stand-in for Forge: calls the @SubscribeEvent methods of registered objects, in registration
// order; a cancelled event reaches only the listeners that receive cancelled events.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<Object[]>();

    public void register(Object target) {
        for (Object[] listener : listeners) {
            if (listener[0] == target) {
                return;
            }
        }
        for (Method method : target.getClass().getMethods()) {
            // Annotated methods of any other shape are skipped here, while Forge throws
            // IllegalArgumentException for them.
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                listeners.add(new Object[] { target, method });
            }
        }
    }

    public void unregister(Object target) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i)[0] == target) {
                listeners.remove(i);
            }
        }
    }

    /** Returns whether the event ended cancelled. */
    public boolean post(Event event) {
        // No priority sorting here, unlike Forge, which orders listeners by EventPriority.
        for (Object[] listener : new ArrayList<Object[]>(listeners)) {
            Method method = (Method) listener[1];
            if (method.getParameterTypes()[0].isInstance(event)
                    && (!event.isCanceled() || method.getAnnotation(SubscribeEvent.class).receiveCanceled())) {
                try {
                    method.invoke(listener[0], event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
