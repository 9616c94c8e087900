// Compile-only stand-in for Minecraft 1.16.5's MatrixStack: nothing in the program opens the
// gui/*GuiWindow screens that name it.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
