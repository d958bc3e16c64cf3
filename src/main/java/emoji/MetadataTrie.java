/*
 * A trie keyed by code point, with one SparseArray of children per node. put walks or creates one
 * node per code point from start to end inclusive and stores the emoji on the last node.
 */
package emoji;

import android.util.SparseArray;

/**
 * A trie over code points; the node at the end of an emoji's code points holds its metadata.
 */
public class MetadataTrie {
    private final SparseArray<MetadataTrie> children;
    public EmojiMetadata data;

    public MetadataTrie(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    public void put(EmojiMetadata emoji, int start, int end) {
        MetadataTrie child = children.get(emoji.getCodepointAt(start));
        if (child == null) {
            child = new MetadataTrie(1);
            children.put(emoji.getCodepointAt(start), child);
        }
        // end is inclusive: put(e, 0, 2) builds three levels, for code points 0, 1 and 2. A later
        // emoji with the same code points replaces the stored data.
        if (end > start) {
            child.put(emoji, start + 1, end);
        } else {
            child.data = emoji;
        }
    }
}
