package de.peldedor.unicornwand;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import example.Example;
import example.Example.World;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.*;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.*;

class UnicornWandTest {
    private final PoseStack poseStack = new PoseStack();
    private World world;
    private ItemStack wand;

    /** Config files as a player edits them, loaded as at the start. */
    private static void config(String server, String client) throws IOException {
        Files.writeString(Path.of("config/unicornwand-server.properties"), server);
        Files.writeString(Path.of("config/unicornwand-client.properties"), client);
        UnicornConfig.register();
    }

    @BeforeEach
    void load() throws Exception {
        Example.load();
        config("", "");
        world = new World();
        wand = new ItemStack(UnicornWand.WAND.get());
    }

    private void assertUnicorn(boolean unicorn) {
        assertEquals(unicorn, Unicorns.isUnicorn(world.horse));
        assertEquals(unicorn, Unicorns.isUnicorn(world.clientHorse));
    }

    /** The light of each horn cube drawn, or 0 for one that the head parts' pose did not place. */
    private List<Integer> drawnLights() {
        List<Integer> lights = new ArrayList<>();
        Example.HORSE_RENDERER.render(world.clientHorse, poseStack,
                type -> (pose, box, light) -> lights.add(Math.abs(pose.m31() + 0.35F) < 0.01F ? light : 0), 0x800050);
        return lights;
    }

    private List<ParticleOptions> sparkles() {
        world.client.particles.clear();
        world.ticks(Phase.END, 100);
        return world.client.particles;
    }

    @Test
    void loadingRegistersTheWandInToolsAndUtilitiesOnly() {
        assertEquals(1, UnicornWand.WAND.get().maxStackSize);
        for (var tab : List.of(CreativeModeTabs.f_256869_, CreativeModeTabs.COMBAT)) {
            assertEquals(tab == CreativeModeTabs.f_256869_ ? List.of(UnicornWand.WAND.get()) : List.of(),
                    Example.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab)).items);
        }
    }

    /** Between them, clicks that change nothing. */
    @Test
    void rightClickTransformsOnServerAndClientThenSneakReverts() {
        world.click(world.horse, wand, true);
        world.click(world.horse, new ItemStack(new Item(new Item.Properties())), false);
        world.click(new Entity(world.server, 7), wand, false);
        assertUnicorn(false);
        var click = world.click(world.horse, wand, false);
        assertUnicorn(true);
        assertTrue(click.isCanceled());
        assertEquals(InteractionResult.CONSUME, click.cancellationResult);
        world.click(world.horse, wand, false);
        assertEquals(List.of(Component.m_237115_("message.unicornwand.transformed")), world.player.messages);
        world.click(world.horse, wand, true);
        assertUnicorn(false);
        assertEquals(List.of(SoundEvents.f_144243_, SoundEvents.f_12275_, SoundEvents.f_144242_), world.server.sounds);
        var sent = world.server.particles;
        assertEquals(List.of(40, 6, 15), List.of(Collections.frequency(sent, ParticleTypes.f_123810_),
                Collections.frequency(sent, ParticleTypes.f_123750_),
                Collections.frequency(sent, ParticleTypes.f_123759_)));
    }

    @Test
    void untamedHorsesAndRevertsRefusedWhenConfigured() throws IOException {
        config("transform.requireTamed=true\ntransform.allowRevert = false", "");
        world.click(world.horse, wand, false);
        assertUnicorn(false);
        world.horse.tamed = true;
        world.click(world.horse, wand, false);
        world.click(world.horse, wand, true);
        assertUnicorn(true);
        assertEquals(List.of(Component.m_237115_("message.unicornwand.not_tamed"), Component.m_237115_(
                "message.unicornwand.transformed"), Component.m_237115_("message.unicornwand.revert_disabled")),
                world.player.messages);
    }

    @Test
    void startTrackingAnnouncesUnicornsOnlyAndUnknownIdsAreDropped() {
        world.click(new Horse(world.server, 301), wand, false);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(world.player, world.horse));
        assertFalse(Unicorns.isUnicorn(world.clientHorse));
        Unicorns.setUnicornClient(world.horse, true);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(world.player, world.horse));
        assertTrue(Unicorns.isUnicorn(world.clientHorse));
    }

    @Test
    void hornOnAdultVisibleUnicornsFollowsTheHeadAndGlowsWhenSet() throws IOException {
        assertEquals(List.of(), drawnLights());
        Unicorns.setUnicornClient(world.clientHorse, true);
        assertEquals(Collections.nCopies(4, 0xF000F0), drawnLights());
        config("", "effects.hornGlow=false");
        assertEquals(Collections.nCopies(4, 0x800050), drawnLights());
        world.clientHorse.baby = true;
        assertEquals(List.of(), drawnLights());
        world.clientHorse.baby = false;
        world.clientHorse.invisible = true;
        assertEquals(List.of(), drawnLights());
        assertEquals(1, poseStack.poses.size());
    }

    @Test
    void sparklesOnEndTicksNearAdultUnicorns() throws IOException {
        var horse = world.clientHorse;
        assertEquals(List.of(), sparkles());
        Unicorns.setUnicornClient(horse, true);
        world.ticks(Phase.START, 100);
        assertEquals(List.of(), world.client.particles);
        assertTrue(sparkles().get(0) instanceof DustParticleOptions);
        horse.x = 48.5;
        assertEquals(List.of(), sparkles());
        horse.x = 0;
        horse.baby = true;
        assertEquals(List.of(), sparkles());
        horse.baby = false;
        Minecraft.m_91087_().paused = true;
        assertEquals(List.of(), sparkles());
        Minecraft.m_91087_().paused = false;
        config("", "effects.sparkles=false");
        assertEquals(List.of(), sparkles());
    }
}
