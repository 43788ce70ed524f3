/*
 * Mod entry point whose constructor wires everything in order: config, item registry and creative
 * tab on the mod bus, the network channel, the two Unicorns handlers on the game bus, and client
 * setup only on the client dist.
 */
package de.peldedor.unicornwand;

import de.peldedor.unicornwand.client.UnicornClient;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(UnicornWand.MOD_ID)
public class UnicornWand {

    public static final String MOD_ID = "unicornwand";

    /**
     * Items are created lazily by this register once it is attached to the mod bus in the
     * constructor, so WAND only resolves after registration.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    public static final RegistryObject<Item> WAND = ITEMS.register("wand",
            () -> new Item(new Item.Properties().m_41487_(1)));

    public UnicornWand() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Comes first so the config options exist before any handler can read them.
        UnicornConfig.register();

        ITEMS.register(modBus);
        modBus.addListener(UnicornWand::addToCreativeTab);

        UnicornNetwork.register();
        // Game-bus handlers: wand clicks on entities, and resending the unicorn state to players
        // who begin tracking an entity.
        MinecraftForge.EVENT_BUS.addListener(Unicorns::onEntityInteract);
        MinecraftForge.EVENT_BUS.addListener(Unicorns::onStartTracking);

        // The nested lambda means UnicornClient is only touched on the client, so a dedicated
        // server never needs its client-only imports.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> UnicornClient.init(modBus));
    }

    private static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Adds the wand only to the tab whose key equals f_256869_; every other tab is left
        // unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(WAND);
        }
    }
}
