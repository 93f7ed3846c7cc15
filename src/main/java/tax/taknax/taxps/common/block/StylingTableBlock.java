/*
 * A block with a FACING property that opens a StylingScreen when activated. The constructor makes
 * NORTH the default facing, func_206840_a adds FACING to the state container so states can hold
 * it, and func_196258_a copies a direction from the placement context into the state. The
 * activation method opens the screen only when world.field_72995_K is true and returns CONSUME
 * otherwise, so the screen code is reached only on the side that can load it.
 */
package tax.taknax.taxps.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import tax.taknax.taxps.client.screen.StylingScreen;

public class StylingTableBlock extends Block {
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	/**
	 * Spans 16 by 32 by 16 units from the origin, so it is twice as tall as it is wide.
	 * func_220053_a returns it for every state, so facing never changes the shape.
	 */
	protected static final VoxelShape AABB = Block.func_208617_a(0D, 0D, 0D, 16D, 32D, 16D);
	
	public StylingTableBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
	}
	
	public BlockState func_196258_a(BlockItemUseContext context) {
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f());
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public BlockRenderType func_149645_b(BlockState state) {
		return BlockRenderType.MODEL;
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		if(world.field_72995_K) {
			this.openGui();
			return ActionResultType.SUCCESS;
		} 
		else {
			return ActionResultType.CONSUME;
		}
	}
	
	/**
	 * Kept in its own client-only method so that Minecraft and StylingScreen are referenced only
	 * through the field_72995_K branch.
	 */
	@OnlyIn(Dist.CLIENT)
	private void openGui() {
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(new StylingScreen());
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext ctx) {
		return AABB;
	}
}
