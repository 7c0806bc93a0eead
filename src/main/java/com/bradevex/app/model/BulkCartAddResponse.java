package com.bradevex.app.model;

/**
 * Reply to the guest cart upload; only the BaseResponse members are read.
 */
public class BulkCartAddResponse extends BaseResponse {

}
