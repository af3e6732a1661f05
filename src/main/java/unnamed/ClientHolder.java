package unnamed;

import com.fm.openinstall.core.f;

public class ClientHolder {

    /**
     * One shared instance, created when the class loads, with a null argument.
     */
    public static final f client = new f(null);

    public static f getClient() {
        return client;
    }
}
