package app.helper.calendar.bean;

/**
 * A day of DayPickerView. The clicked day and the today flag are shared by all day views.
 */
public class DayInfo {
    public static String clickDay = "";
    public static boolean today;

    public static void setClickDay(String day) {
        clickDay = day;
    }

    public static void setToday(boolean isToday) {
        today = isToday;
    }
}
