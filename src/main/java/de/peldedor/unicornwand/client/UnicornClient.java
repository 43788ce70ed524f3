/*
 * Client-side half of the mod. init hooks horn-layer registration and attachment on the mod bus
 * and a per-tick handler on the game bus. applyState writes synced flags into the client entity
 * found by id. At the end of each client tick, unicorn horses within 48 of the player may emit a
 * rainbow dust particle near the head, plus, while moving, an extra particle lower down.
 */
package de.peldedor.unicornwand.client;

import de.peldedor.unicornwand.UnicornConfig;
import de.peldedor.unicornwand.UnicornStateMessage;
import de.peldedor.unicornwand.Unicorns;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HorseModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;

import org.joml.Vector3f;

/**
 * Client side: applies incoming states to entities, registers the
 * horn layer, and emits the rainbow sparkles.
 */
public final class UnicornClient {

    /**
     * Squared as 48 * 48 = 2304, so it compares directly with the squared distance from m_20280_
     * and needs no square root.
     */
    private static final double SPARKLE_DISTANCE_SQR = 48.0 * 48.0;

    private UnicornClient() {
    }

    public static void init(IEventBus modBus) {
        modBus.addListener(UnicornClient::registerLayerDefinitions);
        modBus.addListener(UnicornClient::addLayers);
        MinecraftForge.EVENT_BUS.addListener(UnicornClient::onClientTick);
    }

    public static void applyState(UnicornStateMessage msg) {
        // The message is dropped with no retry when no level is loaded or the id matches no
        // entity.
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        Entity entity = level != null ? level.m_6815_(msg.entityId()) : null;
        if (entity != null) {
            Unicorns.setUnicornClient(entity, msg.unicorn());
        }
    }

    private static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(UnicornHornLayer.LAYER, UnicornHornLayer::createLayer);
    }

    @SuppressWarnings("unchecked")
    private static void addLayers(EntityRenderersEvent.AddLayers event) {
        // The renderer may be absent, so the layer is added only when one is returned; the
        // unchecked warning comes from this generic assignment.
        LivingEntityRenderer<Horse, HorseModel<Horse>> renderer = event.getRenderer(EntityType.f_20457_);
        if (renderer != null) {
            renderer.m_115326_(new UnicornHornLayer(renderer,
                    event.getEntityModels().m_171103_(UnicornHornLayer.LAYER)));
        }
    }

    private static void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        // Runs once per tick, in the END phase only. It is skipped when there is no level or
        // player, when m_91104_ is true, or when sparkles are turned off.
        if (event.phase != TickEvent.Phase.END || mc.f_91073_ == null || mc.f_91074_ == null
                || mc.m_91104_() || !UnicornConfig.SPARKLES.get()) {
            return;
        }
        RandomSource random = mc.f_91073_.f_46441_;
        for (Entity entity : mc.f_91073_.m_104735_()) {
            if (!(entity instanceof Horse horse) || horse.m_6162_() || !Unicorns.isUnicorn(horse)
                    || horse.m_20280_(mc.f_91074_) > SPARKLE_DISTANCE_SQR) {
                continue;
            }
            // A horse counts as moving when m_165925_ of its motion exceeds 0.01; this raises its
            // sparkle chance and allows the extra particle.
            boolean moving = horse.m_20184_().m_165925_() > 0.01;
            // The tick is skipped for this horse when the random float is above the threshold: 0.9
            // if moving, 0.25 if still. So with the same random source, a moving horse sparkles on
            // more ticks.
            if (random.m_188501_() > (moving ? 0.9F : 0.25F)) {
                continue;
            }
            // Pushes the spawn point 1.1 along the horse's yaw direction toward the head. (r -
            // 0.5) * 0.6 then gives ±0.3 of sideways jitter for r in [0, 1), and the height goes
            // 2.1 to 2.7 above the horse.
            Vec3 look = Vec3.m_82498_(0.0F, horse.m_146908_());
            double x = horse.m_20185_() + look.f_82479_ * 1.1 + (random.m_188500_() - 0.5) * 0.6;
            double y = horse.m_20186_() + 2.1 + random.m_188500_() * 0.6;
            double z = horse.m_20189_() + look.f_82481_ * 1.1 + (random.m_188500_() - 0.5) * 0.6;
            // Fixed 0.55 and 1.0 with a random first argument give a varying hue. The shifts below
            // split the packed int into 0..1 channels; for example 0xFF8000 gives 1.0, about 0.502
            // and 0.0.
            int rgb = Mth.m_14169_(random.m_188501_(), 0.55F, 1.0F);
            Vector3f color = new Vector3f(((rgb >> 16) & 0xFF) / 255.0F, ((rgb >> 8) & 0xFF) / 255.0F,
                    (rgb & 0xFF) / 255.0F);
            mc.f_91073_.m_7106_(new DustParticleOptions(color, 0.9F), x, y, z, 0.0, 0.02, 0.0);
            // Needs both movement and a second roll below 0.3, so a still horse never gets this
            // lower particle.
            if (moving && random.m_188501_() < 0.3F) {
                mc.f_91073_.m_7106_(ParticleTypes.f_123810_,
                        horse.m_20185_(), horse.m_20186_() + 0.6, horse.m_20189_(),
                        (random.m_188500_() - 0.5) * 0.05, 0.02, (random.m_188500_() - 0.5) * 0.05);
            }
        }
    }
}
