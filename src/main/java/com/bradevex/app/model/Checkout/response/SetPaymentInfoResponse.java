/*
 * Declares no fields, so only what the base response maps is read.
 */
package com.bradevex.app.model.Checkout.response;

import com.bradevex.app.model.BaseResponse;

public class SetPaymentInfoResponse extends BaseResponse {

}
