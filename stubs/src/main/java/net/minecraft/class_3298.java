// Stand-in for Minecraft's class_3298 (Resource).
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

public class class_3298 {
    private final InputSupplier supplier;

    public class_3298(InputSupplier supplier) {
        this.supplier = supplier;
    }

    /** getInputStream: a new stream over the resource's bytes. */
    public InputStream method_14482() throws IOException {
        return supplier.get();
    }

    @FunctionalInterface
    public interface InputSupplier {
        InputStream get() throws IOException;
    }
}
