// Stand-in for the rilixtech country code picker (com.rilixtech:ccp), which no registry here serves:
// a small working replacement written from the app's callers. It shows the selected country as
// "+code NAME" and, when tapped, lists the countries to choose from; the country data comes from
// the served libphonenumber.
package com.rilixtech;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends TextView {
    private String nameCode;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String local = Locale.getDefault().getCountry();
        select(PhoneNumberUtil.getInstance().getSupportedRegions().contains(local) ? local : "US");
        setOnClickListener(v -> choose());
    }

    /** The selected country's calling code, such as "44". */
    public String getSelectedCountryCode() {
        return String.valueOf(PhoneNumberUtil.getInstance().getCountryCodeForRegion(nameCode));
    }

    /** The selected country's two-letter code, such as "GB". */
    public String getSelectedCountryNameCode() {
        return nameCode;
    }

    public void setCountryForNameCode(String code) {
        String upper = code == null ? "" : code.toUpperCase(Locale.ROOT);
        if (PhoneNumberUtil.getInstance().getSupportedRegions().contains(upper)) select(upper);
    }

    public void setCountryForPhoneCode(int code) {
        String region = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(code);
        if (!PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region) && !"ZZ".equals(region)) select(region);
    }

    private void select(String region) {
        nameCode = region;
        setText("+" + getSelectedCountryCode() + " " + region);
    }

    private void choose() {
        List<String> regions = new ArrayList<>(PhoneNumberUtil.getInstance().getSupportedRegions());
        regions.sort((a, b) -> name(a).compareTo(name(b)));
        String[] labels = new String[regions.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = name(regions.get(i)) + " (+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(regions.get(i)) + ")";
        }
        new AlertDialog.Builder(getContext())
                .setItems(labels, (dialog, which) -> select(regions.get(which)))
                .show();
    }

    private static String name(String region) {
        return new Locale("", region).getDisplayCountry();
    }
}
