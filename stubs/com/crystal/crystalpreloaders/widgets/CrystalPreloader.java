// Stand-in for the crystalpreloaders loading animation (com.crystal:crystalpreloaders), which no
// registry here serves: written from the app's callers and layouts, it hands on to the platform's
// indeterminate ProgressBar, which does that work.
package com.crystal.crystalpreloaders.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CrystalPreloader extends ProgressBar {
    public CrystalPreloader(Context context) {
        this(context, null);
    }

    public CrystalPreloader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
