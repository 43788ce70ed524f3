package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Forge stand-in. */
public interface ForgeRegistries {
    /**
     * A plain map, unlike Forge's registry.
     */
    Map<ResourceLocation, Item> ITEMS = new LinkedHashMap<>();
}
