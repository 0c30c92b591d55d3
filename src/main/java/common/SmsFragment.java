package common;

import com.obvezo.justcall.CallLogsActivityNew;

import org.json.JSONObject;

/** The SMS tab: the account's messages; a tap starts a reply from one of the allotted numbers. */
public class SmsFragment extends AllNumbersFragment {
    @Override
    String logType() {
        return "sms";
    }

    @Override
    void onLogTapped(CallLogsActivityNew activity, JSONObject log) {
        activity.refreshNumbers(log.optString("number"));
    }
}
