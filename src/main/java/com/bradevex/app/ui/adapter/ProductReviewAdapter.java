/*
 * Fills RecyclerView rows with product reviews. Each row shows the reviewer's name, a
 * month-and-year date, the title and detail text, and three ratings (value, quality, price), each
 * as one-decimal text and as a rating bar. The view holder looks up its views once when the row is
 * created. onBindViewHolder then fills them from commentList at the row's position. The item count
 * is the list's size.
 */
package com.bradevex.app.ui.adapter;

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

public class ProductReviewAdapter extends RecyclerView.Adapter<ProductReviewAdapter.ProductReviewViewHolder> {

    /**
     * Kept by reference as passed, so getItemCount and binding always read the caller's current
     * list.
     */
    List<ProductReview> commentList;
    Context context;


    public ProductReviewAdapter(Context context, List<ProductReview> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    @Override
    public ProductReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, because RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_product_review, parent, false);
        ProductReviewViewHolder viewHolder = new ProductReviewViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductReviewViewHolder holder, int position) {
        ProductReview comment = commentList.get(position);
        holder.userNameTextView.setText(comment.getName());
        // The raw review date is reduced to month and year by DateTimeFormatter.getMonthWithYear.
        holder.commentDateTextView.setText(DateTimeFormatter.getMonthWithYear(comment.getDate()));
        holder.commentTextView.setText(comment.getDetail());
        holder.commentSummaryTextView.setText(comment.getTitle());
        holder.ratingTextViewValue.setText(StringValue.getOneDecimalPoint(comment.getRating_value()));
        holder.ratingTextViewQuality.setText(StringValue.getOneDecimalPoint(comment.getRating_quality()));
        holder.ratingTextViewPrice.setText(StringValue.getOneDecimalPoint(comment.getRating_price()));
        // The bars parse the same one-decimal string shown in the text, so bar and label show the
        // same rounded value; for example, a string "4.3" gives a bar rating of 4.3f. A string
        // that Float.parseFloat cannot read throws NumberFormatException during binding.
        holder.ratingBarValue.setRating(Float.parseFloat(StringValue.getOneDecimalPoint(comment.getRating_value())));
        holder.ratingBarQuality.setRating(Float.parseFloat(StringValue.getOneDecimalPoint(comment.getRating_quality())));
        holder.ratingBarPrice.setRating(Float.parseFloat(StringValue.getOneDecimalPoint(comment.getRating_price())));
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class ProductReviewViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView ratingTextViewValue, ratingTextViewQuality, ratingTextViewPrice, userNameTextView, commentDateTextView, commentSummaryTextView,
                commentTextView;
        AppCompatRatingBar ratingBarValue, ratingBarQuality, ratingBarPrice;

        public ProductReviewViewHolder(View itemView) {
            super(itemView);
            // Each lookup is cast to an AppCompat widget, so the layout must use those types at
            // these ids or a ClassCastException follows.
            userNameTextView = (AppCompatTextView) itemView.findViewById(R.id.userNameTextView);
            commentDateTextView = (AppCompatTextView) itemView.findViewById(R.id.commentDateTextView);
            commentTextView = (AppCompatTextView) itemView.findViewById(R.id.commentTextView);

            ratingBarValue = (AppCompatRatingBar) itemView.findViewById(R.id.ratingBarValue);
            ratingBarQuality = (AppCompatRatingBar) itemView.findViewById(R.id.ratingBarQuality);
            ratingBarPrice = (AppCompatRatingBar) itemView.findViewById(R.id.ratingBarPrice);

            ratingTextViewValue = (AppCompatTextView) itemView.findViewById(R.id.ratingTextViewValue);
            ratingTextViewQuality = (AppCompatTextView) itemView.findViewById(R.id.ratingTextViewQuality);
            ratingTextViewPrice = (AppCompatTextView) itemView.findViewById(R.id.ratingTextViewPrice);

            commentSummaryTextView = (AppCompatTextView) itemView.findViewById(R.id.commentSummaryTextView);
        }
    }
}
