/*
 * Lists payment options as cards, each with an image and a check mark that is shown only when the
 * option's isChecked is true. A tap forwards the view and the current adapter position to the
 * OnItemClickListener, and the adapter never changes the checked state itself. Selection changes
 * reach the screen through updateList, which replaces the list and redraws every row. The
 * constructor copies the list it is given, but updateList keeps the passed reference.
 */
package com.bradevex.app.ui.adapter.Checkout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bradevex.app.R;
import com.bradevex.app.model.Checkout.response.PaymentOption;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CardTypeAdapter  extends RecyclerView.Adapter<CardTypeAdapter.CardTypeViewHolder> {

    private Context context;
    /**
     * A copy at construction; after updateList this is the caller's list itself and may be null.
     */
    private List<PaymentOption> cardTypeList;
    OnItemClickListener mItemClickListener;

    public CardTypeAdapter(Context context, List<PaymentOption> cardTypeList) {
        this.context = context;
        this.cardTypeList = new ArrayList<>();
        this.cardTypeList.addAll(cardTypeList);
    }

    public PaymentOption getItem(int position){
        return cardTypeList.get(position);
    }

    public class CardTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private AppCompatImageView cardImageView;
        private AppCompatImageView cardCheckedImageView;
        private ProgressBar progressBar;
        private CardView cardView;

        public CardTypeViewHolder(View itemView) {
            super(itemView);

            cardImageView = itemView.findViewById(R.id.cardImageView);
            cardCheckedImageView = itemView.findViewById(R.id.cardCheckedImageView);
            progressBar = itemView.findViewById(R.id.progress_bar);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if(mItemClickListener != null){
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @NonNull
    @Override
    public CardTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_card,parent, false);
        return new CardTypeViewHolder(myView);
    }

    @Override
    public void onBindViewHolder(@NonNull final CardTypeViewHolder holder, int position) {

        final PaymentOption paymentOption = cardTypeList.get(position);

        // The image address comes from getLabel. The progress bar is hidden after success and
        // after failure alike.
        Picasso.with(context)

                .load(paymentOption.getLabel())
                .fit()
                .into(holder.cardImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressBar.setVisibility(View.GONE);

                    }
                    @Override
                    public void onError() {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                });

        // Both branches are needed, because a recycled holder may still show the check mark of a
        // previously bound option.
        if(paymentOption.isChecked()){
            holder.cardCheckedImageView.setVisibility(View.VISIBLE);
        }else{
            holder.cardCheckedImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Covers a null list passed to updateList, which then shows no rows.
        if(cardTypeList == null){
            return 0;
        }

        return cardTypeList.size();
    }


    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so each check mark follows the new isChecked
     * values.
     */
    public void updateList(List<PaymentOption> cardTypeList){
        this.cardTypeList = cardTypeList;
        notifyDataSetChanged();
    }
}
