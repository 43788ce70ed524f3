/*
 * JUnit 5 tests that drive the unicorn wand mod through the Example harness and check what its
 * levels, horses, player and renderer record. Before each test the mod is loaded, both config
 * files are emptied, and a world is built whose server and client horses share id 300. Mid-test
 * config changes rewrite the files and register again, and the assertions expect the new values to
 * apply at once.
 */
package de.peldedor.unicornwand;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import example.Example;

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
    /**
     * Shared by every render in a test, so the final size check shows that the layer's pushes and
     * pops stayed balanced.
     */
    private final PoseStack poseStack = new PoseStack();
    private Example world;

    /** Config files as a player edits them. */
    private static void config(String server, String client) throws Exception {
        // Overwrites both files whole, so keys from an earlier call are gone from disk before
        // register() runs.
        Files.writeString(Path.of("config/unicornwand-server.properties"), server);
        Files.writeString(Path.of("config/unicornwand-client.properties"), client);
        UnicornConfig.register();
    }

    @BeforeEach
    void load() throws Exception {
        Example.load();
        config("", "");
        world = new Example();
    }

    /**
     * Checks both copies, so a change must reach the client horse as well as the server one.
     */
    private void assertUnicorn(boolean unicorn) {
        assertEquals(unicorn, Unicorns.isUnicorn(world.horse));
        assertEquals(unicorn, Unicorns.isUnicorn(world.clientHorse));
    }

    /** The light of each horn cube drawn, or 0 for one that the head parts' pose did not place. */
    private List<Integer> drawnLights() {
        List<Integer> lights = new ArrayList<>();
        // m31 is the pose's y translation; 0x800050 goes in as the light, so any other recorded
        // value came from the horn itself.
        Example.HORSE_RENDERER.render(world.clientHorse, poseStack,
                type -> (pose, box, light) -> lights.add(Math.abs(pose.m31() + 0.35F) < 0.01F ? light : 0), 0x800050);
        return lights;
    }

    private List<ParticleOptions> sparkles(Phase phase) {
        world.client.particles.clear();
        world.ticks(phase, 100);
        return world.client.particles;
    }

    @Test
    void loadingRegistersTheWandInToolsAndUtilitiesOnly() {
        assertEquals(1, world.wand.item().maxStackSize);
        assertEquals(List.of(world.wand.item()),
                Example.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_)).items);
        assertEquals(List.of(),
                Example.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT)).items);
    }

    @Test
    void rightClickTransformsOnServerAndClientThenSneakReverts() {
        // Three clicks that must change nothing: a sneak click on a plain horse, an unrelated
        // item, and a target that is not a horse.
        world.click(world.horse, world.wand, true);
        world.click(world.horse, new ItemStack(new Item(new Item.Properties())), false);
        world.click(new Entity(world.server, 7), world.wand, false);
        assertUnicorn(false);
        var click = world.click(world.horse, world.wand, false);
        assertUnicorn(true);
        // The player belongs to the server level, and InteractionResult.m_19078_ gives CONSUME for
        // a non-client side.
        assertEquals(List.of(true, InteractionResult.CONSUME), List.of(click.isCanceled(), click.cancellationResult));
        world.click(world.horse, world.wand, false);
        assertEquals(List.of(Component.m_237115_("message.unicornwand.transformed")), world.player.messages);
        world.click(world.horse, world.wand, true);
        assertUnicorn(false);
        // Over the whole sequence exactly these three sounds are expected, in this order, with 61
        // server particles, 15 of them f_123759_.
        assertEquals(List.of(SoundEvents.f_144243_, SoundEvents.f_12275_, SoundEvents.f_144242_),
                world.server.sounds);
        assertEquals(61, world.server.particles.size());
        assertEquals(15, Collections.frequency(world.server.particles, ParticleTypes.f_123759_));
    }

    @Test
    void untamedHorsesAndRevertsRefusedWhenConfigured() throws Exception {
        // Properties ignores the spaces around the second equals sign, so both keys must still be
        // read.
        config("transform.requireTamed=true\ntransform.allowRevert = false", "");
        world.click(world.horse, world.wand, false);
        assertUnicorn(false);
        world.horse.tamed = true;
        world.click(world.horse, world.wand, false);
        world.click(world.horse, world.wand, true);
        assertUnicorn(true);
        assertEquals(List.of("message.unicornwand.not_tamed", "message.unicornwand.transformed",
                "message.unicornwand.revert_disabled"), world.player.messages.stream().map(Component::key).toList());
    }

    @Test
    void startTrackingAnnouncesUnicornsOnlyAndUnknownIdsAreDropped() {
        // Horse 301 exists only on the server, so its update has no client copy and must be
        // dropped without failing.
        world.click(new Horse(world.server, 301), world.wand, false);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(world.player, world.horse));
        assertFalse(Unicorns.isUnicorn(world.clientHorse));
        // Tagged directly, without a click; the next tracking event must then copy the tag to the
        // client horse.
        Unicorns.setUnicornClient(world.horse, true);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(world.player, world.horse));
        assertTrue(Unicorns.isUnicorn(world.clientHorse));
    }

    @Test
    void hornOnAdultVisibleUnicornsFollowsTheHeadAndGlowsWhenSet() throws Exception {
        assertEquals(List.of(), drawnLights());
        Unicorns.setUnicornClient(world.clientHorse, true);
        // Four horn cubes, each at the head's pose, with the passed light replaced by 0xF000F0
        // while glow is on.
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
    void sparklesOnEndTicksNearAdultUnicorns() throws Exception {
        // The local player and the client horse stand at the origin, so far is 48.5 blocks away;
        // neither it nor the foal may sparkle.
        Horse far = new Horse(world.client, 302), foal = new Horse(world.client, 303);
        far.x = 48.5;
        foal.baby = true;
        Unicorns.setUnicornClient(far, true);
        Unicorns.setUnicornClient(foal, true);
        assertEquals(List.of(), sparkles(Phase.END));
        Unicorns.setUnicornClient(world.clientHorse, true);
        assertEquals(List.of(), sparkles(Phase.START));
        assertTrue(sparkles(Phase.END).get(0) instanceof DustParticleOptions);
        Minecraft.m_91087_().paused = true;
        assertEquals(List.of(), sparkles(Phase.END));
        Minecraft.m_91087_().paused = false;
        config("", "effects.sparkles=false");
        assertEquals(List.of(), sparkles(Phase.END));
    }
}
