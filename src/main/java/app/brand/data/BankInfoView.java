/*
 * View that accepts a bank name and returns bank details as a pair of strings.
 */
package app.brand.data;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface BankInfoView {

    void setBankName(@NotNull String bankName);

    @NotNull
    Pair<String, String> getBankInfo();
}
