package app.helper.calendar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter type of DayPickerView: one DayView per month.
 */
public abstract class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
