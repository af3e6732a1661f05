// Stand-in for OkGo 3's parameter set (com.lzy.okgo.model.HttpParams): query parameters added to
// every request.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {

    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
}
