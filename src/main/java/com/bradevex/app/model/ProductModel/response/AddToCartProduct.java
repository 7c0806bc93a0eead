package com.bradevex.app.model.ProductModel.response;

/**
 * One cart line in the reply to an add to cart; callers only count the lines.
 */
public class AddToCartProduct {

}
