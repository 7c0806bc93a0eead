/*
 * Lists sort options as cards, painting the checked option with a blue overlay and the others with
 * white, and reports card taps with their position to the listener set by SetOnItemClickListener.
 * The adapter holds the caller's list itself rather than a copy. Marking an option checked is left
 * to the caller, who then calls updateList or a notify method to repaint.
 */
package com.bradevex.app.ui.adapter.ProductPageAdapter;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bradevex.app.R;
import com.bradevex.app.constant.StaticData.SortBy;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;

import java.util.List;

public class SortByAdapter extends RecyclerView.Adapter<SortByAdapter.SortByViewHolder> {

    Context context;
    /**
     * The caller's own list, not a copy; it must not be null, because getItemCount reads its size.
     */
    List<SortBy> sortByList;
    protected OnItemClickListener mItemClickListener;

    public SortByAdapter(Context context, List<SortBy> sortByList) {
        this.context = context;
        this.sortByList = sortByList;
    }

    @Override
    public SortByViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_sort_by, parent, false);

        return new SortByViewHolder(view);
    }

    /**
     * Both branches set a background, so a reused row never keeps the overlay of an option that
     * was checked before.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(SortByViewHolder holder, int position) {
        final SortBy sortBy = sortByList.get(position);
        holder.sortByTextView.setText(sortBy.getSortName());
        final int sdk = Build.VERSION.SDK_INT;
        if (sortBy.isChecked()) {
            // setBackground exists only from API 16 (Jelly Bean), so older devices use the
            // deprecated setBackgroundDrawable, which the annotation above allows.
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.rootLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.sort_by_overlay_blue));
            } else {
                holder.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.sort_by_overlay_blue));
            }
        } else {
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.rootLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.sort_by_overlay_white));
            } else {
                holder.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.sort_by_overlay_white));
            }
        }
    }

    @Override
    public int getItemCount() {
        return sortByList.size();
    }

    public SortBy getItem(int position) {
        return sortByList.get(position);
    }

    public class SortByViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AppCompatTextView sortByTextView;
        LinearLayout rootLayout;
        CardView cardView;

        /**
         * Only the card view reports taps, and the position is read when the tap happens.
         */
        public SortByViewHolder(View view) {
            super(view);
            sortByTextView = (AppCompatTextView) view.findViewById(R.id.sortByTextView);
            rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
            cardView = (CardView) view.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Takes the given list by reference and redraws every row, so checked flags changed in it show
     * at once.
     */
    public void updateList(List<SortBy> sortByList) {
        this.sortByList = sortByList;
        notifyDataSetChanged();
    }
}
