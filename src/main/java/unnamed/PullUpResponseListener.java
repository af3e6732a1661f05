/*
 * Pull-up listener that parses the JSON reply and, when its code is 200, copies residue, time,
 * pack and type from the data object into the PollingService.
 */
package unnamed;

import com.sh.sdk.shareinstall.listener.PullUpListener;
import com.sh.sdk.shareinstall.service.PollingService;

import org.json.JSONObject;

public class PullUpResponseListener implements PullUpListener {
    public final PollingService service;

    public PullUpResponseListener(PollingService service) {
        this.service = service;
    }

    @Override
    public void onPullUp(String fetchData) {
        try {
            JSONObject jsonObject = new JSONObject(fetchData);
            String code = jsonObject.optString("code");
            // optString turns a numeric 200 into the string 200, so string and number codes both
            // match; any other code leaves the service untouched.
            if("200".equals(code)){
                // A missing data object makes optJSONObject return null, and the
                // NullPointerException that follows is caught below along with parse errors.
                JSONObject data = jsonObject.optJSONObject("data");
                // The static a overload is picked by argument type: int for residue, long for
                // time, String for pack.
                PollingService.a(service, data.optInt("residue"));
                PollingService.a(service, data.optLong("time"));
                PollingService.a(service, data.optString("pack"));
                PollingService.b(service, data.optString("type"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
