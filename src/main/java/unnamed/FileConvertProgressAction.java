/*
 * Progress callback that hands each Progress update to the static FileConvert.a, together with the
 * FileConvert it was created for.
 */
package unnamed;

import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.model.Progress;

public class FileConvertProgressAction implements Progress.Action {
    public final FileConvert convert;

    public FileConvertProgressAction(FileConvert convert) {
        this.convert = convert;
    }

    @Override
    public void call(Progress progress) {
        FileConvert.a(this.convert, progress);
    }
}
