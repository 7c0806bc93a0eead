/*
 * Lists the customer's reviews in a RecyclerView, one data-bound row per Review. Every bind sets
 * the review and a ReviewClickHandler created from the context, then runs the binding so the row
 * is current before it is drawn.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.ReviewBinding
import com.lorvilia.mobikul.handlers.ReviewClickHandler
import com.lorvilia.mobikul.models.customer.Review

class ReviewsAdapter(private val context: Context, private val items: ArrayList<Review>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return ReviewViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_reviews_list, p0, false))
    }

    /**
     * The handler is built from the context alone; neither the review nor the position is passed
     * to it.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as ReviewViewHolder).binding?.item = items[i]
        viewHolder.binding?.handler = ReviewClickHandler(context)
        // Applying the binding now keeps a recycled row from showing the previous review's text.
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This is the nullable result of DataBindingUtil.bind, and the ?. calls skip binding when
         * it is null.
         */
        val binding: ReviewBinding? = DataBindingUtil.bind(view)
    }
}
