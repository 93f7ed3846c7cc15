// Stand-in for Forge's CapabilityManager: makes the capability and injects it into the mod's @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import sun.misc.Unsafe;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();
    public final List<Class<?>> modClasses = new ArrayList<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        // A repeat register here makes a new capability and injects it again; Forge rejects a
        // second registration of the same type.
        Capability<T> capability = new Capability<>(storage, factory);
        try {
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            for (Class<?> modClass : modClasses)
                for (Field field : modClass.getDeclaredFields()) {
                    CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                    if (inject != null && inject.value() == type) {
                        unsafe.ensureClassInitialized(modClass);
                        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), capability);
                    }
                }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
