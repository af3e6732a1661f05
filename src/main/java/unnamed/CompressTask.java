/*
 * Compresses one image path for a Luban instance and reports through messages sent via Luban.d:
 * code 1 before any work, code 3 with the list once the current item is the last one, and code 2
 * with an IOException on failure or an empty list. ExifBitmapLoader runs only when
 * ImageFileUtils.needsCompress accepts the path; otherwise the original file is used.
 */
package unnamed;

import android.content.Context;

import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;

public class CompressTask implements Runnable {
    public final String path;
    public final Context context;
    public final Luban compressor;

    public CompressTask(Luban luban, String path, Context context) {
        this.compressor = luban;
        this.path = path;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // ExifBitmapLoader throws IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            Luban.c(compressor);
            // Message 1 is sent before any decoding or file writing starts.
            Luban.d(compressor).sendMessage(Luban.d(compressor).obtainMessage(1));
            File outFile =
                    ImageFileUtils.needsCompress(Luban.e(compressor), path)
                            ? new ExifBitmapLoader(path,
                            Luban.a(compressor, context, ImageFileUtils.getSuffix(path))).compressToFile()
                            : new File(path);

            // The result is stored into the list item at the index returned by Luban.b.
            if (Luban.a(compressor) != null && Luban.a(compressor).size() > 0) {
                LocalMedia media = (LocalMedia) Luban.a(compressor).get(Luban.b(compressor));
                // The boolean from PictureMimeType.f drives both calls below. When true, the media
                // gets false and an empty path; otherwise it gets true and the output path.
                boolean isAndroidQ = PictureMimeType.f(outFile.getAbsolutePath());
                media.a(!isAndroidQ);
                media.a(isAndroidQ ? "" : outFile.getAbsolutePath());
                // Message 3 is sent only for the last index, e.g. index 2 in a three-item list, so
                // earlier items send nothing here.
                boolean isFinish = Luban.b(compressor) == Luban.a(compressor).size() - 1;
                if (isFinish) {
                    Luban.d(compressor).sendMessage(Luban.d(compressor).obtainMessage(3, Luban.a(compressor)));
                }
            } else {
                Luban.d(compressor).sendMessage(Luban.d(compressor).obtainMessage(2,
                        new IOException()));
            }

        } catch (IOException e) {
            // Checked IOExceptions that ExifBitmapLoader rethrows without declaring them end up
            // here and are reported as message 2.
            Luban.d(compressor).sendMessage(Luban.d(compressor).obtainMessage(2, e));
        }
    }
}
