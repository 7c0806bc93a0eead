/*
 * Adds three rating bars to the review screen and submits the review. Each bar writes its value as
 * text into a matching text view. validate and callSetReviewApi read the ratings back from those
 * text views, round them to whole numbers and treat empty text as 0. A tap on submit runs validate
 * and, only if it passes, callSetReviewApi, which sends a ProductFeedbackRequest and then logs a
 * review event to Facebook and Firebase. onEvent handles the ProductFeedbackResponse and closes
 * the screen on success.
 */
package com.bradevex.app.ui.activity

import android.os.Bundle
import android.support.v7.widget.AppCompatRatingBar
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.CardView
import android.util.Log
import android.view.View
import android.widget.RatingBar
import android.widget.Toast

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.bradevex.app.R
import com.bradevex.app.constant.LogEventConstant
import com.bradevex.app.model.ProductModel.request.ProductFeedbackRequest
import com.bradevex.app.model.ProductModel.request.ProductReviewRequest
import com.bradevex.app.model.ProductModel.response.ProductFeedbackResponse
import com.bradevex.app.network.NetworkServiceHandler
import com.bradevex.app.network.RestClient
import com.bradevex.app.util.toast

import java.util.ArrayList

class RateAndReviewExtendedActivity : RateAndReviewActivity() {


