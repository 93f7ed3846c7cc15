/*
 * Declares the styling table block, its block item and a creative tab through deferred registers
 * in the taxps namespace. init has to attach both registers to the mod event bus. The objects are
 * built later, when the registries fire, which is why suppliers can call get() on other entries.
 */
package tax.taknax.taxps.common.setup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import tax.taknax.taxps.common.block.StylingTableBlock;

public class Registrations {

    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "taxps");
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "taxps");
    /**
     * Call this during mod construction, before the registry events fire; otherwise none of the
     * entries below are registered.
     */
    public static void init() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
    public static final RegistryObject<Block> STYLING_TABLE_BLOCK = BLOCKS.register("styling_table",
            () -> new StylingTableBlock(AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o)
                    .func_200947_a(SoundType.field_185848_a)));
    /**
     * The supplier reads the block and the tab only when the item registry fires. By then
     * TAX_CREATIVE_TAB has been assigned, even though it is declared after this field.
     */
    public static final RegistryObject<Item> STYLING_TABLE_ITEM = ITEMS.register("styling_table",
            () -> new BlockItem(Registrations.STYLING_TABLE_BLOCK.get(),
                    new Item.Properties().func_200916_a(Registrations.TAX_CREATIVE_TAB)));
    public static final ItemGroup TAX_CREATIVE_TAB = new ItemGroup("tax_tab")
    {
        @Override
        public ItemStack func_78016_d() {
            // Calls get() only when this method is invoked, not when the class is loaded.
            return new ItemStack(Registrations.STYLING_TABLE_ITEM.get());
        }
    };
}
