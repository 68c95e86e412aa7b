/*
 * Adds select-all checkbox state and accumulated point callbacks on top of the inherited amount
 * update.
 */
package app.brand.data;

public interface PointCartListener extends AmountListener {
    void onUpdateAllCheckBox(boolean currentAllSelect, boolean isAllSelect);
    void setAllSelect(boolean isAllSelect);
    void onAccumulatePoint(int point);
    @Override
    void onUpdateAmount(int price, int deliveryPrice, int finalPrice);
}
