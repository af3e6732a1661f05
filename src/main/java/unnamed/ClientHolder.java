package unnamed;

import com.fm.openinstall.core.OpenInstallClient;

public class ClientHolder {

    /**
     * One shared instance, created when the class loads.
     */
    public static final OpenInstallClient client = new OpenInstallClient();

    public static OpenInstallClient getClient() {
        return client;
    }
}
