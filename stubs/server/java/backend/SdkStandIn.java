package backend;

import static backend.Resp.obj;

/**
 * Stands in for the install-attribution services (api.md §6), which are not rebuilt: every
 * OpenInstall call (api/v2/android/{appKey}/{path}) and the ShareInstall statistics and stat-log
 * posts answer that there is nothing to attribute ("data" empty). The remote command endpoint
 * hike/exce (it makes the phone start other apps) is not served: it answers 404.
 */
final class SdkStandIn {

    private SdkStandIn() {
    }

    static void routes(BackendServer s) {
        s.raw("api/v2/android/", r -> Resp.json(obj("code", 0, "msg", "", "data", "")));
        s.rawPath("si/install", r -> Resp.json(obj("code", "200", "msg", "", "data", "")));
        s.rawPath("stat_log/si", r -> Resp.json(obj("code", "200", "msg", "", "data", "")));
    }
}
