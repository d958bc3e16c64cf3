/*
 * Holds only a reference to its dropdown list, null until assigned.
 */
package appcompat;

/**
 * A popup window showing a dropdown list.
 */
public class ListPopupWindow {
    public DropDownListView dropDownList;
}
