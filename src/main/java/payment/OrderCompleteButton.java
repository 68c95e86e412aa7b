/*
 * Order-complete buttons with string keys that do not follow the constant names: RECOMMEND_PRODUCT
 * maps to "ordercomplete_recommend", so the key must come from getValue rather than name(). The
 * entries list is cached once.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OrderCompleteButton {
    RECOMMEND_PRODUCT("ordercomplete_recommend"),
    MOVE_ORDER_INFO("ordercomplete_orderinfo"),
    CONTINUE_SHOPPING("ordercomplete_shopping");
    
    private static final EnumEntries<OrderCompleteButton> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    @NotNull
    public static EnumEntries<OrderCompleteButton> getEntries() {
        return entries;
    }

    private OrderCompleteButton(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
