// Stand-in for Minecraft 1.19.2's CompoundTag: named doubles and bytes (booleans), written and
// read in NBT's binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private static final byte END = 0, BYTE = 1, DOUBLE = 6;
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof Double d ? d : 0.0;
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Byte b && b != 0;
	}

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> tag : tags.entrySet()) {
			out.writeByte(tag.getValue() instanceof Double ? DOUBLE : BYTE);
			out.writeUTF(tag.getKey());
			if (tag.getValue() instanceof Double d)
				out.writeDouble(d);
			else
				out.writeByte((Byte) tag.getValue());
		}
		out.writeByte(END);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte type = in.readByte(); type != END; type = in.readByte()) {
			String key = in.readUTF();
			// Only byte and double entries are known; Minecraft's NBT also reads strings, lists,
			// nested compounds and more.
			if (type == DOUBLE)
				tag.tags.put(key, in.readDouble());
			else if (type == BYTE)
				tag.tags.put(key, in.readByte());
			else
				throw new IOException("Unknown tag type " + type);
		}
		return tag;
	}
}
