/*
 * Runnable that defers one call: when it runs, it passes the captured Progress to the object that
 * FileConvert's static accessor returns for this converter.
 */
package unnamed;

import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.model.Progress;

public class DownloadProgressRunnable implements Runnable {

    public final FileConvert convert;
    public final Progress progress;

    public DownloadProgressRunnable(FileConvert convert, Progress progress) {
        this.convert = convert;
        this.progress = progress;
    }

    @Override
    public void run() {
        FileConvert.a(convert).b(progress);
    }
}
