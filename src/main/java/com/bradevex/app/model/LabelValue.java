package com.bradevex.app.model;

/**
 * Spinner item: the label is shown (toString) and the value is sent.
 */
public class LabelValue {

    private String value;
    private String label;

    public LabelValue(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return label;
    }
}
