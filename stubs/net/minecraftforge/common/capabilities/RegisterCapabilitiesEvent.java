// Stand-in for Forge's RegisterCapabilitiesEvent: the capability types a mod declares.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

import java.util.ArrayList;
import java.util.List;

public class RegisterCapabilitiesEvent extends Event {
	public final List<Class<?>> registered = new ArrayList<>();

	public <T> void register(Class<T> type) {
		registered.add(type);
	}
}
