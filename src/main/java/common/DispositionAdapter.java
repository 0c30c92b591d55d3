/*
 * Flattens the outcome groups into one list of rows once, at construction, and shows headings and
 * sub-outcomes with two layouts. A row's second element decides both its view type and whether a
 * tap returns anything. A tap on a sub-outcome calls returnOutcome on the activity with that
 * sub-outcome and its heading.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvezo.justcall.CallOutcomes;
import com.obvezo.justcall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the call outcomes, each heading followed by its sub-outcomes. Tapping a sub-outcome hands
 * it and its heading back to the outcome screen, which returns them to its caller.
 */
public class DispositionAdapter extends RecyclerView.Adapter<DispositionAdapter.Holder> {
    private static final int HEADING = 0;
    private static final int ITEM = 1;

    private final CallOutcomes activity;
    /** Headings and sub-outcomes in the order shown: {heading, null} or {heading, sub-outcome}. */
    private final List<String[]> rows = new ArrayList<>();

    /**
     * Example: groups Connected [Voicemail, Booked] and Busy [] give rows 0 Connected, 1
     * Voicemail, 2 Booked, 3 Busy, so a group with no sub-outcomes still shows its heading. A
     * sub-outcome code must not be null, since null marks a heading row.
     */
    public DispositionAdapter(CallOutcomes activity, List<DispositionGroup> groups) {
        this.activity = activity;
        for (DispositionGroup group : groups) {
            rows.add(new String[]{group.getHeading(), null});
            for (DispositionItem item : group.getItems()) rows.add(new String[]{group.getHeading(), item.getCode()});
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] == null ? HEADING : ITEM;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == HEADING ? R.layout.item_disposition_heading : R.layout.item_disposition;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String[] row = rows.get(position);
        // Headings get no listener. A sub-outcome row passes its code first and its heading
        // second.
        if (row[1] == null) {
            holder.text.setText(row[0]);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.text.setText(row[1]);
            holder.itemView.setOnClickListener(v -> activity.returnOutcome(row[1], row[0]));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.disposition_text);
        }
    }
}
