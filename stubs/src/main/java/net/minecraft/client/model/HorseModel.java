package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/** Game stand-in. */
public record HorseModel<T extends Entity>(ModelPart f_102752_) {
}
