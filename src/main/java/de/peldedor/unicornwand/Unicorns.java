/*
 * Handles wand clicks on a Horse on the server, stores the unicorn flag as a boolean under one
 * persistent-data key, and sends the new flag to players tracking that horse. onStartTracking
 * covers players who come into range later. Clients write the received flag through
 * setUnicornClient, so isUnicorn gives the same answer on both sides; the horn layer and the
 * sparkle code rely on that.
 */
package de.peldedor.unicornwand;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Right-clicking a horse with the wand turns it into a unicorn; sneaking
 * while doing so turns a unicorn back into a horse (if allowed). The state
 * lives in the entity's persistent data.
 */
public final class Unicorns {

    /**
     * Namespaced key, so the flag sits beside other mods' data in the same persistent compound.
     */
    private static final String UNICORN_TAG = "unicornwand:unicorn";

    private Unicorns() {
    }

    /**
     * Returns false for any non-Horse, even if the tag is set on it.
     */
    public static boolean isUnicorn(Entity entity) {
        return entity instanceof Horse && entity.getPersistentData().m_128471_(UNICORN_TAG);
    }

    /** Sets state without feedback or networking — for syncing received from the server. */
    public static void setUnicornClient(Entity entity, boolean unicorn) {
        // Unlike isUnicorn, this does not check for Horse; it writes the tag on whatever entity
        // the id resolved to.
        entity.getPersistentData().m_128379_(UNICORN_TAG, unicorn);
    }

    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Only a wand stack used on a Horse is handled; every other click passes through
        // untouched.
        if (!(event.getTarget() instanceof Horse horse) || !event.getItemStack().m_150930_(UnicornWand.WAND.get())) {
            return;
        }
        // Always swallow the click when the wand is used on a horse.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.m_19078_(event.getLevel().f_46443_));
        // From here on, only a ServerPlayer whose level has the f_46443_ flag false changes state;
        // on the other side the click has just been consumed.
        if (event.getLevel().f_46443_ || !(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        boolean unicorn = isUnicorn(horse);
        boolean reverting = player.m_6144_();
        // The request is a transform when reverting is false and a revert when it is true.
        // Example: a plain horse with reverting false gives false == true, so it proceeds; a
        // unicorn with reverting false gives true == true, so it returns.
        if (unicorn == !reverting) {
            return; // already in the requested state: nothing to do
        }
        // This is checked after the no-op test, so clicking an ordinary horse while reverting
        // returns silently, with no "revert disabled" message.
        if (reverting && !UnicornConfig.ALLOW_REVERT.get()) {
            player.m_5661_(Component.m_237115_("message.unicornwand.revert_disabled"), true);
            return;
        }
        // The tamed rule applies only when turning a horse into a unicorn; a unicorn can be
        // reverted whether or not it is tamed.
        if (!reverting && UnicornConfig.REQUIRE_TAMED.get() && !horse.m_30614_()) {
            player.m_5661_(Component.m_237115_("message.unicornwand.not_tamed"), true);
            return;
        }

        // Given the check above, !reverting always differs from the stored flag, so this always
        // flips the state.
        horse.getPersistentData().m_128379_(UNICORN_TAG, !reverting);
        // Reaches only current trackers of the horse; players who start tracking it later get the
        // state from onStartTracking instead.
        UnicornNetwork.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> horse),
                new UnicornStateMessage(horse.m_19879_(), !reverting));

        // The server side has already been established above, hence the cast to ServerLevel.
        ServerLevel level = (ServerLevel) horse.m_9236_();
        // A revert gets one sound and 15 particles with no chat message. A transform gets two
        // sounds, 40 plus 6 particles and the "transformed" message.
        if (reverting) {
            level.m_5594_(null, horse.m_20183_(), SoundEvents.f_144242_, SoundSource.NEUTRAL, 1.0F, 0.8F);
            level.m_8767_(ParticleTypes.f_123759_, horse.m_20185_(), horse.m_20186_() + 1.6, horse.m_20189_(),
                    15, 0.4, 0.4, 0.4, 0.02);
        } else {
            level.m_5594_(null, horse.m_20183_(), SoundEvents.f_144243_, SoundSource.NEUTRAL, 1.5F, 1.2F);
            level.m_5594_(null, horse.m_20183_(), SoundEvents.f_12275_, SoundSource.NEUTRAL, 0.6F, 1.6F);
            level.m_8767_(ParticleTypes.f_123810_, horse.m_20185_(), horse.m_20186_() + 1.6, horse.m_20189_(),
                    40, 0.6, 0.8, 0.6, 0.05);
            level.m_8767_(ParticleTypes.f_123750_, horse.m_20185_(), horse.m_20186_() + 2.0, horse.m_20189_(),
                    6, 0.5, 0.3, 0.5, 0.0);
            player.m_5661_(Component.m_237115_("message.unicornwand.transformed"), true);
        }
    }

    public static void onStartTracking(PlayerEvent.StartTracking event) {
        // Sends only for unicorns, so the message sent here always carries true; a plain horse
        // produces no message.
        if (isUnicorn(event.getTarget()) && event.getEntity() instanceof ServerPlayer player) {
            UnicornNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                    new UnicornStateMessage(event.getTarget().m_19879_(), true));
        }
    }
}
