// Stand-in for the Talratia (OTRF) SDK's binary-XML pull parser com.talratia.otrf.axml.StreamReader (vendor SDK, not served).
package com.talratia.otrf.axml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * An {@link XmlPullParser} over Android's compiled (binary) XML, as stored in an APK for
 * AndroidManifest.xml and res/xml files: a string pool, then start/end namespace, start/end
 * element and text chunks. Attribute values that are not strings are given in the text form
 * aapt would print them (decimal integers, true/false, @0x7f... references, #aarrggbb colors).
 * Only namespace-aware pulling of the document is supported; features and properties are not.
 */
public class StreamReader implements XmlPullParser {

    private static final int CHUNK_STRING_POOL = 0x0001;
    private static final int CHUNK_XML = 0x0003;
    private static final int CHUNK_START_NAMESPACE = 0x0100;
    private static final int CHUNK_END_NAMESPACE = 0x0101;
    private static final int CHUNK_START_ELEMENT = 0x0102;
    private static final int CHUNK_END_ELEMENT = 0x0103;
    private static final int CHUNK_CDATA = 0x0104;
    private static final int UTF8_FLAG = 1 << 8;

    private static final int TYPE_REFERENCE = 0x01;
    private static final int TYPE_ATTRIBUTE = 0x02;
    private static final int TYPE_STRING = 0x03;
    private static final int TYPE_FLOAT = 0x04;
    private static final int TYPE_INT_DEC = 0x10;
    private static final int TYPE_INT_HEX = 0x11;
    private static final int TYPE_INT_BOOLEAN = 0x12;
    private static final int TYPE_FIRST_COLOR = 0x1c;
    private static final int TYPE_LAST_COLOR = 0x1f;

    private ByteBuffer buffer;
    private String[] strings = new String[0];
    private int eventType = START_DOCUMENT;
    private int depth;
    private int lineNumber = -1;
    private String name;
    private String namespace;
    private String text;
    private final List<String[]> attributes = new ArrayList<>(); // {namespace, name, value}
    private final List<String[]> namespaces = new ArrayList<>(); // {prefix, uri}

    public StreamReader() {
    }

    @Override
    public void setInput(InputStream inputStream, String inputEncoding) throws XmlPullParserException {
        setInput(inputStream);
    }

    /** Reads the whole stream and positions the parser before the document. */
    public void setInput(InputStream inputStream) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = inputStream.read(chunk)) != -1) {
                out.write(chunk, 0, read);
            }
            buffer = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        } catch (IOException e) {
            buffer = ByteBuffer.allocate(0);
        }
        eventType = START_DOCUMENT;
        depth = 0;
        strings = new String[0];
        namespaces.clear();
        attributes.clear();
        if (buffer.remaining() >= 8 && (buffer.getShort(0) & 0xffff) == CHUNK_XML) {
            buffer.position(buffer.getShort(2) & 0xffff);
        } else {
            buffer.position(buffer.limit());
        }
    }

    @Override
    public void setInput(Reader in) throws XmlPullParserException {
        throw new XmlPullParserException("binary XML is read from an InputStream");
    }

    @Override
    public int next() throws XmlPullParserException, IOException {
        if (buffer == null) {
            throw new XmlPullParserException("no input set");
        }
        if (eventType == END_TAG) {
            depth--;
        }
        if (eventType == END_DOCUMENT) {
            return END_DOCUMENT;
        }
        name = null;
        namespace = null;
        text = null;
        attributes.clear();
        while (buffer.remaining() >= 8) {
            int start = buffer.position();
            int type = buffer.getShort(start) & 0xffff;
            int headerSize = buffer.getShort(start + 2) & 0xffff;
            int size = buffer.getInt(start + 4);
            if (size < 8 || start + size > buffer.limit()) {
                break;
            }
            buffer.position(start + size);
            switch (type) {
                case CHUNK_STRING_POOL:
                    readStringPool(start, headerSize);
                    break;
                case CHUNK_START_NAMESPACE:
                    lineNumber = buffer.getInt(start + 8);
                    namespaces.add(new String[]{string(buffer.getInt(start + 16)), string(buffer.getInt(start + 20))});
                    break;
                case CHUNK_END_NAMESPACE:
                    if (!namespaces.isEmpty()) {
                        namespaces.remove(namespaces.size() - 1);
                    }
                    break;
                case CHUNK_START_ELEMENT:
                    readStartElement(start, headerSize);
                    depth++;
                    return eventType = START_TAG;
                case CHUNK_END_ELEMENT:
                    lineNumber = buffer.getInt(start + 8);
                    namespace = string(buffer.getInt(start + 16));
                    name = string(buffer.getInt(start + 20));
                    return eventType = END_TAG;
                case CHUNK_CDATA:
                    lineNumber = buffer.getInt(start + 8);
                    text = string(buffer.getInt(start + 16));
                    return eventType = TEXT;
                default:
                    // resource map and unknown chunks carry nothing the events need
                    break;
            }
        }
        return eventType = END_DOCUMENT;
    }

    private void readStringPool(int start, int headerSize) {
        int count = buffer.getInt(start + 8);
        int flags = buffer.getInt(start + 16);
        int stringsStart = buffer.getInt(start + 20);
        boolean utf8 = (flags & UTF8_FLAG) != 0;
        strings = new String[count];
        for (int i = 0; i < count; i++) {
            int offset = start + stringsStart + buffer.getInt(start + headerSize + i * 4);
            strings[i] = utf8 ? readUtf8(offset) : readUtf16(offset);
        }
    }

    private String readUtf8(int offset) {
        // character count, then byte count, each one or two bytes long
        int pos = offset + ((buffer.get(offset) & 0x80) != 0 ? 2 : 1);
        int byteCount = buffer.get(pos) & 0xff;
        if ((byteCount & 0x80) != 0) {
            byteCount = ((byteCount & 0x7f) << 8) | (buffer.get(pos + 1) & 0xff);
            pos += 2;
        } else {
            pos += 1;
        }
        byte[] bytes = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            bytes[i] = buffer.get(pos + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private String readUtf16(int offset) {
        int length = buffer.getShort(offset) & 0xffff;
        int pos = offset + 2;
        if ((length & 0x8000) != 0) {
            length = ((length & 0x7fff) << 16) | (buffer.getShort(offset + 2) & 0xffff);
            pos += 2;
        }
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = buffer.getChar(pos + i * 2);
        }
        return new String(chars);
    }

    private void readStartElement(int start, int headerSize) {
        lineNumber = buffer.getInt(start + 8);
        int ext = start + headerSize;
        namespace = string(buffer.getInt(ext));
        name = string(buffer.getInt(ext + 4));
        int attributeStart = buffer.getShort(ext + 8) & 0xffff;
        int attributeSize = buffer.getShort(ext + 10) & 0xffff;
        int attributeCount = buffer.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < attributeCount; i++) {
            int a = ext + attributeStart + i * attributeSize;
            String attrNamespace = string(buffer.getInt(a));
            String attrName = string(buffer.getInt(a + 4));
            int rawValue = buffer.getInt(a + 8);
            int dataType = buffer.get(a + 15) & 0xff;
            int data = buffer.getInt(a + 16);
            String value = rawValue != -1 ? string(rawValue) : typedValue(dataType, data);
            attributes.add(new String[]{attrNamespace, attrName, value});
        }
    }

    private static String typedValue(int dataType, int data) {
        switch (dataType) {
            case TYPE_REFERENCE:
                return String.format("@0x%08x", data);
            case TYPE_ATTRIBUTE:
                return String.format("?0x%08x", data);
            case TYPE_FLOAT:
                return Float.toString(Float.intBitsToFloat(data));
            case TYPE_INT_HEX:
                return String.format("0x%08x", data);
            case TYPE_INT_BOOLEAN:
                return data != 0 ? "true" : "false";
            case TYPE_INT_DEC:
                return Integer.toString(data);
            default:
                if (dataType >= TYPE_FIRST_COLOR && dataType <= TYPE_LAST_COLOR) {
                    return String.format("#%08x", data);
                }
                return Integer.toString(data);
        }
    }

    private String string(int index) {
        return index >= 0 && index < strings.length ? strings[index] : null;
    }

    @Override
    public int getEventType() {
        return eventType;
    }

    @Override
    public int nextToken() throws XmlPullParserException, IOException {
        return next();
    }

    @Override
    public int nextTag() throws XmlPullParserException, IOException {
        int type = next();
        if (type == TEXT && isWhitespace()) {
            type = next();
        }
        if (type != START_TAG && type != END_TAG) {
            throw new XmlPullParserException("expected start or end tag", this, null);
        }
        return type;
    }

    @Override
    public String nextText() throws XmlPullParserException, IOException {
        if (eventType != START_TAG) {
            throw new XmlPullParserException("nextText() needs a start tag", this, null);
        }
        int type = next();
        if (type == TEXT) {
            String result = text;
            if (next() != END_TAG) {
                throw new XmlPullParserException("text must be followed by an end tag", this, null);
            }
            return result;
        }
        if (type == END_TAG) {
            return "";
        }
        throw new XmlPullParserException("expected text", this, null);
    }

    @Override
    public void require(int type, String namespace, String name) throws XmlPullParserException {
        if (type != eventType || (namespace != null && !namespace.equals(getNamespace()))
                || (name != null && !name.equals(getName()))) {
            throw new XmlPullParserException("expected " + TYPES[type] + " " + name, this, null);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNamespace() {
        return namespace != null ? namespace : "";
    }

    @Override
    public String getPrefix() {
        if (namespace == null) {
            return null;
        }
        for (int i = namespaces.size() - 1; i >= 0; i--) {
            if (namespace.equals(namespaces.get(i)[1])) {
                return namespaces.get(i)[0];
            }
        }
        return null;
    }

    @Override
    public String getText() {
        return eventType == TEXT ? text : null;
    }

    @Override
    public char[] getTextCharacters(int[] holderForStartAndLength) {
        String current = getText();
        if (current == null) {
            holderForStartAndLength[0] = -1;
            holderForStartAndLength[1] = -1;
            return null;
        }
        holderForStartAndLength[0] = 0;
        holderForStartAndLength[1] = current.length();
        return current.toCharArray();
    }

    @Override
    public boolean isWhitespace() throws XmlPullParserException {
        if (eventType != TEXT) {
            throw new XmlPullParserException("not a text event", this, null);
        }
        return text == null || text.trim().isEmpty();
    }

    @Override
    public boolean isEmptyElementTag() throws XmlPullParserException {
        if (eventType != START_TAG) {
            throw new XmlPullParserException("not a start tag", this, null);
        }
        // compiled XML does not keep whether a tag was written empty
        return false;
    }

    @Override
    public int getAttributeCount() {
        return eventType == START_TAG ? attributes.size() : -1;
    }

    @Override
    public String getAttributeNamespace(int index) {
        String ns = attribute(index)[0];
        return ns != null ? ns : "";
    }

    @Override
    public String getAttributeName(int index) {
        return attribute(index)[1];
    }

    @Override
    public String getAttributePrefix(int index) {
        String ns = attribute(index)[0];
        if (ns == null) {
            return null;
        }
        for (int i = namespaces.size() - 1; i >= 0; i--) {
            if (ns.equals(namespaces.get(i)[1])) {
                return namespaces.get(i)[0];
            }
        }
        return null;
    }

    @Override
    public String getAttributeType(int index) {
        attribute(index);
        return "CDATA";
    }

    @Override
    public boolean isAttributeDefault(int index) {
        attribute(index);
        return false;
    }

    @Override
    public String getAttributeValue(int index) {
        return attribute(index)[2];
    }

    @Override
    public String getAttributeValue(String namespace, String name) {
        for (String[] attribute : attributes) {
            boolean namespaceMatches = namespace == null
                    || namespace.equals(attribute[0] != null ? attribute[0] : "");
            if (namespaceMatches && name.equals(attribute[1])) {
                return attribute[2];
            }
        }
        return null;
    }

    private String[] attribute(int index) {
        if (eventType != START_TAG || index < 0 || index >= attributes.size()) {
            throw new IndexOutOfBoundsException("no attribute " + index);
        }
        return attributes.get(index);
    }

    @Override
    public int getDepth() {
        return depth;
    }

    @Override
    public int getNamespaceCount(int depth) throws XmlPullParserException {
        return namespaces.size();
    }

    @Override
    public String getNamespacePrefix(int pos) throws XmlPullParserException {
        return namespaces.get(pos)[0];
    }

    @Override
    public String getNamespaceUri(int pos) throws XmlPullParserException {
        return namespaces.get(pos)[1];
    }

    @Override
    public String getNamespace(String prefix) {
        for (int i = namespaces.size() - 1; i >= 0; i--) {
            String[] ns = namespaces.get(i);
            if (prefix == null ? ns[0] == null : prefix.equals(ns[0])) {
                return ns[1];
            }
        }
        return null;
    }

    @Override
    public String getPositionDescription() {
        return TYPES[eventType] + (name != null ? " <" + name + ">" : "") + " line " + lineNumber;
    }

    @Override
    public int getLineNumber() {
        return lineNumber;
    }

    @Override
    public int getColumnNumber() {
        return -1;
    }

    @Override
    public String getInputEncoding() {
        return null;
    }

    @Override
    public void defineEntityReplacementText(String entityName, String replacementText) throws XmlPullParserException {
        throw new XmlPullParserException("entities are not used in compiled XML");
    }

    @Override
    public void setFeature(String name, boolean state) throws XmlPullParserException {
        throw new XmlPullParserException("unsupported feature " + name);
    }

    @Override
    public boolean getFeature(String name) {
        return FEATURE_PROCESS_NAMESPACES.equals(name);
    }

    @Override
    public void setProperty(String name, Object value) throws XmlPullParserException {
        throw new XmlPullParserException("unsupported property " + name);
    }

    @Override
    public Object getProperty(String name) {
        return null;
    }
}
