package app.core;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * A bitmap placed in a PdfContentStream document as a JPEG (DCTDecode) image XObject.
 */
public final class PdfImage {

    final String name;

    public PdfImage(PdfContentStream.Document document, Bitmap bitmap) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] data = jpeg.toByteArray();
        IndirectObject image = document.addObject();
        image.content.replaceWith("<< /Type /XObject /Subtype /Image /Width " + bitmap.getWidth()
                + " /Height " + bitmap.getHeight() + " /ColorSpace /DeviceRGB /BitsPerComponent 8"
                + " /Filter /DCTDecode /Length " + data.length + " >>\nstream\n");
        image.content.writeBytes(data);
        image.content.writeString("\nendstream");
        this.name = document.addImage(image);
    }
}
