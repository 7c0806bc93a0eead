/*
 * Shows a customer's reward point total and their progress through the reward tiers. The total
 * comes in through the constructor and is kept in the fragment arguments. When the view is
 * created, the fragment fills in the earned-points text and posts the customer id and api key as a
 * JSON body to the reward points service. RewardPointsCallback reads the first element of the
 * reply and, when that element's status code is 200, fills in the tier texts, swaps the progress
 * bar for the tier containers and sets up a read-only seek bar. A different status code, or a
 * failed call, shows a toast instead.
 */
package com.lorvilia.mobikul.rewardpoints

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.bradevex.app.R
import com.lorvilia.mobikul.ResourceIds
import com.lorvilia.mobikul.activities.webable.RewardPointsActivity
import com.lorvilia.mobikul.models.extra.rewards.RewardPointsModel
import com.lorvilia.mobikul.helpers.AppHelper
import com.lorvilia.mobikul.services.BradevexClient
import com.lorvilia.mobikul.services.BradevexServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Takes the point total as a string that must parse as an integer, since the seek bar progress
 * calls toInt() on it. The total is kept in the arguments, so a recreated fragment still has it.
 */
class RewardPointsFragment(): Fragment() {

    constructor(totalRewardPoints: String) : this() {
        // The key here must match the one the totalRewardPoints getter reads.
        arguments = Bundle().apply { putString("total_reward_points", totalRewardPoints) }
    }

    /**
     * Reads the arguments on every access, so it throws if the fragment was built with the
     * no-argument constructor and no arguments were set.
     */
    private val totalRewardPoints: String get() = arguments!!.getString("total_reward_points")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reward_points, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The total is passed as the format argument of the earned-points string resource.
        requireView().findViewById<AppCompatTextView>(ResourceIds.Id.reward_points_earned).text = getString(R.string.reward_points_earned, totalRewardPoints)

        val bradevexServices = BradevexClient.createService(BradevexServices::class.java)

        val jsonObj = JsonObject().apply {
            // The cast throws ClassCastException unless the host activity is a
            // RewardPointsActivity.
            addProperty("customer_id", AppHelper.getCustomerId((context as RewardPointsActivity)))
            addProperty("api_key", "YOUR_API_KEY")
        }

        val call = bradevexServices.getCustomerRewardPoints(jsonObj)
        // The callback keeps a reference to the fragment, not to its views, so it checks for a
        // live view itself when the reply arrives.
        call.enqueue(RewardPointsCallback(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The constructor parameter named context is the fragment itself; its Android context is
     * reached through context.context.
     */
    class RewardPointsCallback(private val context:RewardPointsFragment): Callback<List<RewardPointsModel>> {

        @SuppressLint("SetTextI18n")
        override fun onResponse(call: Call<List<RewardPointsModel>>, response: Response<List<RewardPointsModel>>) {
            // The view is null after onDestroyView, so a reply that arrives once the view is gone
            // is dropped before any lookup.
            if(context.view == null) return
            if(response.isSuccessful) {
                // Only the first element is used, so an empty list throws here.
                val data = response.body()!![0]
                if(data.statusCode == 200){
                    context.requireView().findViewById<AppCompatTextView>(ResourceIds.Id.current_tire).text = data.tiersData.currentTire
                    context.requireView().findViewById<AppCompatTextView>(ResourceIds.Id.remaining_points).text = data.tiersData.remainingPoints.toString()+" Points"
                    context.requireView().findViewById<AppCompatTextView>(ResourceIds.Id.next_tire).text = data.tiersData.nextTire
                    context.requireView().findViewById<ProgressBar>(ResourceIds.Id.reward_points_progress_bar).visibility = View.GONE
                    context.requireView().findViewById<RelativeLayout>(ResourceIds.Id.current_tire_container).visibility = View.VISIBLE
                    context.requireView().findViewById<RelativeLayout>(ResourceIds.Id.next_tire_container).visibility = View.VISIBLE
                    //Block user Touch
                    context.requireView().findViewById<AppCompatSeekBar>(ResourceIds.Id.reward_point_sb).setOnTouchListener(TouchBlocker)
                    // mutate() gives this seek bar its own thumb drawable, so setting alpha to 0
                    // hides only this thumb.
                    val thumb = context.requireView().findViewById<AppCompatSeekBar>(ResourceIds.Id.reward_point_sb).thumb.mutate()
                    thumb.alpha = 0
                    // The bar's scale ends at the fourth tier's points: with a top tier of 3000
                    // points and a total of 1500, the bar is half full. The tier list needs at
                    // least four entries, and index 0 gets no label here.
                    context.requireView().findViewById<AppCompatSeekBar>(ResourceIds.Id.reward_point_sb).max = data.tiersData.tiers[3].points
                    context.requireView().findViewById<AppCompatSeekBar>(ResourceIds.Id.reward_point_sb).progress = context.totalRewardPoints.toInt()
                    context.requireView().findViewById<AppCompatTextView>(ResourceIds.Id.reward_point_tire_two_name).text = data.tiersData.tiers[1].name
                    context.requireView().findViewById<AppCompatTextView>(ResourceIds.Id.reward_point_tire_two_point).text = data.tiersData.tiers[1].points.toString()
                    context.requireView().findViewById<AppCompatTextView>(ResourceIds.Id.reward_point_tire_three_name).text = data.tiersData.tiers[2].name
                    context.requireView().findViewById<AppCompatTextView>(ResourceIds.Id.reward_point_tire_three_point).text = data.tiersData.tiers[2].points.toString()
                    context.requireView().findViewById<AppCompatTextView>(ResourceIds.Id.reward_point_tire_four_name).text = data.tiersData.tiers[3].name
                    // The "+" shows the top tier as open-ended, with no upper bound.
                    context.requireView().findViewById<AppCompatTextView>(ResourceIds.Id.reward_point_tire_four_point).text = data.tiersData.tiers[3].points.toString()+"+"
                    context.requireView().findViewById<LinearLayoutCompat>(ResourceIds.Id.reward_points_tires).visibility = View.VISIBLE
                } else {
                    Toast.makeText(context.context,"Failed to get reward points information",Toast.LENGTH_LONG).show()
                }
            }
        }

        /**
         * Runs when the request could not be completed or its reply could not be parsed.
         */
        override fun onFailure(call: Call<List<RewardPointsModel>>, t: Throwable) {
            Toast.makeText(context.context,"Couldn't fetch reward ponts data",Toast.LENGTH_LONG).show()
        }

        /**
         * Returning true consumes every touch event, so the user cannot drag the seek bar and only
         * code sets its progress.
         */
        object TouchBlocker : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true
            }
        }
    }
}
