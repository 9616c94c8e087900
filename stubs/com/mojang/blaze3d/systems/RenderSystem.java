// Stand-in for Minecraft 1.19.2's RenderSystem. There is no renderer: setting a shader texture prints
// what would be drawn and whether that resource is on the class path. The 1.16 names at the end are
// compile-only, for the old gui/*GuiWindow screens that nothing in the program opens.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	public static void m_157456_(int slot, ResourceLocation texture) {
		String path = "assets/" + texture.getNamespace() + "/" + texture.m_135815_();
		boolean found = RenderSystem.class.getClassLoader().getResource(path) != null;
		System.out.println("[draw] texture " + texture + (found ? " (found)" : " (missing)"));
	}

	public static void color4f(float red, float green, float blue, float alpha) {
		throw new UnsupportedOperationException("1.16 name, compile-only");
	}

	public static void enableBlend() {
		throw new UnsupportedOperationException("1.16 name, compile-only");
	}

	public static void defaultBlendFunc() {
		throw new UnsupportedOperationException("1.16 name, compile-only");
	}

	public static void disableBlend() {
		throw new UnsupportedOperationException("1.16 name, compile-only");
	}
}
