/*
 * Binds product reviews to rows of a RecyclerView, each showing the reviewer's name, the review
 * date, the title, the review text, and three ratings for value, quality and price. Every rating
 * appears twice, as text and on a rating bar. Both come from the same one-decimal string, so they
 * match. The adapter holds the caller's list directly rather than a copy, so later changes to it
 * appear once the RecyclerView is notified.
 */
package com.bradevex.app.ui.adapter.ProductDetailsPageAdapter;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradevex.app.R;
import com.bradevex.app.constant.StringValue;
import com.bradevex.app.model.ProductModel.response.ProductReview;
import com.bradevex.app.util.DateTimeFormatter;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    Context context;
    /**
     * Shared with the caller, not copied; getItemCount reads its size directly, so a null list
     * makes it throw NullPointerException.
     */
    List<ProductReview>commentList;
    public CommentAdapter(Context context,List<ProductReview>commentList){
        this.context = context;
        this.commentList = commentList;
    }
    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommentViewHolder commentViewHolder;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_row_review, parent, false);

        commentViewHolder = new CommentViewHolder(view);
        return commentViewHolder;
    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, int position) {
        ProductReview productReview = commentList.get(position);

        holder.userNameTextView.setText(productReview.getName());
        // The review date is passed through DateTimeFormatter.getMonthWithYear before display.
        holder.commentDateTextView.setText(DateTimeFormatter.getMonthWithYear(productReview.getDate()));
        holder.commentTextView.setText(productReview.getDetail());
        holder.commentSummaryTextView.setText(productReview.getTitle());

        // Each rating is formatted once by StringValue.getOneDecimalPoint for the text, and the
        // same call feeds the matching bar below.
        holder.ratingTextViewValue.setText(StringValue.getOneDecimalPoint(productReview.getRating_value()));
        holder.ratingTextViewQuality.setText(StringValue.getOneDecimalPoint(productReview.getRating_quality()));
        holder.ratingTextViewPrice.setText(StringValue.getOneDecimalPoint(productReview.getRating_price()));

        // Parsing the formatted text back to a float keeps the bar at the same value as the number
        // beside it; Float.parseFloat throws NumberFormatException if that text is not a plain
        // decimal number.
        holder.ratingBarValue.setRating(Float.parseFloat(StringValue.getOneDecimalPoint(productReview.getRating_value())));
        holder.ratingBarQuality.setRating(Float.parseFloat(StringValue.getOneDecimalPoint(productReview.getRating_quality())));
        holder.ratingBarPrice.setRating(Float.parseFloat(StringValue.getOneDecimalPoint(productReview.getRating_price())));
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder{
        AppCompatTextView userNameTextView,commentDateTextView,commentTextView,commentSummaryTextView;
        AppCompatTextView ratingTextViewValue,ratingTextViewQuality,ratingTextViewPrice;
        AppCompatRatingBar ratingBarValue,ratingBarQuality,ratingBarPrice;
        /**
         * Looks up every text view and rating bar once, when the row is created, so binding only
         * has to set values.
         */
        public CommentViewHolder(View itemView) {
            super(itemView);

            userNameTextView = itemView.findViewById(R.id.userNameTextView);
            commentDateTextView = itemView.findViewById(R.id.commentDateTextView);
            commentTextView = itemView.findViewById(R.id.commentTextView);

            ratingBarValue = itemView.findViewById(R.id.ratingBarValue);
            ratingBarQuality = itemView.findViewById(R.id.ratingBarQuality);
            ratingBarPrice = itemView.findViewById(R.id.ratingBarPrice);

            ratingTextViewValue = itemView.findViewById(R.id.ratingTextViewValue);
            ratingTextViewQuality = itemView.findViewById(R.id.ratingTextViewQuality);
            ratingTextViewPrice = itemView.findViewById(R.id.ratingTextViewPrice);

            commentSummaryTextView = itemView.findViewById(R.id.commentSummaryTextView);
        }
    }
}
