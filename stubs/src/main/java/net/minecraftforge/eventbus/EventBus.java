// Stand-in for Forge's net.minecraftforge.eventbus.EventBus: plain state, no simulation.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private static final class Listener {
        final EventPriority priority;
        final boolean receiveCanceled;
        final Consumer<Event> action;
        Class<?> type;

        Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> action) {
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.type = type;
            this.action = action;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            // Forge rejects a subscriber method whose parameter count is not one; here the first
            // parameter type is taken without that check.
            if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) {
                continue;
            }
            m.setAccessible(true);
            Object instance = statics ? null : target;
            add(new Listener(sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], e -> {
                try {
                    m.invoke(instance, e);
                } catch (InvocationTargetException ex) {
                    Throwable c = ex.getCause();
                    if (c instanceof RuntimeException r) throw r;
                    if (c instanceof Error err) throw err;
                    throw new RuntimeException(c);
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            }));
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, false, null, consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(priority, receiveCanceled, eventType, (Consumer<Event>) consumer));
    }

    // A lambda or method reference erases its event type: a null type means "find out by trying" (see post).
    private void add(Listener l) {
        int i = 0;
        while (i < listeners.size() && listeners.get(i).priority.ordinal() <= l.priority.ordinal()) {
            i++;
        }
        listeners.add(i, l);
    }

    private static Class<?> castTarget(String message, ClassLoader loader) {
        String marker = " cannot be cast to class ";
        int i = message == null ? -1 : message.indexOf(marker);
        if (i < 0) {
            return null;
        }
        String name = message.substring(i + marker.length()).split(" ")[0];
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners) {
            Class<?> type = l.type;
            if (type != null && !type.isInstance(event) || event.isCanceled() && !l.receiveCanceled) {
                continue;
            }
            if (type != null) {
                l.action.accept(event);
                continue;
            }
            // Forge works out a lambda's event type when the listener is added; here an untyped
            // listener runs on each posted event until a cast fails in it, and the type is then
            // read from the exception message.
            try {
                l.action.accept(event);
            } catch (ClassCastException ex) {
                StackTraceElement top = ex.getStackTrace().length > 0 ? ex.getStackTrace()[0] : null;
                boolean castInLambda = top != null && (top.getClassName().equals(EventBus.class.getName()) || top.getClassName().contains("$$Lambda"));
                if (!castInLambda) {
                    throw ex;
                }
                l.type = castTarget(ex.getMessage(), l.action.getClass().getClassLoader());
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
