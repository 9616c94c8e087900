// Stand-in for Pehkui's ScaleTypes: only the base scale, which the mod sets.
package virtuoel.pehkui.api;

public class ScaleTypes {
	public static final ScaleType BASE = new ScaleType();
}
