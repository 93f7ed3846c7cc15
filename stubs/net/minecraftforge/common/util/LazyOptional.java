// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
    private final NonNullSupplier<T> supplier;
    private T value;

    private LazyOptional(NonNullSupplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(null);
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public boolean isPresent() {
        return supplier != null;
    }

    private T resolve() {
        // A null from the supplier is not kept and is asked for again; Forge throws on it.
        if (value == null)
            value = supplier.get();
        return value;
    }

    public void ifPresent(NonNullConsumer<? super T> consumer) {
        if (isPresent())
            consumer.accept(resolve());
    }

    public <X extends Throwable> T orElseThrow(NonNullSupplier<? extends X> exception) throws X {
        if (isPresent())
            return resolve();
        throw exception.get();
    }
}
