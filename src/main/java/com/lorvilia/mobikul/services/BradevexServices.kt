/*
 * Declares Retrofit endpoints for support tickets, reward points and bKash agreement lists. Each
 * method sends a caller-built Gson JsonObject as the POST body and returns an unexecuted Call,
 * whose JSON array reply Gson maps to a list of models. Implementations come from
 * BradevexClient.createService, which resolves these paths against its base URL.
 */
package com.lorvilia.mobikul.services

import com.google.gson.JsonObject
import com.lorvilia.mobikul.models.extra.checkout.AgreementModel
import com.lorvilia.mobikul.models.extra.rewards.RewardPointsHistory
import com.lorvilia.mobikul.models.extra.rewards.RewardPointsModel
import com.lorvilia.mobikul.network.models.support.SupportTicketHistoryResponse
import com.lorvilia.mobikul.network.models.support.SupportTicketReply
import com.lorvilia.mobikul.network.models.support.SupportTicket2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BradevexServices {

    /**
     * Each path starts with a slash, so it replaces any path in the base URL rather than being
     * appended to it.
     */
    @POST("/rest/V1/webable-mobileapi/helpdeskticket")
    fun getSupportTickets(@Body paramsObject: JsonObject) : Call<List<SupportTicket2>>

    @POST("/rest/V1/webable-mobileapi/ticket/view")
    fun getSupportTicketMessage(@Body paramsObject: JsonObject): Call<List<SupportTicketHistoryResponse>>

    @POST("/rest/V1/webable-mobileapi/ticket/message")
    fun postSupportTicketMessage(@Body paramsObject: JsonObject) : Call<List<SupportTicketReply>>

    @POST("/rest/V1/webable-mobileapi/rewardpointshistory")
    fun getRewardPointsHistory(@Body paramsObject: JsonObject) : Call<List<RewardPointsHistory>>

    @POST("/rest/V1/webable-mobileapi/rewardtiers")
    fun getCustomerRewardPoints(@Body paramsObject: JsonObject) : Call<List<RewardPointsModel>>

    @POST("/rest/V1/webable-bkashpayment/agreement/get-lists")
    fun getBkashNumbers(@Body paramsObject: JsonObject) : Call<List<AgreementModel>>
}
