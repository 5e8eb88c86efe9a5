package app.helper.calendar;

import android.content.Context;
import android.view.View;

/**
 * View of one month in DayPickerView.
 */
public class DayView extends View {
    public DayView(Context context) {
        super(context);
    }
}
