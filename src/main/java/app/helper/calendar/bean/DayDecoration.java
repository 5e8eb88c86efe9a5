package app.helper.calendar.bean;

/**
 * A decoration drawn on a day of DayPickerView.
 */
public class DayDecoration {
}
