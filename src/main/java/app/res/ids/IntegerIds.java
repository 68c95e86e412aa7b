/*
 * Holds one int identifier, assigned in the static initializer rather than inline.
 */
package app.res.ids;

public abstract class IntegerIds {
    public static final int status_bar_notification_info_maxnum;

    static {
        status_bar_notification_info_maxnum = 2131427421;
    }
}
