/*
 * Locates fields inside a flat-buffer table: fieldOffset looks a field up through the vtable that
 * sits before the table, and vector builds on it to find where a vector field's elements begin.
 */
package metadata;

import java.nio.ByteBuffer;

/**
 * A table in a flat buffer: its fields are found through the vtable before it.
 */
public class MetadataTable {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /**
     * The offset of field {@code vtableOffset} from the table's start, or 0 when it is absent.
     */
    public int fieldOffset(int vtableOffset) {
        // The int at the table's start is a signed distance back to its vtable; the vtable's first
        // short is its own size in bytes.
        int vtable = position - buffer.getInt(position);
        // A slot past the vtable's end means the field was never written: with a vtable size of 8,
        // offset 4 is read, offset 10 gives 0.
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /**
     * Where the vector in field {@code vtableOffset} starts (its first element).
     */
    public int vector(int vtableOffset) {
        int at = fieldOffset(vtableOffset) + position;
        // The stored int points to the vector's length word, and 4 skips it: a field at table+8
        // holding 12 gives table+24.
        return at + buffer.getInt(at) + 4;
    }
}
