// Stand-in for Minecraft's class_1792 (Item).
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    static {
        // Loading the item class registers the vanilla items (Minecraft's bootstrap does the same).
        class_1802.bootstrap();
    }

    private final Map<class_9331<?>, Object> components;
    private final int maxCount;
    private final int maxDamage;
    private final boolean blockPrefixed;
    private final class_5321<class_1792> registryKey;

    public class_1792(class_1792.class_1793 settings) {
        this.components = new LinkedHashMap<>(settings.components);
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.blockPrefixed = settings.blockPrefixed;
        this.registryKey = settings.registryKey;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    Map<class_9331<?>, Object> defaultComponents() {
        return components;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    /**
     * Items built without a registry key are accepted here, and their id falls back to the
     * registry lookup, then to minecraft.unregistered in the translation key; the game's item
     * settings refuse to build an item whose id is not set.
     */
    public class_2960 getId() {
        if (registryKey != null) {
            return registryKey.method_29177();
        }
        return class_7923.field_41178.method_10221(this);
    }

    public String getTranslationKey() {
        class_2960 id = getId();
        String ns = id == null ? "minecraft" : id.getNamespace();
        String path = id == null ? "unregistered" : id.getPath();
        return (blockPrefixed ? "block." : "item.") + ns + "." + path.replace('/', '.');
    }

    public class_2561 getName() {
        return class_2561.method_43471(getTranslationKey());
    }

    @Override
    public String toString() {
        class_2960 id = getId();
        return id == null ? super.toString() : id.toString();
    }

    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
        private int maxCount = 64;
        private int maxDamage = 0;
        private boolean blockPrefixed;
        private class_5321<class_1792> registryKey;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        /**
         * The rarity is ignored here, while the game's settings store it as the item's rarity
         * component.
         */
        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            if (value == null) {
                components.remove(type);
            } else {
                components.put(type, value);
            }
            return this;
        }

        public class_1793 method_63682(class_1304 slot) {
            return this;
        }

        public class_1793 method_63685() {
            this.blockPrefixed = true;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.registryKey = key;
            return this;
        }
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}
