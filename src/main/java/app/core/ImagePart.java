/*
 * Decodes an image part's body into an Android Bitmap, choosing the decoder by content type. JPEG
 * 2000 types go to J2kDecoder, an empty type is treated as WSQ greyscale, and any other type goes
 * to BitmapFactory. Errors on the WSQ and J2K paths are logged and leave bitmap null.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ImagePart extends MimePart
{
  private static final Logger log = Logger.getLogger("nl.galtatia");
  public Bitmap bitmap;

  protected ImagePart(Map<String, List<String>> paramMap, InputStream paramInputStream)
  {
    super(paramMap);
    String str = getContentType();
    if ((!"image/jp2".equalsIgnoreCase(str)) && (!"image/jpeg2000".equalsIgnoreCase(str)))
    {
      // An empty type string selects the WSQ decoder, whose output is one grey byte per pixel.
      if ("".equalsIgnoreCase(str))
        try
        {
          WsqImage image = WsqDecoder.decode(paramInputStream);
          byte[] gray = image.pixels;
          int[] pixels = new int[gray.length];
          // Expand each grey byte into an opaque ARGB pixel.
          for (int i = 0; i < gray.length; i++)
          {
            // Masking with 0xff stops sign extension; grey byte 0x80 becomes 0xFF808080, with
            // equal red, green and blue and full alpha.
            pixels[i] = 0xff000000 | (gray[i] & 0xff) << 16 | (gray[i] & 0xff) << 8 | gray[i] & 0xff;
          }
          // The stride equals the width, so the rows are packed end to end; width times height
          // must not exceed the length of pixels.
          this.bitmap = Bitmap.createBitmap(pixels, 0, image.width, image.width, image.height, Bitmap.Config.ARGB_8888);
          return;
        }
        catch (Throwable localThrowable)
        {
          log.log(Level.SEVERE, "Caught during WSQ decode", localThrowable);
          return;
        }
      else
      {
        // BitmapFactory returns null for data it cannot decode, so bitmap can also be null on this
        // path.
        this.bitmap = BitmapFactory.decodeStream(paramInputStream);
        return;
      }
    }
    try
    {
      // The J2K decoder already yields ARGB ints, so its pixels go straight into the bitmap with
      // the same packed-row stride.
      J2kImage image = J2kDecoder.decode(paramInputStream);
      this.bitmap = Bitmap.createBitmap(image.pixels, 0, image.width, image.width, image.height, Bitmap.Config.ARGB_8888);
      return;
    }
    catch (Throwable localThrowable)
    {
      log.log(Level.SEVERE, "Caught during J2K decode", localThrowable);
    }
  }
}
