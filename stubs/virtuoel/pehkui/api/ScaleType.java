// Stand-in for Pehkui's ScaleType: each entity's scale data of this type.
package virtuoel.pehkui.api;

import net.minecraft.world.entity.Entity;

import java.util.Map;
import java.util.WeakHashMap;

public class ScaleType {
	private final Map<Entity, ScaleData> scales = new WeakHashMap<>();

	public ScaleData getScaleData(Entity entity) {
		return scales.computeIfAbsent(entity, e -> new ScaleData());
	}
}
