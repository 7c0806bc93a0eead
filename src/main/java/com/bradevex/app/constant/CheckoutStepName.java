package com.bradevex.app.constant;

/**
 * Title of one checkout step and the color its tab is drawn in.
 */
public class CheckoutStepName {

    private String name;
    private String colorCode;

    public CheckoutStepName(String name, String colorCode) {
        this.name = name;
        this.colorCode = colorCode;
    }

    public String getName() {
        return name;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }
}
