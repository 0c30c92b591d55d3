/*
 * Binds each JSON call log to a row that shows the name, or the number when the name is empty,
 * along with its type and time. Rows are read by position straight from the array handed in, so
 * the count and contents follow that array. A click listener is attached only if onRowClick was
 * set before the row is bound.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvezo.justcall.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists call logs, each a JSON object with the caller's name and number, the time and the kind of
 * call. A screen that hands in onRowClick is told which log was tapped.
 */
public class CallLogAdapter extends RecyclerView.Adapter<CallLogAdapter.Holder> {
    interface RowClick {
        void onClick(JSONObject log);
    }

    private final Context context;
    private final JSONArray callLogs;
    RowClick onRowClick;

    public CallLogAdapter(Context context, JSONArray callLogs) {
        this.context = context;
        this.callLogs = callLogs;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_call_log, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject log = callLogs.optJSONObject(position);
        // An entry that is not an object binds as an empty one, and optString then yields empty
        // text instead of failing.
        if (log == null) log = new JSONObject();
        String number = log.optString("number");
        String name = log.optString("name");
        holder.name.setText(name.isEmpty() ? number : name);
        holder.detail.setText(log.optString("type") + "  " + log.optString("time"));
        // A copy that the lambda can capture, since log is reassigned above.
        JSONObject tapped = log;
        // With onRowClick null the listener is cleared, so a recycled row does not keep an earlier
        // row's click.
        holder.itemView.setOnClickListener(onRowClick == null ? null : v -> onRowClick.onClick(tapped));
    }

    @Override
    public int getItemCount() {
        return callLogs.length();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView detail;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.call_log_name);
            detail = itemView.findViewById(R.id.call_log_detail);
        }
    }
}
