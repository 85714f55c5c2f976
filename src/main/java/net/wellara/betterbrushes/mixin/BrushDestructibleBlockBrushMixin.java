/*
 * Extends brush use on blocks so that, after each brush use on the server, the clicked block's
 * type picks one of three outcomes. Leaf litter rolls a loot table chosen by the nearest leaves in
 * range. Concrete powder turns into a statue of the matching dye colour. Any block listed in the
 * brush-destructible map rolls its own table. The litter path and the map path share brush, which
 * drops the rolled items and then removes the block, while the powder path instead wears the brush
 * by one point.
 */
package net.wellara.betterbrushes.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Optional;
import java.util.function.BiPredicate;

import net.wellara.betterbrushes.block.ModBlocks;
import net.wellara.betterbrushes.datagen.loottables.ModLootTables;
import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BrushItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ConcretePowderBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BrushItem.class)
abstract class BrushDestructibleBlockBrushMixin {
    /**
     * Injected at every return of useOn, so it runs after the vanilla brushing step whatever
     * result that step gave; player is the useOn local of that name.
     */
    @Inject(method = "useOn", at = @At("RETURN"))
    void onUseTickInject(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir, @Local(name = "player") Player player) {
        Level level = player.level();
        ItemStack itemStack = context.getItemInHand();
        BlockPos pos = context.getClickedPos();

        // Loot rolls and block changes happen only on the server level, so on the client this hook
        // does nothing.
        if (level instanceof ServerLevel serverLevel) {

            // The checks run in order, so leaf litter is handled before the tag and map tests are
            // tried.
            if (level.getBlockState(pos).getBlock() == Blocks.LEAF_LITTER) {
                leafLitterLogic(serverLevel, pos, (ServerPlayer) player, itemStack);
            } else if (level.getBlockState(pos).getBlock().defaultBlockState().is(BlockTags.CONCRETE_POWDERS)) {
                concretePowderLogic(serverLevel, pos, (ServerPlayer) player, itemStack);
            } else if (ModLootTables.INSTANCE.getBRUSH_DESTRUCTIBLE_BLOCK_LOOT_TABLES().containsKey(level.getBlockState(pos).getBlock())) {
                ResourceKey<LootTable> lootTable = ModLootTables.INSTANCE.getBRUSH_DESTRUCTIBLE_BLOCK_LOOT_TABLES().get(level.getBlockState(pos).getBlock());
                brush(serverLevel, pos, (ServerPlayer) player, itemStack, lootTable);
            }
        }
    }

    @Unique
    private void brush(ServerLevel level, BlockPos pos, ServerPlayer player, ItemStack itemStack, ResourceKey<LootTable> lootKey) {
        LootTable lootTable = level.getServer().reloadableRegistries().getLootTable(lootKey);
        CriteriaTriggers.GENERATE_LOOT.trigger(player, lootKey);

        // The parameters are built while the block is still in place, so BLOCK_STATE holds the
        // brushed block rather than the air set at the end.
        LootParams params = new LootParams.Builder(level).withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(pos))
                .withParameter(LootContextParams.BLOCK_STATE, level.getBlockState(pos))
                .withOptionalParameter(LootContextParams.INTERACTING_ENTITY, player)
                .withOptionalParameter(LootContextParams.TOOL, itemStack)
                .create(LootContextParamSets.BLOCK_INTERACT);

        ObjectArrayList<ItemStack> items = lootTable.getRandomItems(params);
        for (ItemStack item : items) {
            // Items spawn at the block's integer corner coordinates, not at its centre.
            ItemEntity entity = new ItemEntity(level, pos.getX(), pos.getY(), pos.getZ(), item);
            level.addFreshEntity(entity);
        }
        // The block is removed after the roll whatever the roll returned, even when no items came
        // out.
        level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
    }

    @Unique
    private void concretePowderLogic(ServerLevel level, BlockPos pos, ServerPlayer player, ItemStack itemStack) {
        ConcretePowderBlock block = (ConcretePowderBlock) level.getBlockState(pos).getBlock();
        // the powder's dye colour is found by matching its dust colour against each dye's map colour
        for (DyeColor color : DyeColor.values()) {
            if (color.getMapColor().col == block.getDustColor(block.defaultBlockState(), level, pos)) {
                // The statue faces opposite to the player's facing, so it looks back at the
                // player; if no dye colour matches, the powder is left as it is.
                level.setBlockAndUpdate(pos, ModBlocks.INSTANCE.getCONCRETE_POWDER_STATUE().pick(color).defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, player.getDirection().getOpposite()));
            }
        }
        // The brush loses one durability point even when no colour matched; the empty callback
        // does nothing extra when it breaks.
        itemStack.hurtAndBreak(1, level, player, stack -> {});
    }

    @Unique
    private void leafLitterLogic(ServerLevel level, BlockPos pos, ServerPlayer player, ItemStack itemStack) {
        // Scans blocks within Manhattan distance 32 of the litter and keeps the first
        // leaves-tagged block the search yields.
        Optional<BlockPos> leafPos = level.findBlocksInBoxByManhattanDistance(pos, 32).findFirst(new LeafFinder());
        ResourceKey<LootTable> lootTable;

        // With no leaves nearby, the entry keyed by leaf litter itself is the fallback; otherwise
        // the found leaf block's own entry picks the table, so litter near one leaf type drops
        // that type's loot.
        if (leafPos.isEmpty()) {
            lootTable = ModLootTables.INSTANCE.getLEAF_LITTER_LOOT_TABLES().get(Blocks.LEAF_LITTER);

        } else {
            lootTable = ModLootTables.INSTANCE.getLEAF_LITTER_LOOT_TABLES().get(level.getBlockState(leafPos.get()).getBlock());
        }

        brush(level, pos, player, itemStack, lootTable);
    }

    /**
     * Only the state is tested; the position argument is ignored.
     */
    private static class LeafFinder implements BiPredicate<BlockPos, BlockState> {
        @Override
        public boolean test(BlockPos blockPos, BlockState blockState) {
            return blockState.is(BlockTags.LEAVES);
        }
    }
}
