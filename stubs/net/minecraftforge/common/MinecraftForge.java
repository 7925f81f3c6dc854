// Stand-in for Minecraft 1.20.1 / Forge 47, from ExploLib's calls.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {

    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {

        private final List<Method> listeners = new ArrayList<>();

        // takes a class's @SubscribeEvent methods, called as static ones
        public void register(Class<?> subscriber) {
            for (Method method : subscriber.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) {
                    listeners.add(method);
                }
            }
        }

        // hands the event to each listener whose parameter type it fits
        public void post(Object event) {
            for (Method listener : listeners) {
                if (listener.getParameterTypes()[0].isInstance(event)) {
                    try {
                        listener.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
