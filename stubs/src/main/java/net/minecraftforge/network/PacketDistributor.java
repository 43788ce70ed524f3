package net.minecraftforge.network;

import java.util.List;
import java.util.function.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** Forge stand-in: the players in an entity's level, or one player. */
public record PacketDistributor<T>(Function<T, List<?>> players) {
    /**
     * Unlike Forge's, which leaves out the entity itself, a player entity here gets its own
     * message too.
     */
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(
            entity -> entity.m_9236_().entities.stream().filter(ServerPlayer.class::isInstance).toList());
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(List::of);

    public PacketTarget with(Supplier<T> target) { return new PacketTarget(players.apply(target.get())); }

    public record PacketTarget(List<?> players) {
    }
}
