/*
 * Shows the order confirmation screen from the parcelable "saveOrderResponse" extra, then, for
 * some payment methods, asks the shop server for an online payment URL and opens
 * BkashCheckoutActivity with it. Each such request is a JSON POST made on a new background thread
 * through one shared OkHttp client. The three payment-method checks are separate ifs, not an
 * else-chain. Each request thread either starts the checkout screen or ends without anything on
 * screen. Pressing back returns to HomeActivity with a cleared task.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.BaseOrderSuccessBinding
import com.lorvilia.mobikul.viewmodel.OrderPlacedViewModel
import com.lorvilia.mobikul.model.checkout.SaveOrderResponse
import com.lorvilia.mobikul.model.content.ContentFragment
import com.lorvilia.mobikul.helpers.AppHelper
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.IOException

class OrderPlacedActivity : BaseActivity() {

    /**
     * A single client is created per activity and shared by all three request threads.
     */
    private val httpClient = OkHttpClient()
    private val jsonMediaType = MediaType.parse("application/json; charset=utf-8")

    lateinit var contentViewBinding: BaseOrderSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this@OrderPlacedActivity, R.layout.activity_order_placed)
        contentViewBinding.saveOrderResponse = intent.getParcelableExtra("saveOrderResponse")
        contentViewBinding.viewModel = OrderPlacedViewModel()
        AppHelper.appHelperStatic.replaceFragment(this@OrderPlacedActivity, ContentFragment())


        // The same extra is read again into a typed local so the branches below can use its
        // orderId and paymentMethod.
        val saveOrderResponse: SaveOrderResponse = intent.getParcelableExtra("saveOrderResponse")
        // The method names are compared exactly and case-sensitively, so "bKash" would not match.
        if (saveOrderResponse.paymentMethod == "bkash") {
            Log.i("BKASH_SUCCESSFUL", "bKash Payment Successful")

            // Creating bKash Agreement for the User
            Thread {
                val phoneNumber = AppHelper.appHelperStatic.getPhoneNumber(this@OrderPlacedActivity)
                // The stored bKash token is cleared before the new agreement request is sent.
                AppHelper.appHelperStatic.clearBkashToken(this@OrderPlacedActivity.applicationContext, "")

                // The JSON is built by string templates, so orderId and phoneNumber are inserted
                // as they are.
                val bkashBody = "{\"order_no\": \"${saveOrderResponse.orderId}\", \"phone_number\": \"$phoneNumber\", \"app_request\": true}"
                val requestBody = RequestBody.create(jsonMediaType, bkashBody)
                val request = Request.Builder()
                    .url("https://shop.example/rest/V1/example-bkashpayment/agreementcreate")
                    .header("Content-Type", "application/json")
                    .post(requestBody)
                    .build()

                // If the network fails, the thread just returns, with no message shown and nothing
                // retried.
                val response = try { httpClient.newCall(request).execute() } catch (e: IOException) { return@Thread }

                if (response.isSuccessful) {
                    // string() reads the whole body and closes it, so only the failure branch
                    // needs an explicit close().
                    val responseBody = response.body()!!.string()
                    val bkashPaymentUrl = responseBody.replace("\\", "").removeSurrounding("\"")
                    Log.i("BKASH_PAYMENT_URL", bkashPaymentUrl)

                    val intent = Intent(this@OrderPlacedActivity, BkashCheckoutActivity::class.java)
                    intent.putExtra("PAYMENT_URL", bkashPaymentUrl)
                    // The checkout activity is started from the background thread, using this
                    // activity as the context.
                    startActivity(intent)
                } else {
                    response.close()
                }

            }.start()
        }

        // syvino and citybank post to the same payonline endpoint as emi with pay_online,
        // without the phone number that bKash sends.
        if (saveOrderResponse.paymentMethod == "syvino" || saveOrderResponse.paymentMethod == "citybank") {

            Thread {
                val orderId = saveOrderResponse.orderId
                // The payload matches the emi one: the order number and the app_request flag, with
                // no phone number.
                val syvinoBody = "{\"order_no\":\"$orderId\", \"app_request\": true}"
                val requestBody = RequestBody.create(jsonMediaType, syvinoBody)
                val request = Request.Builder()
                    .url("https://shop.example/rest/V1/emibanksinterest/payonline")
                    .header("Content-Type", "application/json")
                    .post(requestBody)
                    .build()

                val response = try { httpClient.newCall(request).execute() } catch (e: IOException) { return@Thread }

                if (response.isSuccessful) {
                    val responseBody = response.body()!!.string()
                    val syvinoUrl = responseBody.replace("\\", "").removeSurrounding("\"")

                    val intent = Intent(this@OrderPlacedActivity, BkashCheckoutActivity::class.java)
                    intent.putExtra("PAYMENT_URL", syvinoUrl)
                    startActivity(intent)
                } else {
                    response.close()
                }

            }.start()
        }

        if (saveOrderResponse.paymentMethod == "emi") {
            // An emi order calls the server only when the stored payment choice is "pay_online";
            // otherwise this screen starts no request.
            if (AppHelper.appHelperStatic.getPaymentMethod(this@OrderPlacedActivity) == "pay_online") {

                // The body is built and logged on the main thread, before the request thread
                // starts.
                val emiBody = "{\"order_no\":\"${saveOrderResponse.orderId}\", \"app_request\": true}"
                Log.i("EMI", emiBody)

                Thread {
                    val requestBody = RequestBody.create(jsonMediaType, emiBody)
                    val request = Request.Builder()
                        .url("https://shop.example/rest/V1/emibanksinterest/payonline")
                        .header("Content-Type", "application/json")
                        .post(requestBody)
                        .build()

                    val response = try { httpClient.newCall(request).execute() } catch (e: IOException) { return@Thread }

                    if (response.isSuccessful) {
                        val responseBody = response.body()!!.string()
                        val emiOnlinePaymentUrl = responseBody.replace("\\", "").removeSurrounding("\"")
                        Log.i("EMI_ONLINE_PAYMENT", emiOnlinePaymentUrl)

                        val intent = Intent(this@OrderPlacedActivity, BkashCheckoutActivity::class.java)
                        intent.putExtra("PAYMENT_URL", emiOnlinePaymentUrl)
                        startActivity(intent)
                    } else {
                        response.close()
                    }
                }.start()


            }
        }

    }

    override fun onBackPressed() {
        val intent = Intent(this, HomeActivity::class.java)
        // super.onBackPressed() is not called. CLEAR_TASK removes this activity, with the rest of
        // the task, once HomeActivity starts.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
