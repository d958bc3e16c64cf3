/*
 * Reads one emoji's entry from the table held in the holder's serviceA. table locates the entry
 * through the list's vector field 6, and the codepoint accessors read that entry's vector field
 * 16. Each accessor looks the entry up again.
 */
package emoji;

import app.runtime.ServiceHolder;
import metadata.MetadataTable;

/**
 * Entry {@code index} of the metadata list held in the holder's first slot.
 */
public class EmojiMetadata {
    private static final int CODEPOINTS = 16;
    private final ServiceHolder holder;
    private final int index;

    public EmojiMetadata(ServiceHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    public MetadataTable table() {
        MetadataTable list = (MetadataTable) holder.serviceA;
        // Each vector element is a 4-byte offset relative to its own position. For index 2, the
        // int at vector start + 8 is added to that position to reach the entry.
        int element = list.vector(6) + index * 4;
        return new MetadataTable(list.buffer, element + list.buffer.getInt(element));
    }

    public int codepointsLength() {
        MetadataTable item = table();
        // A zero field offset means the entry has no codepoint vector, so its length is reported
        // as 0.
        if (item.fieldOffset(CODEPOINTS) == 0) {
            return 0;
        }
        // The length is the int stored 4 bytes before the vector's first element.
        return item.buffer.getInt(item.vector(CODEPOINTS) - 4);
    }

    public int getCodepointAt(int i) {
        MetadataTable item = table();
        // i must lie between 0 and codepointsLength() - 1. Each code point takes 4 bytes, so i = 3
        // reads at vector start + 12.
        return item.buffer.getInt(item.vector(CODEPOINTS) + i * 4);
    }
}
