package common;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obvezo.justcall.CallLogsActivityNew;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets the user choose which allotted number an SMS goes out from; the call logs screen then opens
 * the composer with it.
 */
public class NumberChooserDialog extends DialogFragment {
    private JSONArray numbers;

    /** The fragment manager rebuilds the dialog with this after a rotation; the numbers come from its arguments. */
    public NumberChooserDialog() {
    }

    public NumberChooserDialog(JSONArray numbers) {
        Bundle arguments = new Bundle();
        arguments.putString("numbers", numbers.toString());
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            numbers = new JSONArray(requireArguments().getString("numbers"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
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
