/*
 * Int constants named after text appearance and widget styles, held as static fields of an
 * abstract class. Widget_Support_CoordinatorLayout is assigned in the static block, so unlike the
 * others it is read at runtime rather than inlined.
 */
package app.resids;

public abstract class StyleIds {

    public static final int TextAppearance_Compat_Notification = 2132017928;
    public static final int TextAppearance_Compat_Notification_Info = 2132017929;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017931;
    public static final int TextAppearance_Compat_Notification_Time = 2132017934;
    public static final int TextAppearance_Compat_Notification_Title = 2132017936;

    public static final int Widget_Compat_NotificationActionContainer = 2132018313;
    public static final int Widget_Compat_NotificationActionText = 2132018314;
    public static final int Widget_Support_CoordinatorLayout;

    static {
        Widget_Support_CoordinatorLayout = 2132018623;
    }
}
