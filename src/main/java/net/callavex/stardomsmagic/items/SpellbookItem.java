/*
 * Implements the spellbook item. Its stack keeps a SELECTED_SLOT value that cycles through 1 to 3,
 * and it holds rune stacks in a container component that getInventory reads as three slots. Using
 * the item either advances that slot or, when sneaking, opens SpellbookScreenHandler on the held
 * stack. castSelectedRune runs only on the server. It checks the item cooldown, reads the selected
 * rune of the main-hand book, and derives the mana cost from the rune's RUNE_LEVEL. With enough
 * mana it starts a 10-tick cooldown, spawns the spell's entity, deducts and syncs the mana, and
 * plays a sound for every spell except wind.
 */
package net.callavex.stardomsmagic.items;

import java.util.Random;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1299;
import net.minecraft.class_1473;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1674;
import net.minecraft.class_1677;
import net.minecraft.class_1684;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_3908;
import net.minecraft.class_3959;
import net.minecraft.class_8956;
import net.minecraft.class_9288;
import net.minecraft.class_9334;
import net.callavex.stardomsmagic.client.screen.SpellbookScreenHandler;
import net.callavex.stardomsmagic.component.ManaComponent;
import net.callavex.stardomsmagic.component.ModDataComponents;
import net.callavex.stardomsmagic.component.ModEntityComponents;

/**
 * Right-click moves the selected slot along. Sneak plus right-click opens the book's screen on the
 * server. castSelectedRune casts the rune stored in the selected slot.
 */
public class SpellbookItem extends class_1792 {
    private static final UUID COOLDOWN_UUID = UUID.fromString("5cd8e0d5-0f9a-4f1f-9b6a-8b3a2c1d4e5f");
    private static final double COOLDOWN_SECONDS = 0.5;

    private final Random random = new Random();

