package common;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obvezo.justcall.CallLogsActivityNew;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lets the user choose which allotted number an SMS goes out from; the call logs screen then opens
 * the composer with it.
 */
public class NumberChooserDialog extends DialogFragment {
    private final JSONArray numbers;

    public NumberChooserDialog(JSONArray numbers) {
        this.numbers = numbers;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] labels = new String[numbers.length()];
        for (int i = 0; i < labels.length; i++) {
            JSONObject number = numbers.optJSONObject(i);
            labels[i] = number == null ? "" : number.optString("friendly_name") + "  " + number.optString("phone");
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("SMS from number")
                .setItems(labels, (dialog, which) -> {
                    JSONObject number = numbers.optJSONObject(which);
                    if (number != null && getActivity() instanceof CallLogsActivityNew) {
                        ((CallLogsActivityNew) getActivity()).openComposeSms(number.optString("phone"), number.optInt("mms"));
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
    }
}
