// Stand-in for Minecraft's class_1844 (PotionContentsComponent).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public record class_1844(Optional<class_6880<class_1842>> comp_2378, Optional<Integer> comp_2379,
                         List<class_1293> comp_2380, Optional<String> customName) {

    public static final class_1844 DEFAULT = new class_1844(Optional.empty(), Optional.empty(), List.of(), Optional.empty());

    /** Potion by id, color, effects (effect id, duration, amplifier, ambient, particles, icon), custom name. */
    static final class_9139<class_2540, class_1844> PACKET_CODEC = class_9139.method_56438(
            (contents, buf) -> {
                buf.writeBoolean(contents.comp_2378.isPresent());
                contents.comp_2378.ifPresent(potion -> buf.method_10814(
                        String.valueOf(class_7923.field_41179.method_10221(potion.comp_349()))));
                buf.writeBoolean(contents.comp_2379.isPresent());
                contents.comp_2379.ifPresent(buf::method_53002);
                buf.writeVarInt(contents.comp_2380.size());
                for (class_1293 effect : contents.comp_2380) {
                    // Potions and effects go by their string ids here, whereas the game's codec
                    // sends registry entries by number.
                    buf.method_10814(String.valueOf(class_7923.field_41174.method_10221(effect.method_5579().comp_349())));
                    buf.writeVarInt(effect.method_5584());
                    buf.writeVarInt(effect.method_5578());
                    buf.writeBoolean(effect.method_5591());
                    buf.writeBoolean(effect.method_5581());
                    buf.writeBoolean(effect.method_5592());
                }
                buf.writeBoolean(contents.customName.isPresent());
                contents.customName.ifPresent(buf::method_10814);
            },
            buf -> {
                Optional<class_6880<class_1842>> potion = Optional.empty();
                if (buf.readBoolean()) {
                    class_2960 id = class_2960.method_60654(buf.method_19772());
                    potion = Optional.of(class_7923.field_41179.method_10223(id)
                            .orElseThrow(() -> new IllegalStateException("Unknown potion " + id)));
                }
                Optional<Integer> color = buf.readBoolean() ? Optional.of(buf.readInt()) : Optional.empty();
                int size = buf.readVarInt();
                List<class_1293> effects = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    class_2960 id = class_2960.method_60654(buf.method_19772());
                    class_6880<class_1291> type = class_7923.field_41174.method_10223(id)
                            .orElseThrow(() -> new IllegalStateException("Unknown effect " + id));
                    effects.add(new class_1293(type, buf.readVarInt(), buf.readVarInt(),
                            buf.readBoolean(), buf.readBoolean(), buf.readBoolean()));
                }
                Optional<String> name = buf.readBoolean() ? Optional.of(buf.method_19772()) : Optional.empty();
                return new class_1844(potion, color, effects, name);
            });

    public class_1844 {
        comp_2380 = List.copyOf(comp_2380);
    }

    public class_1844(class_6880<class_1842> potion) {
        this(Optional.of(potion), Optional.empty(), List.of(), Optional.empty());
    }

    public static class_1799 method_57400(class_1792 item, class_6880<class_1842> potion) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49651, new class_1844(potion));
        return stack;
    }

    public boolean method_57401(class_6880<class_1842> potion) {
        return comp_2378.isPresent() && comp_2378.get().comp_349() == potion.comp_349();
    }
}
