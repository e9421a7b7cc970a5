// ReadID session model (the SDK is not served): turns an Image into an object of one type (a
// Bitmap for BitmapImageDecoder); registered with Image.addDecoder.
package nl.galtatia.mrtd.model;

import nl.galtatia.mrtd.util.Completable;

public interface ImageDecoder<T> {
    Completable<T> decodeImage(Image image);

    Class<T> getReturnType();
}
