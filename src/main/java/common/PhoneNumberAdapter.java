/*
 * Shows each allotted number's name and phone and, on a tap, looks up the host screen's handler by
 * the source string and calls it by reflection with the phone and MMS flag. A source missing from
 * the table makes the tap do nothing. A screen without the named method fails at tap time rather
 * than when the adapter is built.
 */
package common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvezo.justcall.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the allotted numbers to send an SMS from. Tapping one hands its number and MMS flag back to
 * the screen named by source, through that screen's method for it, which opens the composer.
 */
public class PhoneNumberAdapter extends RecyclerView.Adapter<PhoneNumberAdapter.Holder> {
    /** Each source's screen method that takes the chosen number and its MMS flag. */
    private static final Map<String, String> CHOOSERS = new HashMap<>();

    static {
        // Example: with source sms, a tap calls openComposer(phone, mms) on the activity; calllogs
        // and rating_activity both use openComposeSms.
        CHOOSERS.put("calllogs", "openComposeSms");
        CHOOSERS.put("sms", "openComposer");
        CHOOSERS.put("newmain", "openCompose");
        CHOOSERS.put("rating_activity", "openComposeSms");
        CHOOSERS.put("contactWebview", "composeSms");
    }

    private final Activity activity;
    private final List<Conversation> numbers;
    private final String source;

    /**
     * The list is held as given, not copied, so a change to it shows only after the adapter is
     * notified.
     */
    public PhoneNumberAdapter(Activity activity, List<Conversation> numbers, String source) {
        this.activity = activity;
        this.numbers = numbers;
        this.source = source;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_number, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Conversation number = numbers.get(position);
        holder.name.setText(number.getName());
        holder.phone.setText(number.getPhone());
        holder.itemView.setOnClickListener(v -> choose(number));
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    void choose(Conversation number) {
        String method = CHOOSERS.get(source);
        if (method == null) return;
        try {
            // getMethod matches only public methods, inherited ones included, whose parameters are
            // exactly (String, int), so a handler taking Integer or declared non-public is not
            // found. An exception thrown inside the handler also ends up as this
            // IllegalStateException.
            activity.getClass().getMethod(method, String.class, int.class).invoke(activity, number.getPhone(), number.getMms());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(activity.getClass().getName() + " takes no chosen number", e);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.number_name);
            phone = itemView.findViewById(R.id.number_phone);
        }
    }
}
