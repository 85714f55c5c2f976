/*
 * Adds a bonus drop when brushing finishes on a brushable block: before the vanilla completion
 * body runs, a second roll from a mod archaeology table is made and one stack of its first item is
 * spawned on the side the player brushed. getItemOnType picks the table through the block the
 * brushable block turns into, looked up in LOOT_TABLES, and getBrushableBlockItem does the roll.
 * brushingCompletedInjection then places the result. The class extends BlockEntity to reach the
 * target's worldPosition and getBlockState.
 */
package net.wellara.betterbrushes.mixin;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Map;
import java.util.Objects;

import net.wellara.betterbrushes.BetterBrushes;
import net.wellara.betterbrushes.datagen.loottables.ModLootTables;
import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BrushableBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BrushableBlockEntity.class)
public class BrushableBlockEntityDropsExtraItemMixin extends BlockEntity {
    /**
     * Needed only because the class extends BlockEntity and Java requires a constructor that calls
     * super.
     */
    public BrushableBlockEntityDropsExtraItemMixin(BlockEntityType<?> type, BlockPos worldPosition, BlockState blockState) {
        super(type, worldPosition, blockState);
    }

    /**
     * Keys are the blocks a brushable block turns into once brushed, so suspicious sand is looked
     * up through sand and suspicious gravel through gravel.
     */
    @Unique
    @Final
    private static final Map<Block, ResourceKey<LootTable>> LOOT_TABLES =
            Map.of(Blocks.SAND, ModLootTables.INSTANCE.getSUSPICIOUS_SAND_ARCHAEOLOGY(),
                    Blocks.GRAVEL, ModLootTables.INSTANCE.getSUSPICIOUS_GRAVEL_ARCHAEOLOGY());

    /**
     * The face the brush hit, read from the target class; it can be null, which is why UP is the
     * fallback below.
     */
    @Shadow @Nullable private Direction hitDirection;

    @Inject(method = "brushingCompleted", at = @At("HEAD"))
    void brushingCompletedInjection(ServerLevel level, LivingEntity user, ItemStack brush, CallbackInfo ci) {

        // Runs before any of brushingCompleted's body, so getBlockState still returns the
        // brushable block here.
        ItemStack item = getItemOnType(level, user, brush);
        double size = EntityTypes.ITEM.getWidth();
        double centerRange = 1.0 - size;
        double halfSize = size / 2.0;
        Direction dropDirection = Objects.requireNonNullElse(hitDirection, Direction.UP);
        BlockPos dropPos = worldPosition.relative(dropDirection, 1);
        // The offsets cancel: 0.5 * (1 - w) + w / 2 is 0.5 for any item width w, so x and z land
        // at the centre of the neighbouring block, and y sits half an item height above its
        // middle.
        double xo = dropPos.getX() + 0.5 * centerRange + halfSize;
        double yo = dropPos.getY() + 0.5 + EntityTypes.ITEM.getHeight() / 2.0F;
        double zo = dropPos.getZ() + 0.5 * centerRange + halfSize;
        // drops between 10 and 30 of the extra item on the brushed side
        ItemEntity entity = new ItemEntity(level, xo, yo, zo, item.split(level.getRandom().nextInt(21) + 10));
        // Zero velocity keeps the drop where it was placed instead of the constructor's random
        // scatter.
        entity.setDeltaMovement(Vec3.ZERO);
        level.addFreshEntity(entity);
    }


    @Unique
    ItemStack getItemOnType(ServerLevel level, LivingEntity user, ItemStack brush) {
        // Only a BrushableBlock gives a lookup key; any other block yields an empty stack.
        if (this.getBlockState().getBlock() instanceof BrushableBlock brushableBlock) {
            return getBrushableBlockItem(brushableBlock.getTurnsInto(), level, user, brush);
        }
        return ItemStack.EMPTY;
    }

    @Unique
    ItemStack getBrushableBlockItem(Block block, ServerLevel level, LivingEntity user, ItemStack brush) {
        ResourceKey<LootTable> key = LOOT_TABLES.get(block);
        LootTable lootTable = level.getServer().reloadableRegistries().getLootTable(key);
        BetterBrushes.INSTANCE.getLOGGER().info("Got Loot Table {}", lootTable);
        // The loot advancement criterion fires only for players, but other users still get the
        // roll.
        if (user instanceof ServerPlayer serverPlayer) {
            CriteriaTriggers.GENERATE_LOOT.trigger(serverPlayer, key);
        }

        LootParams params = new LootParams.Builder(level)
                .withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(this.worldPosition))
                .withLuck(user.getLuck())
                .withParameter(LootContextParams.THIS_ENTITY, user)
                .withParameter(LootContextParams.TOOL, brush)
                .create(LootContextParamSets.ARCHAEOLOGY);
        ObjectArrayList<ItemStack> loot = lootTable.getRandomItems(params);
        BetterBrushes.INSTANCE.getLOGGER().info("Got itempool {}", loot);

        // Only the first rolled stack is used, and an empty roll yields an empty stack.
        if (loot.isEmpty()) {
            return ItemStack.EMPTY;
        }
        return loot.getFirst();
    }
}
