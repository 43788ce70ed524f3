package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

/** Game stand-in. */
public interface CreativeModeTabs {
    /**
     * Plain ResourceLocations; Minecraft's tab keys are ResourceKey<CreativeModeTab> values.
     */
    ResourceLocation f_256869_ = new ResourceLocation("minecraft", "tools_and_utilities"),
            COMBAT = new ResourceLocation("minecraft", "combat");
}
