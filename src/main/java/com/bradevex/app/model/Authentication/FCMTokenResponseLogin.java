package com.bradevex.app.model.Authentication;

import com.bradevex.app.model.BaseResponse;

/**
 * Reply to an FCM token upload; only the BaseResponse members exist. The three token reply types
 * differ only so that each reaches its own subscriber.
 */
public class FCMTokenResponseLogin extends BaseResponse {

}
