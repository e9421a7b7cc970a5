// Stand-in for the Talratia OTRF SDK's resources.arsc decoder (com.talratia.otrf.arsc), not in the
// tree and not served by any registry. It reads the binary resource table (global string pool,
// packages, type and key pools, type chunks with simple and bag entries) into ModelEntry/AppModel
// objects; references are collected in a value pool and named by resolve().
package com.talratia.otrf.arsc;

import com.talratia.otrf.error.ProcessingException;
import com.talratia.otrf.model.AppModel;
import com.talratia.otrf.model.ModelEntry;
import com.talratia.otrf.model.ModelParserOptions;
import com.talratia.otrf.model.ModelType;
import com.talratia.otrf.values.BagValueNode;
import com.talratia.otrf.values.CharSequenceNode;
import com.talratia.otrf.values.DataNode;
import com.talratia.otrf.values.FlagValueNode;
import com.talratia.otrf.values.IntValueNode;
import com.talratia.otrf.values.IntegerValueNode;
import com.talratia.otrf.values.RawStringNode;
import com.talratia.otrf.values.ResourceValueNode;
import com.talratia.otrf.values.StringValueNode;
import com.talratia.otrf.values.TextValueNode;
import com.talratia.otrf.values.ValueNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ArscDecoder {

    private static final int RES_STRING_POOL_TYPE = 0x0001;
    private static final int RES_TABLE_TYPE = 0x0002;
    private static final int RES_TABLE_PACKAGE_TYPE = 0x0200;
    private static final int RES_TABLE_TYPE_TYPE = 0x0201;

    private ArscDecoder() {
    }

    /** The decoded table and the references found in it. */
    public static final class ArscDecodeResult {
        private final ResTable resTable;
        private final ValuePool valuePool;

        ArscDecodeResult(ResTable resTable, ValuePool valuePool) {
            this.resTable = resTable;
            this.valuePool = valuePool;
        }

        public ResTable getResTable() {
            return resTable;
        }

        public ValuePool getValuePool() {
            return valuePool;
        }
    }

    /** All resources of the table, by id, in the order they were read. */
    public static final class ResTable {
        private final Map<Integer, ModelEntry> entries = new LinkedHashMap<>();

        public List<ModelEntry> getEntries() {
            return new ArrayList<>(entries.values());
        }

        public ModelEntry getEntry(int id) {
            return entries.get(id);
        }

        ModelEntry entry(int id, String name, ModelType type) {
            ModelEntry entry = entries.get(id);
            if (entry == null) {
                entry = new ModelEntry(id, name, type);
                entries.put(id, entry);
            }
            return entry;
        }
    }

    /** The references of the table; resolve() gives each the name of the resource it points at. */
    public static final class ValuePool {
        private final List<ResourceValueNode> references = new ArrayList<>();

        void add(ResourceValueNode reference) {
            references.add(reference);
        }

        /** Names the references found in the table; references to other packages stay unnamed. */
        public void resolve(ResTable table) {
            for (ResourceValueNode reference : references) {
                ModelEntry target = table.getEntry(reference.getResourceId());
                if (target != null) {
                    reference.setName(target.getFullName());
                }
            }
        }
    }

    public static ArscDecodeResult decode(InputStream in) throws ProcessingException {
        return decode(in, new ModelParserOptions());
    }

    public static ArscDecodeResult decode(InputStream in, ModelParserOptions options) throws ProcessingException {
        if (in == null) {
            throw new ProcessingException("No resource table to read");
        }
        ByteBuffer buf;
        try {
            buf = ByteBuffer.wrap(readAll(in)).order(ByteOrder.LITTLE_ENDIAN);
        } catch (IOException e) {
            throw new ProcessingException("Could not read resource table", e);
        }
        try {
            return new ArscDecoder.Reader(buf, options).read();
        } catch (RuntimeException e) {
            throw new ProcessingException("Malformed resource table: " + e, e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    private static final class Reader {
        private final ByteBuffer buf;
        private final ModelParserOptions options;
        private final ResTable table = new ResTable();
        private final ValuePool pool = new ValuePool();
        private StringPool globalStrings;

        Reader(ByteBuffer buf, ModelParserOptions options) {
            this.buf = buf;
            this.options = options != null ? options : new ModelParserOptions();
        }

        ArscDecodeResult read() throws ProcessingException {
            if (buf.remaining() < 12 || (buf.getShort(0) & 0xffff) != RES_TABLE_TYPE) {
                throw new ProcessingException("Not a resource table");
            }
            int headerSize = buf.getShort(2) & 0xffff;
            int end = Math.min(buf.getInt(4), buf.limit());
            int pos = headerSize;
            while (pos + 8 <= end) {
                int type = buf.getShort(pos) & 0xffff;
                int size = buf.getInt(pos + 4);
                if (size <= 0) {
                    throw new ProcessingException("Bad chunk size at " + pos);
                }
                if (type == RES_STRING_POOL_TYPE) {
                    globalStrings = new StringPool(buf, pos);
                } else if (type == RES_TABLE_PACKAGE_TYPE) {
                    readPackage(pos, size);
                }
                pos += size;
            }
            return new ArscDecodeResult(table, pool);
        }

        private void readPackage(int start, int size) {
            int headerSize = buf.getShort(start + 2) & 0xffff;
            int packageId = buf.getInt(start + 8);
            int typeStringsOffset = buf.getInt(start + 8 + 4 + 256);
            int keyStringsOffset = buf.getInt(start + 8 + 4 + 256 + 8);
            StringPool typeStrings = new StringPool(buf, start + typeStringsOffset);
            StringPool keyStrings = new StringPool(buf, start + keyStringsOffset);
            int pos = start + headerSize;
            int end = start + size;
            while (pos + 8 <= end) {
                int type = buf.getShort(pos) & 0xffff;
                int chunkSize = buf.getInt(pos + 4);
                if (chunkSize <= 0) {
                    break;
                }
                if (type == RES_TABLE_TYPE_TYPE) {
                    readType(pos, packageId, typeStrings, keyStrings);
                }
                pos += chunkSize;
            }
        }

        private void readType(int start, int packageId, StringPool typeStrings, StringPool keyStrings) {
            int headerSize = buf.getShort(start + 2) & 0xffff;
            int typeId = buf.get(start + 8) & 0xff;
            int flags = buf.get(start + 9) & 0xff;
            int entryCount = buf.getInt(start + 12);
            int entriesStart = buf.getInt(start + 16);
            String config = readConfig(start + 20);
            ModelType modelType = new ModelType(typeId, typeStrings.get(typeId - 1));
            boolean sparse = (flags & 0x01) != 0;
            int offsets = start + headerSize;
            for (int i = 0; i < entryCount; i++) {
                int index;
                int offset;
                if (sparse) {
                    index = buf.getShort(offsets + i * 4) & 0xffff;
                    offset = (buf.getShort(offsets + i * 4 + 2) & 0xffff) * 4;
                } else {
                    index = i;
                    offset = buf.getInt(offsets + i * 4);
                    if (offset == -1) {
                        continue;
                    }
                }
                int entry = start + entriesStart + offset;
                int entryFlags = buf.getShort(entry + 2) & 0xffff;
                String key = keyStrings.get(buf.getInt(entry + 4));
                int id = (packageId << 24) | (typeId << 16) | index;
                ValueNode value;
                if ((entryFlags & 0x0001) != 0) {
                    if (!options.decodeBags) {
                        continue;
                    }
                    value = readBag(entry);
                } else {
                    int entrySize = buf.getShort(entry) & 0xffff;
                    value = readValue(entry + entrySize);
                }
                ModelEntry modelEntry = table.entry(id, key, modelType);
                modelEntry.addModel(new AppModel(modelEntry, config, value));
            }
        }

        private String readConfig(int pos) {
            int size = buf.getInt(pos);
            if (size < 12) {
                return "";
            }
            StringBuilder qualifiers = new StringBuilder();
            char l1 = (char) (buf.get(pos + 8) & 0xff);
            char l2 = (char) (buf.get(pos + 9) & 0xff);
            if (l1 != 0) {
                qualifiers.append(l1).append(l2);
            }
            return qualifiers.toString();
        }

        private BagValueNode readBag(int entry) {
            int entrySize = buf.getShort(entry) & 0xffff;
            ResourceValueNode parent = reference(buf.getInt(entry + 8), false);
            int count = buf.getInt(entry + 12);
            BagValueNode bag = new BagValueNode(parent);
            int pos = entry + entrySize;
            for (int i = 0; i < count; i++) {
                ResourceValueNode name = reference(buf.getInt(pos), true);
                bag.addItem(name, readValue(pos + 4));
                pos += 4 + (buf.getShort(pos + 4) & 0xffff);
            }
            return bag;
        }

        private ResourceValueNode reference(int id, boolean attribute) {
            ResourceValueNode node = new ResourceValueNode(id, attribute);
            pool.add(node);
            return node;
        }

        private ValueNode readValue(int pos) {
            int dataType = buf.get(pos + 3) & 0xff;
            int data = buf.getInt(pos + 4);
            switch (dataType) {
                case 0x00:
                    return new CharSequenceNode(data == 1);
                case 0x01:
                    return reference(data, false);
                case 0x02:
                    return reference(data, true);
                case 0x03: {
                    String text = globalStrings != null ? globalStrings.get(data) : null;
                    if (text != null && text.startsWith("res/")) {
                        return new TextValueNode(text);
                    }
                    if (globalStrings != null && globalStrings.hasStyle(data)) {
                        return new RawStringNode(text);
                    }
                    return new StringValueNode(text);
                }
                case 0x04:
                    return new DataNode(Float.toString(Float.intBitsToFloat(data)));
                case 0x05:
                    return new DataNode(complexToString(data, new String[]{"px", "dp", "sp", "pt", "in", "mm"}));
                case 0x06:
                    return new DataNode(complexToString(data, new String[]{"%", "%p"}));
                case 0x10:
                    return new IntegerValueNode(data);
                case 0x11:
                    return new FlagValueNode(data);
                case 0x12:
                    return new IntValueNode(data != 0 ? 1 : 0);
                default:
                    // colours (0x1c-0x1f) and other integer forms
                    return new IntValueNode(data);
            }
        }

        private static String complexToString(int data, String[] units) {
            // Res_value complex: a 24-bit mantissa (bits 8-31) and a radix (bits 4-5) choosing how
            // many of its bits are fraction (0, 7, 15 or 23); the unit is in bits 0-3.
            float[] radixMults = {1f / (1 << 8), 1f / (1 << 15), 1f / (1 << 23), 1f / (1L << 31)};
            float value = (data & 0xffffff00) * radixMults[(data >> 4) & 3];
            int unit = data & 0xf;
            if (units.length == 2) {
                value *= 100; // fractions are shown as percentages
            }
            return value + (unit < units.length ? units[unit] : "");
        }
    }

    /** A string pool chunk (UTF-8 or UTF-16). */
    private static final class StringPool {
        private final ByteBuffer buf;
        private final int start;
        private final int count;
        private final int styleCount;
        private final boolean utf8;
        private final int stringsStart;
        private final int offsets;

        StringPool(ByteBuffer buf, int start) {
            this.buf = buf;
            this.start = start;
            int headerSize = buf.getShort(start + 2) & 0xffff;
            this.count = buf.getInt(start + 8);
            this.styleCount = buf.getInt(start + 12);
            this.utf8 = (buf.getInt(start + 16) & (1 << 8)) != 0;
            this.stringsStart = buf.getInt(start + 20);
            this.offsets = start + headerSize;
        }

        boolean hasStyle(int index) {
            return index >= 0 && index < styleCount;
        }

        String get(int index) {
            if (index < 0 || index >= count) {
                return null;
            }
            int pos = start + stringsStart + buf.getInt(offsets + index * 4);
            if (utf8) {
                pos += (buf.get(pos) & 0x80) != 0 ? 2 : 1;
                int len = buf.get(pos) & 0xff;
                if ((len & 0x80) != 0) {
                    len = ((len & 0x7f) << 8) | (buf.get(pos + 1) & 0xff);
                    pos += 2;
                } else {
                    pos += 1;
                }
                byte[] bytes = new byte[len];
                for (int i = 0; i < len; i++) {
                    bytes[i] = buf.get(pos + i);
                }
                return new String(bytes, StandardCharsets.UTF_8);
            }
            int len = buf.getShort(pos) & 0xffff;
            if ((len & 0x8000) != 0) {
                len = ((len & 0x7fff) << 16) | (buf.getShort(pos + 2) & 0xffff);
                pos += 4;
            } else {
                pos += 2;
            }
            char[] chars = new char[len];
            for (int i = 0; i < len; i++) {
                chars[i] = buf.getChar(pos + i * 2);
            }
            return new String(chars);
        }
    }
}
