/*
 * Supplies a hard-coded list of five Product records built entirely from literals, in the same
 * style as the brand list.
 */
package com.bradevex.app.constant.StaticData;

import java.util.ArrayList;
import java.util.List;

public class ProductData {
    /**
     * Each call returns a new ArrayList holding new Product objects, in id order 1 to 5.
     */
    public static List<Product> getAllProduct() {

        List<Product> products = new ArrayList<>();

        // Arguments follow Product's constructor order: an id, a display name, then numeric values
        // and an image address whose meaning Product defines. Ids here equal list position plus
        // one.
        Product product1 = new Product(1, "Men's Denim Pant", 1450, 4.5, 60, "https://i.imgur.com/krl1cj9.jpg", 1550);
        Product product2 = new Product(2, "Hero Hunk Double Disc 150 CC", 159990, 4.2, 6, "https://i.imgur.com/2opqq2D.png", 160000);
        Product product3 = new Product(3,"Nokia 7 Plus (Pre-Book)",  39990, 0.00, 2, "https://i.imgur.com/Ml8hKLZ.jpg", 50000);
        Product product4 = new Product(4,"OnePlus 5T Star Wars Limited Edition", 56990, 1.7,  5, "https://i.imgur.com/suDUuqf.png", 60000);
        Product product5 = new Product(5,"ZedAir 3 13.3'' 3GB/32GB EMMC Laptop",  29500, 3.7,   3.2, "https://i.imgur.com/xJs1a7t.png", 70000);

        products.add(product1);
        products.add(product2);
        products.add(product3);
        products.add(product4);
        products.add(product5);

        return products;


    }
}
