// Stand-in for Minecraft 1.19.2's PoseStack: the drawing transform, which this stand-in never uses.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
