/*
 * Three order-cancel buttons, each tied to a lowercase string equal to its constant name; for
 * example, ORDER_CANCEL_CONFIRM yields "order_cancel_confirm". getEntries returns the cached list
 * of all three.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OrderCancelButton {
    ORDER_CANCEL_CONFIRM("order_cancel_confirm"),
    ORDER_CANCEL_CANCEL("order_cancel_cancel"),
    ORDER_CANCEL_CLOSE("order_cancel_close");
    
    private static final EnumEntries<OrderCancelButton> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    @NotNull
    public static EnumEntries<OrderCancelButton> getEntries() {
        return entries;
    }

    private OrderCancelButton(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
