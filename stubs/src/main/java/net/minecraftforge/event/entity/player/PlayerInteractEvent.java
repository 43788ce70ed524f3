package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.ICancellableEvent;

/** Forge stand-in. */
public abstract class PlayerInteractEvent extends PlayerEvent {
    private final ItemStack stack;
    public InteractionResult cancellationResult;

    protected PlayerInteractEvent(Player player, ItemStack stack, Entity target) {
        super(player, target);
        this.stack = stack;
    }

    /**
     * Returns the stack given at construction; Forge reads the item in the player's hand for the
     * event.
     */
    public ItemStack getItemStack() { return stack; }
    public Level getLevel() { return getEntity().m_9236_(); }
    public void setCancellationResult(InteractionResult result) { cancellationResult = result; }

    public static class EntityInteract extends PlayerInteractEvent implements ICancellableEvent {
        public EntityInteract(Player player, ItemStack stack, Entity target) { super(player, stack, target); }
    }
}
