package com.bradevex.app.model;

/**
 * Reply to the stock check before checkout; only the BaseResponse members are read.
 */
public class CartAvailabilityResponse extends BaseResponse {

}
