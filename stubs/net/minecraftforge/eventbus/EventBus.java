// Stand-in for Forge's EventBus: calls each listener whose parameter type the event is an instance of.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Method> methods = new ArrayList<>();
    private final List<Object> targets = new ArrayList<>();

    public void register(Object target) {
        boolean isStatic = target instanceof Class;
        for (Method method : (isStatic ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isStatic) {
                methods.add(method);
                targets.add(target);
            }
    }

    public boolean post(Event event) {
        // Listeners run in registration order; priorities are not supported.
        for (int i = 0; i < methods.size(); i++)
            if (methods.get(i).getParameterTypes()[0].isInstance(event))
                try {
                    methods.get(i).invoke(targets.get(i), event);
                } catch (ReflectiveOperationException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e);
                }
        // Always false here; Forge's post returns whether a cancelable event was cancelled.
        return false;
    }
}
