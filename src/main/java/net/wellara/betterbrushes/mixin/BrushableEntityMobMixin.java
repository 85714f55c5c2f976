/*
 * Lets brushes be used on mobs. When a player holding a brush-tagged item interacts with a mob
 * whose type has an entry in the brushable-entity loot map, the server wears the brush by 16 and
 * drops a loot roll at the mob's position. mobInteractInject decides the outcome and sets the
 * interaction result, and brush does the roll and spawns the items.
 */
package net.wellara.betterbrushes.mixin;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.wellara.betterbrushes.datagen.loottables.ModLootTables;
import net.wellara.betterbrushes.datagen.tags.ModItemTags;
import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Mob.class)
abstract class BrushableEntityMobMixin {

    /**
     * Cancellable so that a return value can be set; the (Mob)(Object)this casts are the usual
     * mixin route, since this class is not a Mob at compile time.
     */
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    void mobInteractInject(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        ItemStack itemStack = player.getItemInHand(hand);
        // getOrDefault with null leaves lootTable null for mob types absent from the map, which
        // the check below sends to PASS.
        ResourceKey<@NotNull LootTable> lootTable = ModLootTables.INSTANCE.getBRUSHABLE_ENTITY_LOOT_TABLES()
                .getOrDefault(((Mob)(Object)this).getType(), null);

        // All three conditions must hold, so the client side always gets PASS, and only a
        // server-side brush use on a listed mob gets SUCCESS.
        if (itemStack.is(ModItemTags.INSTANCE.getBRUSHES()) && lootTable != null && !player.level().isClientSide()) {

            // Damage is applied before the roll, so the TOOL parameter sees the worn stack.
            itemStack.hurtAndBreak(16, player, hand.asEquipmentSlot());
            brush((ServerLevel) player.level(), (Mob)(Object)this, (ServerPlayer) player, itemStack, lootTable);

            cir.setReturnValue(InteractionResult.SUCCESS);
        } else {
            cir.setReturnValue(InteractionResult.PASS);
        }
    }

    @Unique
    void brush(ServerLevel level, Mob mob, ServerPlayer player, ItemStack itemStack, ResourceKey<LootTable> lootKey) {
        LootTable lootTable = level.getServer().reloadableRegistries().getLootTable(lootKey);
        CriteriaTriggers.GENERATE_LOOT.trigger(player, lootKey);

        // Uses the ENTITY_INTERACT context with the mob as target; the mob itself is neither
        // harmed nor removed.
        LootParams params = new LootParams.Builder(level).withParameter(LootContextParams.TARGET_ENTITY, mob)
                .withParameter(LootContextParams.TOOL, itemStack)
                .withOptionalParameter(LootContextParams.INTERACTING_ENTITY, player)
                .create(LootContextParamSets.ENTITY_INTERACT);

        ObjectArrayList<ItemStack> items = lootTable.getRandomItems(params);

        for (ItemStack item : items) {
            // Each rolled stack spawns at the mob's position.
            ItemEntity entity = new ItemEntity(level, mob.getX(), mob.getY(), mob.getZ(), item);
            level.addFreshEntity(entity);
        }
    }
}
