package com.bradevex.app.constant.StaticData;

/**
 * One row of the sort sheet: a ProductSortParams name and value plus whether it is picked.
 */
public class SortBy {

    private String sortName;
    private int sortValue;
    private boolean checked;

    public SortBy(String sortName, int sortValue, boolean checked) {
        this.sortName = sortName;
        this.sortValue = sortValue;
        this.checked = checked;
    }

    public String getSortName() {
        return sortName;
    }

    public int getSortValue() {
        return sortValue;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
