/*
 * Click listener for a TvSeriesMobileActivity that carries four CheckBoxes in public final fields,
 * set once in the constructor. Each click is handed, together with this listener and the clicked
 * view, to VMPPBridge.invoke under id 1589. No other work happens here.
 */
package app.listeners;

import android.view.View;
import android.widget.CheckBox;

import com.ixbeza.iboplayer.TvSeriesMobileActivity;

import noxid.fox.sckit.VMPPBridge;

public final class CheckBoxGroupClickListener implements View.OnClickListener {

    public final TvSeriesMobileActivity activity;
    public final CheckBox first;
    public final CheckBox second;
    public final CheckBox third;
    public final CheckBox fourth;

    public CheckBoxGroupClickListener(TvSeriesMobileActivity activity, CheckBox first, CheckBox second, CheckBox third, CheckBox fourth) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(1589, new Object[]{this, v});
    }

}
