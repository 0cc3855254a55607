// Stand-in for Minecraft's class_8710 (CustomPayload).
package net.minecraft;

public interface class_8710 {

    class_9154<? extends class_8710> method_56479();

    // Stand-in for Minecraft's class_8710.class_9154 (CustomPayload.Id).
    record class_9154<T extends class_8710>(class_2960 comp_2242) {
    }
}
