/*
 * Describes one chunk by its offset, size, timestamp, tag, flags, index, entry list and owning
 * ReadState. equals and hashCode cover all eight fields, so two chunks built from the same values
 * compare equal. Item is the shape of each entry: a short code and a count.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ChunkInfo {
	public final long offset;
	public final long size;
	public final long timestamp;
	public final int tag;
	public final int flags;
	public final int index;
	public List<Item> entries;
	public final ReadState parent;

	public ChunkInfo(long offset, long size, long timestamp, int tag, int flags,
			int index, List<? extends Item> entries, ReadState parent) {
		this.offset = offset;
		this.size = size;
		this.timestamp = timestamp;
		this.tag = tag;
		this.flags = flags;
		this.index = index;

		// A null list stays null. Otherwise the field holds a read-only view, so changes the
		// caller makes to its own list still show through.
		this.entries = entries == null
				? null : Collections.unmodifiableList(entries);
		this.parent = parent;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (getClass() != obj.getClass()) {
			return false;
		}
		ChunkInfo other = (ChunkInfo)obj;
		if (tag != other.tag) {
			return false;
		} else if (timestamp != other.timestamp) {
			return false;
		} else if (size != other.size) {
			return false;
		} else if (offset != other.offset) {
			return false;
		} else if (flags != other.flags) {
			return false;
		} else if (index != other.index) {
			return false;
		} else if (parent != other.parent) {
			return false;
		} else if (entries == null) {
			if (other.entries != null) {
				return false;
			}
		} else if (!entries.equals(other.entries)) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + tag;
		// Folds the 64-bit value into 32 bits by XOR-ing its high and low halves. For example,
		// 0x1_00000002 gives 1 ^ 2 = 3.
		result = prime * result + (int)(timestamp ^ (timestamp >>> 32));
		result = prime * result + (int)(size ^ (size >>> 32));
		result = prime * result + (int)(offset ^ (offset >>> 32));
		result = prime * result + flags;
		result = prime * result + index;
		result = prime * result + ((parent == null) ? 0 : parent.hashCode());
		// Uses the list's own hashCode, which agrees with the List.equals comparison above.
		result = prime * result + ((entries == null) ? 0 : entries.hashCode());
		return result;
	}

	public static interface Item {

		short getCode();

		int getCount();

	}

}
