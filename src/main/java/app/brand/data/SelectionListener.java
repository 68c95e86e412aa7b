/*
 * Tracks bulk selection: select-all state, checkbox count, and deleting the selected entries.
 */
package app.brand.data;

public interface SelectionListener {
    void onSelectedDelete();
    boolean isAllSelected();
    void setAllSelect(boolean isSelect);
    void setAllCheckBox(boolean isChecked);
    int getWholeCheckBoxCount();
    boolean isAllDisSelected();
}