    override fun onViewCreated() {
        super.onViewCreated()

        findViewById<CardView>(R.id.submitButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (validate()) {
                    callSetReviewApi()
                }
            }
        })

        // The text views are the only place the ratings are read from later, so each listener
        // keeps its text in step with its bar; for example, a bar at 3.5 shows "3.5", which later
        // rounds to 4.
        findViewById<AppCompatRatingBar>(R.id.ratingBarValue).onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            findViewById<AppCompatTextView>(R.id.ratingTextViewValue)!!.text = rating.toString()
        }

        findViewById<AppCompatRatingBar>(R.id.ratingBarQuality).onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            findViewById<AppCompatTextView>(R.id.ratingTextViewQuality)!!.text = rating.toString()
        }

        findViewById<AppCompatRatingBar>(R.id.ratingBarPrice).onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            findViewById<AppCompatTextView>(R.id.ratingTextViewPrice)!!.text = rating.toString()
        }
    }

    /**
     * Returns true only when name, title and detail are all non-empty and at least one rounded
     * rating is not 0. The checks run in that order, and the first failure shows its toast and
     * returns false.
     */
    private fun validate(): Boolean {

        // Math.round on the parsed float gives an Int, so "2.5" becomes 3 and "0.0" stays 0.
        val valueRating = if (findViewById<AppCompatTextView>(R.id.ratingTextViewValue)!!.text.toString().length == 0)
            0
        else
            Math.round(findViewById<AppCompatTextView>(R.id.ratingTextViewValue)!!.text.toString().toFloat())

        val qualityRating = if (findViewById<AppCompatTextView>(R.id.ratingTextViewQuality)!!.text.toString().length == 0)
            0
        else
            Math.round(findViewById<AppCompatTextView>(R.id.ratingTextViewQuality)!!.text.toString().toFloat())

        val priceRating = if (findViewById<AppCompatTextView>(R.id.ratingTextViewPrice)!!.text.toString().length == 0)
            0
        else
            Math.round(findViewById<AppCompatTextView>(R.id.ratingTextViewPrice)!!.text.toString().toFloat())


        if (nameEditText!!.text!!.toString().length == 0) {
            Toast.makeText(applicationContext, "Name field can not be empty", Toast.LENGTH_SHORT).show()
            return false
        }
        if (titleEditText!!.text!!.toString().length == 0) {
            Toast.makeText(applicationContext, "Title field can not be empty", Toast.LENGTH_SHORT).show()
            return false
        }
        if (detailEditText!!.text!!.toString().length == 0) {
            Toast.makeText(applicationContext, "Detail field can not be empty", Toast.LENGTH_SHORT).show()
            return false
        }

        // The check fails only when all three ratings are 0, so rating a single aspect is enough.
        if (valueRating == 0 && qualityRating == 0 && priceRating == 0) {
            Toast.makeText(applicationContext, "Please give rating", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    protected fun callSetReviewApi() {

        hideSoftKeyboard()


        val reviewName = nameEditText!!.text?.toString()
        val reviewTitle = titleEditText!!.text?.toString()
        val reviewDetails = detailEditText!!.text?.toString()
        // The same expressions as in validate are used, so the rounded values match the ones that
        // were checked.
        val ratingValue = if (findViewById<AppCompatTextView>(R.id.ratingTextViewValue)!!.text.toString().length == 0)
            0
        else
            Math.round(findViewById<AppCompatTextView>(R.id.ratingTextViewValue)!!.text.toString().toFloat())

        val ratingPrice = if (findViewById<AppCompatTextView>(R.id.ratingTextViewPrice)!!.text.toString().length == 0)
            0
        else
            Math.round(findViewById<AppCompatTextView>(R.id.ratingTextViewPrice)!!.text.toString().toFloat())

        val ratingQuality = if (findViewById<AppCompatTextView>(R.id.ratingTextViewQuality)!!.text.toString().length == 0)
            0
        else
            Math.round(findViewById<AppCompatTextView>(R.id.ratingTextViewQuality)!!.text.toString().toFloat())

        val uid = getLoggedInUserId()

        val ratingList = ArrayList<ProductReviewRequest>()
        // Quality is sent as rated, value with 5 added and price with 10 added, paired with 1, 2
        // and 3; for example, quality 4, value 3 and price 5 are sent as 4, 8 and 15.
        val ratingQualityModel = ProductReviewRequest(1, ratingQuality)

        val ratingValueModel = ProductReviewRequest(2, ratingValue + 5)

        val ratingPriceModel = ProductReviewRequest(3, ratingPrice + 10)

        ratingList.add(ratingQualityModel)
        ratingList.add(ratingValueModel)
        ratingList.add(ratingPriceModel)

        // The request is sent first, and the analytics logging below does not wait for its
        // response.
        val request = ProductFeedbackRequest(reviewName, reviewTitle, reviewDetails, productId, uid, ratingList)
        val call = RestClient.get().saveReview(request)
        NetworkServiceHandler.processCallBack(call, this)

        //Facebook
        val logger = AppEventsLogger.newLogger(this)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val facebookEventDataMap = Bundle()
        // If a conversion to Long throws, the keys after it are skipped, but both events are still
        // logged with the keys already put. The bundle carries the ratings without the 5 and 10
        // offsets.
        try {
            facebookEventDataMap.putLong(LogEventConstant.USER_ID, getLoggedInUserId().toLong())
            facebookEventDataMap.putLong(LogEventConstant.PRODUCT_ID, productId.toLong())
            facebookEventDataMap.putInt(LogEventConstant.REVIEW_RATING_QUALITY, ratingQuality)
            facebookEventDataMap.putInt(LogEventConstant.REVIEW_RATING_VALUE, ratingValue)
            facebookEventDataMap.putInt(LogEventConstant.REVIEW_RATING_PRICE, ratingPrice)
        } catch (ex: Exception) {
            Log.d("Exception message", ex.toString())
        }
        // The same Bundle is sent to both Facebook and Firebase under the same event name.
        logger.logEvent(LogEventConstant.PRODUCT_REVIEW, facebookEventDataMap)
        //Firebase
        mFirebaseAnalytics.logEvent(LogEventConstant.PRODUCT_REVIEW, facebookEventDataMap)
    }

    fun onEvent(productFeedbackResponse: ProductFeedbackResponse?) {
        // A null or non-200 response does nothing, so the screen stays open and the user can
        // submit again.
        if (productFeedbackResponse != null && productFeedbackResponse.response_code == 200) {
            val response = productFeedbackResponse.data
            // A missing data object or msg only skips the toast; the screen still closes.
            if (response != null) {
                val responseMsg = response!!.msg
                if (responseMsg != null) {
                    toast(responseMsg)
                }
            }
            finish()
            super.onBackPressed()
        }
    }

}
