/*
 * Supplies a hard-coded list of Brand records. Each record is built from an integer id, a name and
 * an image address, and no data source beyond these literals is read.
 */
package com.bradevex.app.constant.StaticData;

import java.util.ArrayList;
import java.util.List;

public class BrandData {
    /**
     * Each call builds a new ArrayList of new Brand objects in id order 1 to 5, so a caller that
     * changes the list does not affect later calls.
     */
    public static List<Brand> getAllBrand() {

        List<Brand> brands = new ArrayList<>();

        Brand brand1 = new Brand(1, "Apple", "https://i.imgur.com/Z7IRbd9.png");
        Brand brand2 = new Brand(2, "OnePlus", "https://i.imgur.com/YXY6sfs.png");
        Brand brand3 = new Brand(3,"Lg",  "https://i.imgur.com/ZVg9AoC.png");
        Brand brand4 = new Brand(4,"Huawei", "https://i.imgur.com/t63GGYV.png");
        Brand brand5 = new Brand(5,"LinkedIn",  "https://i.imgur.com/Z7IRbd9.png");

        brands.add(brand1);
        brands.add(brand2);
        brands.add(brand3);
        brands.add(brand4);
        brands.add(brand5);

        return brands;


    }
}
