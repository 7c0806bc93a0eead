/*
 * Fixed sample brand built from an id, a name and an image reference; of these three, only the
 * image is exposed, through getBrandImage.
 */
package com.bradevex.app.constant.StaticData;

public class Brand {

    private int id;
    private String brandName;
    private String brandImage;

    public Brand(int id, String brandName, String brandImage) {
        this.id = id;
        this.brandName = brandName;
        this.brandImage = brandImage;
    }

    public String getBrandImage() {
        return brandImage;
    }
}
