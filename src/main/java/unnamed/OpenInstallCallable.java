package unnamed;

import com.fm.openinstall.core.s;

import java.util.concurrent.Callable;

/**
 * Raw Callable: call returns the result of loadInstallData, typed as Object.
 */
public class OpenInstallCallable implements Callable {

    public final s installSource;

    public OpenInstallCallable(s installSource) {
        this.installSource = installSource;
    }

    public com.fm.openinstall.c.b loadInstallData() {
        return installSource.a(s.a(installSource));
    }

    @Override
    public Object call() {
        return loadInstallData();
    }
}
