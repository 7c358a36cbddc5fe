/*
 * A condition that holds when the player is within a sphere of the given radius around a point
 * read from JSON.
 */
package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.EntityPlayer;

public class AceRadiusCondition extends AceCondition {

    private double xCoord;
    private double yCoord;
    private double zCoord;
    private double radius;

    public AceRadiusCondition(JsonObject json) {
        super(json);
        this.xCoord = json.get("xCoord").getAsDouble();
        this.yCoord = json.get("yCoord").getAsDouble();
        this.zCoord = json.get("zCoord").getAsDouble();
        this.radius = json.get("radius").getAsDouble();
    }

    @Override
    public boolean checkCondition(EntityPlayer player) {
        // Straight-line distance from the player's position to the point, at most radius.
        double dx = player.field_70165_t - xCoord;
        double dy = player.field_70163_u - yCoord;
        double dz = player.field_70161_v - zCoord;
        // Squared distance is compared with the squared radius, so no square root is needed: at
        // offset (3, 4, 0) with radius 5, 25 <= 25 holds, so the boundary counts as inside.
        return doReverse(dx * dx + dy * dy + dz * dz <= radius * radius);
    }
}
