/*
 * Lists a customer's reward point history in a vertical RecyclerView. The entries passed to the
 * constructor are copied into a serializable ArrayList and kept in the arguments. When the view is
 * created they are read back from there and handed, with the host RewardPointsActivity, to a
 * RewardPointsAdapter. The adapter and a LinearLayoutManager are then attached to the list, and
 * refreshItems is called on the adapter.
 */
package com.lorvilia.mobikul.rewardpoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.ResourceIds
import com.lorvilia.mobikul.adapter.RewardPointsAdapter
import com.lorvilia.mobikul.activities.webable.RewardPointsActivity
import com.lorvilia.mobikul.models.extra.rewards.RewardPointsHistory

/**
 * The history list comes from the constructor and is kept in the arguments, so a recreated
 * fragment still has it; the adapter gets the list from there.
 */
class RewardPointsHistoryFragment(): Fragment() {

    constructor(rewardPointsHistory: List<RewardPointsHistory>) : this() {
        // The List type is not Serializable but ArrayList is, so the entries are copied; the
        // elements must also be serializable when the arguments are saved.
        arguments = Bundle().apply { putSerializable("reward_points_history", ArrayList(rewardPointsHistory)) }
    }

    /**
     * The cast does not check the element type; it relies on the constructor having stored a list
     * of RewardPointsHistory.
     */
    @Suppress("UNCHECKED_CAST")
    private val rewardPointsHistory: List<RewardPointsHistory> get() = arguments!!.getSerializable("reward_points_history") as List<RewardPointsHistory>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reward_points_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(ResourceIds.Id.reward_points_history_rv).apply {
            // Both the layout manager and the adapter use the context cast to
            // RewardPointsActivity, which throws for any other host.
            val linearLayoutManager = LinearLayoutManager(this@RewardPointsHistoryFragment.context as RewardPointsActivity)
            (this@RewardPointsHistoryFragment.context as RewardPointsActivity).let {
                val rewardPointsAdapter = RewardPointsAdapter(rewardPointsHistory, it)
                adapter = rewardPointsAdapter
                layoutManager = linearLayoutManager
                // refreshItems runs only after the adapter and layout manager are attached to the
                // list.
                rewardPointsAdapter.refreshItems()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
