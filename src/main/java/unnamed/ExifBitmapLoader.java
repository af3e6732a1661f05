/*
 * Decodes an image at reduced size, rotates it by its EXIF orientation, and writes it as a
 * quality-90 JPEG to the given output file. The constructor reads only the image bounds into width
 * and height. compressToFile turns those bounds into a sample size through calculateSampleSize,
 * decodes, rotates, and writes the bytes. Both the constructor and compressToFile rethrow checked
 * exceptions through sneakyThrow, so callers can receive an IOException that is not declared.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ExifBitmapLoader {
    public String path;
    public File output;   // 输出路径
    public int width;
    public int height;

    /**
     * Stays null when ImageFileUtils.supportsExif rejects the path, and in that case no rotation
     * is applied.
     */
    public ExifInterface exif = null;

    public ExifBitmapLoader(String path, File output) {
        try {
            if (ImageFileUtils.supportsExif(path)) {
                this.exif = new ExifInterface(path);
            }
            this.output = output;
            this.path = path;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixel memory
            // for the image.
            options.inJustDecodeBounds = true;
            options.inSampleSize = 1;
            BitmapFactory.decodeFile(this.path, options);
            this.width = options.outWidth;
            this.height = options.outHeight;
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final Bitmap applyExifOrientation(Bitmap bitmap) {
        if (this.exif == null) {
            return bitmap;
        } else {
            Matrix matrix = new Matrix();
            // A missing tag reads as 1. Only values 3, 6 and 8 rotate (by 180, 90 and 270
            // degrees); every other value leaves degrees at 0.
            int orientation = this.exif.getAttributeInt("Orientation", 1);
            short degrees = 0;
            switch(orientation) {
                case 1:
                default:
                    break;
                case 3:
                    degrees = 180;
                    break;
                case 6:
                    degrees = 90;
                    break;
                case 8:
                    degrees = 270;
            }

            matrix.postRotate((float)degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
    }

    // Picks an inSampleSize from the aspect ratio and the longer side of the image.
    public final int calculateSampleSize() {
        // Odd sides are rounded up to even, e.g. 1081 becomes 1082, and the fields themselves are
        // overwritten.
        this.width = this.width % 2 == 1 ? this.width + 1 : this.width;
        this.height = this.height % 2 == 1 ? this.height + 1 : this.height;
        int longSide = Math.max(this.width, this.height);
        int shortSide = Math.min(this.width, this.height);
        // Short side over long side, so scale lies in (0, 1] for positive sizes.
        float scale = (float)shortSide / (float)longSide;
        // Near-square to 16:9 images step by long side. For example, 4000x3000 gives scale 0.75
        // and long side 4000, which is in [1664, 4990), so the result is 2; 8000x6000 gives 4.
        if (scale <= 1.0F && (double)scale > 0.5625D) {
            return longSide < 1664 ? 1 : (longSide >= 1664 && longSide < 4990 ? 2 : (longSide > 4990 && longSide < 10240 ? 4 : longSide / 1280 == 0 ? 1 : longSide / 1280));
        } else {
            // Exactly 16:9 lands here, e.g. 1080x1920 gives 1920/1280 = 1. Thinner images divide
            // by 1280/scale, e.g. 1000x4000 gives ceil(4000/5120) = 1.
            return (double)scale <= 0.5625D && (double)scale > 0.5D ? longSide / 1280 == 0 ? 1 : longSide / 1280 : (int)Math.ceil((double)longSide / (1280.0D / (double)scale));
        }
    }

    public File compressToFile() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = this.calculateSampleSize();
            Bitmap bitmap = BitmapFactory.decodeFile(this.path, options);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The rotated bitmap replaces the reference, so it is the one compressed and then
            // recycled.
            bitmap = this.applyExifOrientation(bitmap);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            bitmap.recycle();
            FileOutputStream fos = new FileOutputStream(this.output);
            // The finally block closes the file stream even when the write fails.
            try {
                fos.write(byteArrayOutputStream.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }
            byteArrayOutputStream.close();
            return this.output;
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so the original Throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
