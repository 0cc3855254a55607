// Stand-in for Minecraft's class_1799 (ItemStack).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799();

    /** Item id, count, damage and the changed components that have a packet codec; refuses an empty stack. */
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56438(
            (stack, buf) -> {
                if (stack.method_7960()) {
                    throw new IllegalArgumentException("Empty ItemStack not allowed");
                }
                writeOptional(buf, stack);
            },
            buf -> {
                class_1799 stack = readOptional(buf);
                if (stack.method_7960()) {
                    throw new IllegalArgumentException("Empty ItemStack not allowed");
                }
                return stack;
            });

    private final class_1792 item;
    private int count;
    /**
     * Damage is kept in this field, outside the component map, so component lookups never return
     * it; the game stores damage as a data component.
     */
    private int damage;
    /** Changes over the item's default components; an empty Optional removes a default. */
    private final Map<class_9331<?>, Optional<Object>> changes = new LinkedHashMap<>();

    private class_1799() {
        this.item = null;
        this.count = 0;
    }

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int getMaxCount() {
        return method_7909().getMaxCount();
    }

    public boolean isStackable() {
        return getMaxCount() > 1 && (!method_7963() || damage == 0);
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.changes.putAll(changes);
        return copy;
    }

    // Damage

    public int method_7919() {
        return damage;
    }

    public void setDamage(int damage) {
        // Only negative values are clamped here; the game also caps damage at the item's maximum
        // durability.
        this.damage = Math.max(0, damage);
    }

    public int method_7936() {
        return method_7909().getMaxDamage();
    }

    public boolean method_7963() {
        return !method_7960() && method_7936() > 0;
    }

    public void method_61653(int amount, class_1657 player) {
        if (!method_7963() || amount <= 0) {
            return;
        }
        if (player != null && player.method_56992()) {
            return;
        }
        // The whole amount is added; the game first lets enchantments such as Unbreaking reduce
        // it.
        setDamage(damage + amount);
        if (damage >= method_7936()) {
            method_7934(1);
        }
    }

    // Components

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) getRaw(type);
    }

    private Object getRaw(class_9331<?> type) {
        if (method_7960()) {
            return null;
        }
        Optional<Object> changed = changes.get(type);
        if (changed != null) {
            return changed.orElse(null);
        }
        return item.defaultComponents().get(type);
    }

    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        T value = method_58694(type);
        return value != null ? value : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        T previous = (T) getRaw(type);
        if (method_7960()) {
            return previous;
        }
        Object fallback = item.defaultComponents().get(type);
        if (Objects.equals(value, fallback)) {
            changes.remove(type);
        } else {
            changes.put(type, Optional.ofNullable(value));
        }
        return previous;
    }

    public class_9323 method_57353() {
        return this::method_58694;
    }

    private Map<class_9331<?>, Object> effectiveComponents() {
        Map<class_9331<?>, Object> out = new LinkedHashMap<>();
        if (!method_7960()) {
            out.putAll(item.defaultComponents());
            changes.forEach((type, value) -> {
                if (value.isPresent()) {
                    out.put(type, value.get());
                } else {
                    out.remove(type);
                }
            });
        }
        return out;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        if (!a.method_31574(b.method_7909())) {
            return false;
        }
        if (a.method_7960() && b.method_7960()) {
            return true;
        }
        return a.damage == b.damage && a.effectiveComponents().equals(b.effectiveComponents());
    }

    /** Same count, item and components. */
    public static boolean areEqual(class_1799 a, class_1799 b) {
        return a.method_7947() == b.method_7947() && method_31577(a, b);
    }

    // Enchantments

    public class_9304 method_58657() {
        return method_58695(class_9334.field_49633, class_9304.field_49385);
    }

    public boolean method_7942() {
        return !method_58657().isEmpty();
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        class_9304.class_9305 builder = new class_9304.class_9305(method_58657());
        builder.add(enchantment, level);
        method_57379(class_9334.field_49633, builder.method_57549());
    }

    // Names and tooltips

    public class_2561 method_7964() {
        class_2561 custom = method_58694(class_9334.field_49631);
        if (custom != null) {
            return custom;
        }
        return method_7909().getName();
    }

    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        // The tooltip holds only the name plus what Fabric's callback adds; the game's own tooltip
        // also lists enchantments, lore, attributes and more before the callback runs.
        lines.add(method_7964());
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
        return lines;
    }

    // Packet form

    @SuppressWarnings("unchecked")
    static void writeOptional(class_9129 buf, class_1799 stack) {
        if (stack.method_7960()) {
            buf.writeVarInt(0);
            return;
        }
        buf.writeVarInt(stack.count);
        // Items go by their registry id string here, whereas the game's codec sends an item's
        // registry entry as a number.
        buf.method_10814(class_7923.field_41178.method_10221(stack.item).toString());
        buf.writeVarInt(stack.damage);
        buf.writeVarInt(stack.changes.size());
        stack.changes.forEach((type, value) -> {
            class_2960 id = class_7923.field_49658.method_10221(type);
            if (id == null || type.getPacketCodec() == null) {
                throw new IllegalStateException("Component " + type + " can't be sent over the network");
            }
            buf.method_10814(id.toString());
            buf.writeBoolean(value.isPresent());
            value.ifPresent(v -> ((class_9139<class_9129, Object>) type.getPacketCodec()).encode(buf, v));
        });
    }

    @SuppressWarnings("unchecked")
    static class_1799 readOptional(class_9129 buf) {
        int count = buf.readVarInt();
        if (count <= 0) {
            return field_8037;
        }
        class_2960 itemId = class_2960.method_60654(buf.method_19772());
        class_1792 item = class_7923.field_41178.method_10223(itemId)
                .orElseThrow(() -> new IllegalStateException("Unknown item " + itemId)).comp_349();
        class_1799 stack = new class_1799(item, count);
        stack.damage = buf.readVarInt();
        int changed = buf.readVarInt();
        for (int i = 0; i < changed; i++) {
            class_2960 typeId = class_2960.method_60654(buf.method_19772());
            class_9331<?> type = class_7923.field_49658.method_10223(typeId)
                    .orElseThrow(() -> new IllegalStateException("Unknown component " + typeId)).comp_349();
            Object value = buf.readBoolean()
                    ? ((class_9139<class_9129, Object>) type.getPacketCodec()).decode(buf) : null;
            stack.changes.put(type, Optional.ofNullable(value));
        }
        return stack;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
