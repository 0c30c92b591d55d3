/*
 * Maps LinearLayout through a literal and is the base that several layout probes here extend.
 */
package app.qualenex;

import android.widget.LinearLayout;

import app.skeleton.SimpleViewMapper;

public class LinearLayoutProbe extends SimpleViewMapper {
    @Override
    public Class getViewClass() {
        return LinearLayout.class;
    }
}