    public SpellbookItem(class_1792.class_1793 settings) {
        // Every spellbook stack starts with SELECTED_SLOT 1 as a default component.
        super(settings.method_57349(ModDataComponents.SELECTED_SLOT, 1));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // A normal use cycles the slot. A sneaking use opens the screen on the server and does
        // nothing on the client.
        if (!user.method_5715()) {
            int currentSlot = stack.method_58695(ModDataComponents.SELECTED_SLOT, 1);
            // Wraps 1→2, 2→3 and 3→1. A stray stored value also lands in range: 5 becomes 3 and 0
            // becomes 1.
            int newSlot = (currentSlot % 3) + 1;
            // The slot is written on both client and server; only the client sends the status
            // message.
            stack.method_57379(ModDataComponents.SELECTED_SLOT, newSlot);
            if (world.method_8608()) {
                user.method_7353(class_2561.method_43470("Selected slot: " + newSlot), true);
            }
        } else if (!world.method_8608()) {
            user.method_17355(new class_3908() {
                @Override
                public class_2561 method_5476() {
                    return class_2561.method_43471("item.stardomsmagic.spellbook");
                }

                @Override
                public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
                    // The handler receives the stack obtained above for the hand in use, with no
                    // copy made here.
                    return new SpellbookScreenHandler(syncId, inv, stack);
                }
            });
        }
        // The same result is returned from every branch on both sides.
        return class_1269.field_5812;
    }

    public void castSelectedRune(class_1657 player) {
        // Client calls end here, so mana, cooldowns and spawned entities are handled only by the
        // server.
        if (player.method_73183().method_8608()) {
            return;
        }
        ManaComponent manaComponent = ModEntityComponents.MANA.get(player);
        // A book still on cooldown casts nothing and sends no message. The cooldown is started by
        // each branch once its mana check passes.
        if (player.method_7357().method_7904(this.method_7854())) {
            return;
        }
        // The runes always come from the main-hand stack, read into a fresh three-slot inventory.
        class_1277 inventory = getInventory(player.method_6047());
        class_1799 stack = player.method_6047();
        // A missing SELECTED_SLOT reads as 1, the first rune.
        int selectedSlot = stack.method_58695(ModDataComponents.SELECTED_SLOT, 1);
        class_1799 slotItem = inventory.method_5438(selectedSlot - 1); // 0-based index

        // The branches are tried in order and at most one runs. A stack that is none of the six
        // spell runes falls through with no message and no cost.
        if (slotItem.method_7960()) {
            player.method_7353(class_2561.method_43470("Slot " + selectedSlot + " is empty"), true);
        } else if (slotItem.method_31574(ModItems.FLAME_SPELL_RUNE)) {
            int level = slotItem.method_58695(ModDataComponents.RUNE_LEVEL, 1);
            // With 12 mana, a level 1 flame cast leaves 2 and a level 2 cast leaves 7.
            int manaCost = level == 1 ? 10 : 5;

            if (manaComponent.getMana() >= manaCost) {
                // Apply cooldown
                player.method_7357().method_62835(this.method_7854(), 10); // 10 ticks cooldown
                // Launch fireball
                class_243 rotation = player.method_5828(1.0F);
                class_243 eyePos = player.method_33571();
                class_1677 fireball = new class_1677(player.method_73183(), eyePos.field_1352, eyePos.field_1351, eyePos.field_1350,
                        rotation);
                // Moves the fireball 1.5 blocks ahead of the eyes along the look direction before
                // it is spawned.
                fireball.method_33574(eyePos.method_1019(rotation.method_1021(1.5)));

                player.method_5783(class_3417.field_15013, 1.0F, 1.0F);
                player.method_73183().method_8649(fireball);
                // Mana is deducted only after the entity is added to the world, and sync then
                // sends the lowered value to the client.
                manaComponent.removeMana(manaCost);
                ModEntityComponents.MANA.sync(player);
            } else {
                player.method_7353(class_2561.method_43470("Not enough mana!"), true);
            }
        } else if (slotItem.method_31574(ModItems.FROST_SPELL_RUNE)) {
            int level = slotItem.method_58695(ModDataComponents.RUNE_LEVEL, 1);
            int manaCost = level == 1 ? 20 : 10;

            if (manaComponent.getMana() >= manaCost) {
                // Apply cooldown
                player.method_7357().method_62835(this.method_7854(), 10);

                // Raycast to find target surface
                class_243 eyePos = player.method_33571();
                class_243 rotation = player.method_5828(1.0F);
                class_243 targetPos = eyePos.method_1019(rotation.method_1021(30.0)); // 30 block range

                // Raycast to find solid block
                class_239 hitResult = player.method_73183().method_17742(new class_3959(
                        eyePos, targetPos, class_3959.class_3960.field_17558,
                        class_3959.class_242.field_1348, player));

                // A miss means the 30-block ray met nothing. The method returns with nothing
                // spawned and no mana taken.
                if (hitResult.method_17783() == class_239.class_240.field_1333) {
                    player.method_7353(class_2561.method_43470("No target found within range"), true);
                    return;
                }

                class_243 hitPos = hitResult.method_17784();
                // The created entity is placed at the exact hit position. Mana is charged only
                // when creation returns a non-null entity.
                class_1473 snowGolem = class_1299.field_6047.method_5883(player.method_73183(),
                        class_3730.field_16462);

                if (snowGolem != null) {
                    snowGolem.method_5814(hitPos.field_1352, hitPos.field_1351, hitPos.field_1350);
                    player.method_73183().method_8649(snowGolem);
                    player.method_5783(class_3417.field_14745, 1.0F, 1.0F);
                    manaComponent.removeMana(manaCost);
                    ModEntityComponents.MANA.sync(player);
                }
            } else {
                player.method_7353(class_2561.method_43470("Not enough mana!"), true);
            }
        } else if (slotItem.method_31574(ModItems.ENDER_SPELL_RUNE)) {
            int level = slotItem.method_58695(ModDataComponents.RUNE_LEVEL, 1);
            // Ender costs 15 at level 1 and 10 otherwise, so 12 mana is enough only for a rune
            // above level 1.
            int manaCost = level == 1 ? 15 : 10;

            if (manaComponent.getMana() >= manaCost) {
                // Apply cooldown
                player.method_7357().method_62835(this.method_7854(), 10);

                // Launch ender pearl
                class_1684 pearl = class_1299.field_6082.method_5883(player.method_73183(),
                        class_3730.field_16462);
                pearl.method_7432(player);
                pearl.method_33574(player.method_33571());
                pearl.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 1.5F, 1.0F);
                player.method_73183().method_8649(pearl);
                player.method_5783(class_3417.field_14757, 1.0F, 1.0F);
                manaComponent.removeMana(manaCost);
                ModEntityComponents.MANA.sync(player);
            } else {
                player.method_7353(class_2561.method_43470("Not enough mana!"), true);
            }
        } else if (slotItem.method_31574(ModItems.THUNDER_SPELL_RUNE)) {
            int level = slotItem.method_58695(ModDataComponents.RUNE_LEVEL, 1);
            // With 20 mana, a level 1 rune (25) is refused with a message, and a level 2 rune (15)
            // casts and leaves 5.
            int manaCost = level == 1 ? 25 : 15;

            if (manaComponent.getMana() >= manaCost) {
                // Apply cooldown
                player.method_7357().method_62835(this.method_7854(), 10);

                class_243 eyePos = player.method_33571();
                class_243 rotation = player.method_5828(1.0F);
                class_243 targetPos = eyePos.method_1019(rotation.method_1021(30.0)); // 30 block range

                // Raycast to find solid block
                class_239 hitResult = player.method_73183().method_17742(new class_3959(
                        eyePos, targetPos, class_3959.class_3960.field_17558,
                        class_3959.class_242.field_1348, player));

                // Misses are handled as in the frost branch: nothing spawns and no mana is taken.
                if (hitResult.method_17783() == class_239.class_240.field_1333) {
                    player.method_7353(class_2561.method_43470("No target found within range"), true);
                    return;
                }
                class_243 hitPos = hitResult.method_17784();

                class_1538 lightning = new class_1538(class_1299.field_6112,
                        player.method_73183());
                // The strike is placed at the exact hit point, so it lands where the ray first
                // meets a block within 30 blocks.
                lightning.method_33574(hitPos);
                player.method_73183().method_8649(lightning);
                player.method_5783(class_3417.field_14865, 1.0F, 1.0F);
                manaComponent.removeMana(manaCost);
                ModEntityComponents.MANA.sync(player);
            } else {
                player.method_7353(class_2561.method_43470("Not enough mana!"), true);
            }
        } else if (slotItem.method_31574(ModItems.WIND_SPELL_RUNE)) {
            int level = slotItem.method_58695(ModDataComponents.RUNE_LEVEL, 1);
            // Wind costs 5 at level 1 and 2 at any other level, so 4 mana still allows casts from
            // an upgraded rune.
            int manaCost = level == 1 ? 5 : 2;

            if (manaComponent.getMana() >= manaCost) {
                // Apply cooldown
                player.method_7357().method_62835(this.method_7854(), 10);

                // Launch wind charge
                class_243 rotation = player.method_5828(1.0F);
                class_243 eyePos = player.method_33571();
                // Constructed with the player and the eye position; the velocity is then set from
                // the look vector below.
                class_8956 windCharge = new class_8956(player, player.method_73183(), eyePos.field_1352,
                        eyePos.field_1351,
                        eyePos.field_1350);

                // Set the direction and speed of the wind charge
                windCharge.method_7485(rotation.field_1352, rotation.field_1351, rotation.field_1350, 1.5F, 1.0F);
                // Unlike the other five spells, this branch plays no sound.
                player.method_73183().method_8649(windCharge);

                manaComponent.removeMana(manaCost);
                ModEntityComponents.MANA.sync(player);
            } else {
                player.method_7353(class_2561.method_43470("Not enough mana!"), true);
            }

        } else if (slotItem.method_31574(ModItems.EXPLOSION_SPELL_RUNE)) {
            int level = slotItem.method_58695(ModDataComponents.RUNE_LEVEL, 1);
            // Explosion is the costliest rune: 30 at level 1 and 20 otherwise.
            int manaCost = level == 1 ? 30 : 20;

            if (manaComponent.getMana() >= manaCost) {
                // Apply cooldown
                player.method_7357().method_62835(this.method_7854(), 10);

                // Launch explosion fireball
                class_243 eyePos = player.method_33571();
                class_243 rotation = player.method_5828(1.0F);
                class_1674 fireball = class_1299.field_6066.method_5883(player.method_73183(),
                        class_3730.field_16462);
                // Unlike the flame spell, this fireball starts at the eye position itself and gets
                // its velocity from the look vector with speed 1.5.
                fireball.method_33574(eyePos);
                fireball.method_7432(player);
                fireball.method_7485(rotation.field_1352, rotation.field_1351, rotation.field_1350, 1.5F, 1.0F);
                player.method_5783(class_3417.field_15231, 1.0F, 1.0F);
                player.method_73183().method_8649(fireball);
                manaComponent.removeMana(manaCost);
                ModEntityComponents.MANA.sync(player);
            } else {
                player.method_7353(class_2561.method_43470("Not enough mana!"), true);
            }
        }

    }

    /**
     * Builds a fresh three-slot inventory and fills indices 0, 1 and 2 in order from the stack's
     * container component, stopping after three. Entries past the third are ignored, and with no
     * component every slot stays empty.
     */
    private class_1277 getInventory(class_1799 stack) {
        class_1277 inventory = new class_1277(3);
        class_9288 container = stack.method_58694(class_9334.field_49622);

        if (container != null) {
            int i = 0;
            for (class_1799 itemStack : container.method_57489().toList()) {
                if (i >= 3)
                    break;
                // i advances once per stored entry, so the first entry lands at index 0, which
                // selected slot 1 reads.
                inventory.method_5447(i++, itemStack.method_7972());
            }
        }
        return inventory;
    }

}
