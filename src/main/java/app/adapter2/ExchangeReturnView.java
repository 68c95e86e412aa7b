/*
 * Receives one non-null ExchangeReturn through initData and declares no other members.
 */
package app.adapter2;

import com.evvivan.model.ExchangeReturn;

import org.jetbrains.annotations.NotNull;

public interface ExchangeReturnView {
    void initData(@NotNull ExchangeReturn exchangeReturn);
}
