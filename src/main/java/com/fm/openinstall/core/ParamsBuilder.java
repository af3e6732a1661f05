package com.fm.openinstall.core;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Fresh parameter maps for OpenInstallClient, which adds its own fields.
 */
public class ParamsBuilder {

    /**
     * The device's model and brand.
     */
    public static Map createBaseParams(Context context) {
        Map params = createParams();
        params.put("model", Build.MODEL);
        params.put("brand", Build.BRAND);
        return params;
    }

    public static Map createParams() {
        return new HashMap();
    }
}
