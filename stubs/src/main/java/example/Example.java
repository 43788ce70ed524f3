package example;

import static java.lang.System.out;

import com.mojang.blaze3d.vertex.PoseStack;

import de.peldedor.unicornwand.*;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HorseModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/** The host's part: loads the mod as Forge does, and holds one world. */
public final class Example {
    public static final LivingEntityRenderer<Horse, HorseModel<Horse>> HORSE_RENDERER = new LivingEntityRenderer<>(
            new HorseModel<>(new ModelPart(CubeListBuilder.m_171558_(), PartPose.m_171423_(0, 4, -12, 0.5236F, 0, 0),
                    Map.of())));
    public static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    public final ServerLevel server = new ServerLevel();
    public final ClientLevel client = new ClientLevel();
    public final Horse horse = new Horse(server, 300), clientHorse = new Horse(client, 300);
    public final ServerPlayer player = new ServerPlayer(server, 1);
    public final ItemStack wand = new ItemStack(UnicornWand.WAND.get());

    public Example() {
        Minecraft.m_91087_().f_91073_ = client;
        Minecraft.m_91087_().f_91074_ = new Player(client, 1);
    }

    /**
     * Runs the mod constructor and posts three mod-bus events only while
     * ForgeRegistries.ITEMS.isEmpty() holds, so later calls do nothing; Forge also fires setup
     * events such as FMLCommonSetupEvent while loading.
     */
    public static void load() throws ReflectiveOperationException {
        if (ForgeRegistries.ITEMS.isEmpty()) {
            UnicornWand.class.getDeclaredConstructor().newInstance();
            MOD_BUS.post(new RegisterEvent());
            var layers = MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers;
            MOD_BUS.post(new EntityRenderersEvent.AddLayers(Map.of(EntityType.f_20457_, HORSE_RENDERER),
                    new EntityRenderersEvent.EntityModelSet(layers)));
        }
    }

    /**
     * Posts once, for the server player only; Forge fires this event on both the client and the
     * server.
     */
    public PlayerInteractEvent.EntityInteract click(Entity target, ItemStack stack, boolean sneaking) {
        player.sneaking = sneaking;
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, stack, target));
    }

    /**
     * Posts one event of the given phase per step; Forge posts a START and an END event for each
     * client tick.
     */
    public void ticks(TickEvent.Phase phase, int count) {
        for (int i = 0; i < count; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        Example world = new Example();
        var tools = MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_)).items;
        out.println("Loaded " + UnicornWand.class.getAnnotation(Mod.class).value() + ": "
                + ForgeRegistries.ITEMS.keySet() + ", max stack " + world.wand.item().maxStackSize
                + "; in Tools & Utilities: " + tools.contains(world.wand.item()));
        report("Right-click", world, world.click(world.horse, world.wand, false));
        Unicorns.setUnicornClient(world.clientHorse, false);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(world.player, world.horse));
        out.println("Start tracking restores the client tag: " + Unicorns.isUnicorn(world.clientHorse));
        HORSE_RENDERER.render(world.clientHorse, new PoseStack(), type -> (pose, box, light) -> out.printf(
                "Horn box at the head's pose, y %.2f, light 0x%x (packed 0x800050)%n", pose.m31(), light), 0x800050);
        world.ticks(TickEvent.Phase.END, 20);
        out.println("20 client ticks: " + world.client.particles);
        report("Sneak + right-click", world, world.click(world.horse, world.wand, true));
    }

    private static void report(String what, Example world, PlayerInteractEvent.EntityInteract click) {
        out.printf("%s: unicorn on server %s, client %s; canceled %s; sounds %s, particles %d; %s%n", what,
                Unicorns.isUnicorn(world.horse), Unicorns.isUnicorn(world.clientHorse), click.isCanceled(),
                world.server.sounds, world.server.particles.size(), world.player.messages);
        world.server.sounds.clear();
        world.server.particles.clear();
        world.player.messages.clear();
    }
}
