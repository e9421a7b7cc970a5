package app.core;

import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;

/**
 * A one-page PDF document (A4, 595 x 842 points, origin bottom left): page collects the drawing
 * operators, document numbers the fonts and images they use, writeTo writes the whole file.
 * With compressed set, the page content stream is Flate-compressed.
 */
public final class PdfContentStream {

    public boolean compressed;

    public final Document document = new Document();

    public final Page page = new Page(document);

    /**
     * Escapes a string for a PDF literal string "(...)": backslash and parentheses get a
     * backslash; characters outside WinAnsi's Latin-1 range become '?'.
     */
    public static String encodeText(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' || c == '(' || c == ')') {
                sb.append('\\').append(c);
            } else if (c > 0xFF) {
                sb.append('?');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Draws plain (not yet escaped) text on the page. */
    public void addText(int x, int y, int fontSize, String text, String transformation) {
        page.addText(x, y, fontSize, encodeText(text), transformation);
    }

    public void writeTo(OutputStream os) throws IOException {
        byte[] header = PdfStrings.encode("%PDF-1.4\n");
        ObjectTable objects = new ObjectTable();
        objects.offset = header.length;

        IndirectObject catalog = document.newObject(1);
        IndirectObject pages = document.newObject(2);
        IndirectObject pageObject = document.newObject(3);
        IndirectObject contents = document.newObject(4);
        catalog.content.replaceWith("<< /Type /Catalog /Pages " + pages.header.reference() + " >>");
        pages.content.replaceWith("<< /Type /Pages /Kids [ " + pageObject.header.reference() + " ] /Count 1 >>");

        StringBuilder resources = new StringBuilder("<< /Font << ");
        for (Map.Entry<String, IndirectObject> font : document.fonts.entrySet()) {
            resources.append('/').append(document.fontNames.get(font.getKey()))
                    .append(' ').append(font.getValue().header.reference()).append(' ');
        }
        resources.append(">> /XObject << ");
        for (Map.Entry<String, IndirectObject> image : document.images.entrySet()) {
            resources.append('/').append(image.getKey()).append(' ').append(image.getValue().header.reference()).append(' ');
        }
        resources.append(">> >>");
        pageObject.content.replaceWith("<< /Type /Page /Parent " + pages.header.reference()
                + " /MediaBox [ 0 0 595 842 ] /Resources " + resources + " /Contents " + contents.header.reference() + " >>");

        byte[] operators = PdfStrings.encode(page.operators.toString());
        byte[] data = operators;
        String filter = "";
        if (compressed) {
            ByteArrayOutputStream deflated = new ByteArrayOutputStream();
            try (DeflaterOutputStream out = new DeflaterOutputStream(deflated)) {
                out.write(operators);
            }
            data = deflated.toByteArray();
            filter = " /Filter /FlateDecode";
        }
        contents.content.replaceWith("<< /Length " + data.length + filter + " >>\nstream\n");
        contents.content.writeBytes(data);
        contents.content.writeString("\nendstream");

        objects.objects.addAll(document.objects);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        objects.writeTo(body);

        XrefTable xref = new XrefTable();
        for (int number = 1; number <= document.objects.size(); number++) {
            xref.addEntry(objects.findByNumber(number).offset, 0, true);
        }
        os.write(header);
        body.writeTo(os);
        xref.writeTo(os);
        os.write(PdfStrings.encode("trailer\n<< /Size " + (document.objects.size() + 1) + " /Root "
                + catalog.header.reference() + " >>\nstartxref\n" + (header.length + body.size()) + "\n%%EOF\n"));
        // The document can be written again: its fixed objects are made anew each time.
        document.objects.removeIf(o -> o.header.number <= 4);
    }

    /** The numbered objects of the file: fonts and images as they are first used. */
    public static final class Document {
        final java.util.List<IndirectObject> objects = new java.util.ArrayList<>();
        final Map<String, IndirectObject> fonts = new LinkedHashMap<>();
        final Map<String, String> fontNames = new LinkedHashMap<>();
        final Map<String, IndirectObject> images = new LinkedHashMap<>();

        IndirectObject newObject(int number) {
            IndirectObject object = new IndirectObject(number);
            objects.add(object);
            return object;
        }

        /** Numbers after the four fixed objects (catalog, pages, page, contents). */
        IndirectObject addObject() {
            int number = 5;
            for (IndirectObject object : objects) {
                number = Math.max(number, object.header.number + 1);
            }
            return newObject(number);
        }

        String fontName(String subType, String baseFont, String encoding) {
            String key = subType + "/" + baseFont + "/" + encoding;
            String name = fontNames.get(key);
            if (name == null) {
                name = "F" + (fontNames.size() + 1);
                IndirectObject font = addObject();
                font.content.replaceWith("<< /Type /Font /Subtype /" + subType + " /BaseFont /" + baseFont
                        + " /Encoding /" + encoding + " >>");
                fontNames.put(key, name);
                fonts.put(key, font);
            }
            return name;
        }

        String addImage(IndirectObject image) {
            String name = "Im" + (images.size() + 1);
            images.put(name, image);
            return name;
        }
    }

    /** The page's drawing operators; colours are ARGB ints, coordinates in points. */
    public static final class Page {
        private final Document document;
        final StringBuilder operators = new StringBuilder();
        private String font;

        Page(Document document) {
            this.document = document;
        }

        public void setColor(int argb) {
            operators.append(String.format(java.util.Locale.US, "%.3f %.3f %.3f rg\n",
                    Color.red(argb) / 255f, Color.green(argb) / 255f, Color.blue(argb) / 255f));
        }

        public void setFont(String subType, String baseFont, String encoding) {
            font = document.fontName(subType, baseFont, encoding);
        }

        /** text must already be escaped (encodeText); the font defaults to Helvetica. */
        public void addText(int x, int y, int fontSize, String text, String transformation) {
            if (font == null) {
                setFont("Type1", "Helvetica", "WinAnsiEncoding");
            }
            operators.append("BT\n/").append(font).append(' ').append(fontSize).append(" Tf\n")
                    .append(transformation).append(' ').append(x).append(' ').append(y).append(" Tm\n(")
                    .append(text).append(") Tj\nET\n");
        }

        public void addRectangle(int x, int y, int width, int height, boolean stroke, boolean fill) {
            operators.append(x).append(' ').append(y).append(' ').append(width).append(' ').append(height).append(" re\n");
            operators.append(stroke && fill ? "B\n" : fill ? "f\n" : stroke ? "S\n" : "n\n");
        }

        public void addImage(int x, int y, int width, int height, PdfImage image, String transformation) {
            operators.append("q\n").append(width).append(" 0 0 ").append(height).append(' ')
                    .append(x).append(' ').append(y).append(" cm\n/").append(image.name).append(" Do\nQ\n");
        }
    }
}
