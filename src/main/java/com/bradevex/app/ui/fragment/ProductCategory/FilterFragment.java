/*
 * Shows a filter drawer for a product category. It fetches filter definitions for the static
 * categoryId and builds one row per filter, each with a summary of its chosen options; tapping a
 * row opens that filter's options as radio buttons or checkboxes. Selections are stored on the
 * FilterOptions objects in the static filterData list, so every rebuild of the views reads the
 * current checked state from there. The apply and back buttons gather the checked values into
 * FilterRequestOption entries and hand them to the hosting activity through OnDataPass, while the
 * reset and per-row cross buttons clear checks and redraw the list. Two layouts share the screen:
 * filterMenu holds the filter list and filterLayoutItemMenu holds one filter's options, and only
 * one of them is visible at a time.
 */
package com.bradevex.app.ui.fragment.ProductCategory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradevex.app.R;
import com.bradevex.app.constant.ResponseCode;
import com.bradevex.app.event.CloseFilterDrawer;
import com.bradevex.app.model.ProductModel.request.FilterRequestOption;
import com.bradevex.app.model.ProductModel.response.FilterData;
import com.bradevex.app.model.ProductModel.response.FilterOptions;
import com.bradevex.app.model.ProductModel.response.FilterResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.fragment.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Order of the lifecycle calls matters here: onAttach captures the callback, onCreateView binds
 * the views, and onViewCreated starts the request whose response later fills the list.
 */
public class FilterFragment extends BaseFragment {
    @BindView(R.id.filterMenu)
    LinearLayout filterMenu;
    @BindView(R.id.filterMenuBottom)
    LinearLayout filterMenuBottom;
    @BindView(R.id.itemMenu)
    LinearLayout filterLayoutItemMenu;
    @BindView(R.id.applyButton)
    CardView applyButton;
    @BindView(R.id.backIcon)
    CardView backIcon;
    @BindView(R.id.resetIcon)
    CardView resetIcon;

    /**
     * Static, so it must be assigned before the fragment's view is created, because onViewCreated
     * passes it straight to the filter request.
     */
    public static String categoryId;
    /**
     * Static list shared by every instance; its FilterOptions carry the checked flags that the
     * option views edit and generateSelectedData reads.
     */
    public static List<FilterData> filterData;

    private Unbinder unbinder;
    /**
     * Set in onAttach from the hosting context; it receives the selected filters.
     */
    OnDataPass dataPasser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        // Kept so onDestroyView can release the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        keyboardHideForOutsideClick(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts on the filter list page, with the reset button visible and the option page
        // hidden.
        visibleFilterLayoutMenu();
        hideItemLayoutMenu();

        // Emptied before the request goes out, so apply, back or reset tapped before the response
        // arrives loop over nothing and report an empty selection.
        filterData = new ArrayList<>();

        callFilterListItemApi();

        applyButton.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        resetIcon.setOnClickListener(this);
    }

    private void callFilterListItemApi() {
        // Nothing is returned here; the response arrives later as a FilterResponse event handled
        // by onEvent.
        NetworkServiceHandler.processCallBack(RestClient.get().getfilterItemList(categoryId), getActivity());
    }

    /**
     * Named to follow the greenrobot EventBus handler convention. Only a successful response code
     * with at least one filter replaces filterData and rebuilds the rows; an empty or failed
     * response leaves the current list as it is.
     */
    public void onEvent(FilterResponse filterResponse) {
        if (filterResponse.getResponse_code()== ResponseCode.OPERATION_SUCCESSFULL){
            if (filterResponse.getData()!=null && filterResponse.getData().size()>0){
                filterData = filterResponse.getData();

                // generate filter View
                generateFilterView();
            }

        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()){
            case R.id.applyButton:
                generateSelectedData(true);
                break;
            case R.id.backIcon:
                // On the filter list page, back closes the drawer and still passes the current
                // selection, with closeDrawer false. On an option page it returns to the list and
                // rebuilds it, so the summaries show the options just changed.
                if (filterMenu.isShown()){
                    EventBus.getDefault().post(new CloseFilterDrawer());
                    generateSelectedData(false);
                }else {
                    hideItemLayoutMenu();
                    visibleFilterLayoutMenu();
                    generateFilterView();
                }
                break;
            case R.id.resetIcon:
                resetView();
                break;
        }
    }

    /**
     * Builds one request entry for each filter that has at least one checked option, joining the
     * checked values with commas in option order. For example, options with values 3, 5 and 8
     * where 3 and 8 are checked give the value "3,8" under the filter's name. Filters with nothing
     * checked are left out, so clearing everything passes an empty list.
     */
    private void generateSelectedData(boolean closeDrawer){
        String checkValue;
        List<FilterRequestOption> requestData = new ArrayList<>();
        for (int i = 0; i < filterData.size(); i++) {
            FilterData data = filterData.get(i);
            checkValue = "";
            int selectedCount = 0;
            for (int j = 0; j < data.getOptions().size(); j++) {
                FilterOptions option = data.getOptions().get(j);
                if (option.isChecked()) {
                    // A comma goes before every checked value except the first.
                    if (selectedCount != 0) {
                        checkValue += ",";
                    }
                    checkValue += option.getValue();
                    selectedCount++;
                }
            }
            if (selectedCount > 0) {
                requestData.add(new FilterRequestOption(data.getName(), checkValue));
            }
        }

        // Posts the close event first and then hands the list and the closeDrawer flag to the
        // host.
        EventBus.getDefault().post(new CloseFilterDrawer());
        dataPasser.onDataPass(requestData, closeDrawer);

    }

    /**
     * Unchecks every option of every filter and redraws the list, so each summary shows "Select";
     * it does not send the cleared selection to the host.
     */
    private void resetView() {
        for (int i = 0; i < filterData.size(); i++) {
            List<FilterOptions> filterOptions = filterData.get(i).getOptions();
            for (int j = 0; j < filterOptions.size(); j++) {
                filterData.get(i).getOptions().get(j).setChecked(false);
            }
        }

        generateFilterView();
    }


    private void visibleFilterLayoutMenu(){
        filterMenu.setVisibility(View.VISIBLE);
    }

    private void hideFilterLayoutMenu(){
        filterMenu.setVisibility(View.GONE);
    }
    /**
     * The reset button is hidden while one filter's options are on screen and shown again on the
     * list page.
     */
    private void visibleItemLayoutMenu(){
        resetIcon.setVisibility(View.GONE);
        filterLayoutItemMenu.setVisibility(View.VISIBLE);
    }
    private void hideItemLayoutMenu(){
        resetIcon.setVisibility(View.VISIBLE);
        filterLayoutItemMenu.setVisibility(View.GONE);
    }

    /**
     * Summarises a filter's state: no checked option gives "Select", exactly one gives that
     * option's label, and two or more give "Multiple". For example, checks on options labelled Red
     * and Blue give "Multiple".
     */
    private String getFilterShowText(List<FilterOptions> options) {
        String checkedLabel = "";
        int checkedCount = 0;

        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).isChecked()) {
                checkedLabel = options.get(i).getLabel();
                checkedCount++;
            }
        }

        if (checkedCount == 1) {
            return checkedLabel;
        } else if (checkedCount == 0) {
            return "Select";
        } else {
            return "Multiple";
        }
    }

    /**
     * Clears and rebuilds the whole list from filterData on each call, so the rows always reflect
     * the current checked flags. Each row is a horizontal layout holding a clickable card, with
     * the filter label on its left and the summary on its right, followed by a small card with a
     * cross icon.
     */
    private void generateFilterView(){
        filterMenu.removeAllViews();
        for (int i=0;i<filterData.size();i++){
            final FilterData filterItem = filterData.get(i);

            // create Linear Layout
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            LinearLayout filterContentLayout = new LinearLayout(getActivity());
            // Weight 1 lets the label and summary layouts share the card's width.
            filterContentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            filterContentLayout.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            layoutParams.setMargins(10, 0, 0, 0);
            LinearLayout summaryLayout = new LinearLayout(getActivity());
            summaryLayout.setLayoutParams(layoutParams);
            summaryLayout.setGravity(Gravity.END);

            // create TextView
            AppCompatTextView textView = new AppCompatTextView(getActivity());
            textView.setText(filterItem.getLabel());
            textView.setTextColor(getActivity().getResources().getColor(R.color.colorDarkGray));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            filterContentLayout.addView(textView);

            // convert padding dp to pixel
            final float scale = getActivity().getResources().getDisplayMetrics().density;
            // Converts 10dp to pixels with rounding: at density 2.0 this is 10 * 2.0 + 0.5 = 20.5,
            // truncated to 20 pixels, used as the row margin on every side.
            int pixels = (int) (10 * scale + 0.5f);

            // set parent layout properties
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowParams.setMargins(pixels,pixels,pixels,pixels);
            linearLayout.setLayoutParams(rowParams);

            CardView card = new CardView(getActivity());
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            card.setClickable(true);
            card.setCardElevation(0);
            card.setUseCompatPadding(false);
            AppCompatTextView summaryTextView = new AppCompatTextView(getActivity());
            card.setLayoutParams(cardParams);
            // The Html.fromHtml overload with a mode flag exists only from API 24, so older
            // versions use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                summaryTextView.setText(Html.fromHtml(getFilterShowText(filterItem.getOptions()), Html.FROM_HTML_MODE_LEGACY));
            }else{
                summaryTextView.setText(Html.fromHtml(getFilterShowText(filterItem.getOptions())));
            }
            summaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            summaryTextView.setTextColor(getActivity().getResources().getColor(R.color.colorLightGray));
            summaryTextView.setMaxLines(1);
            summaryTextView.setEllipsize(TextUtils.TruncateAt.END);

            // The card carries its FilterData as its tag, so the click handler reads the filter
            // from the tapped view rather than from the loop variable.
            card.setTag(filterItem);
            card.setPadding(0,5,0,5);
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterData data = (FilterData) v.getTag();
                    hideFilterLayoutMenu();
                    visibleItemLayoutMenu();
                    // Input type 1 shows single-choice radio buttons; any other value shows
                    // checkboxes.
                    if (data.getInputType()==1){
                        generateRadioButton(data);
                    }else {
                        generateCheckboxView(data);
                    }
                }
            });
            summaryLayout.addView(summaryTextView);

            LinearLayout cardContentLayout = new LinearLayout(getActivity());
            cardContentLayout.setOrientation(LinearLayout.HORIZONTAL);
            cardContentLayout.setGravity(Gravity.CENTER_VERTICAL);

            cardContentLayout.addView(filterContentLayout);
            cardContentLayout.addView(summaryLayout);

            card.addView(cardContentLayout);

            CardView closeButtonCard = new CardView(getActivity());
            // Size of the square close button: 30dp, which at density 1.5 is 45.5, truncated to 45
            // pixels.
            int closeInPixels = (int) (30 * scale + 0.5f);
            closeButtonCard.setClickable(true);
            closeButtonCard.setCardElevation(0);
            closeButtonCard.setUseCompatPadding(false);
            LinearLayout closeButtonParent = new LinearLayout(getActivity());
            closeButtonParent.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams closeButtonParentParams = new LinearLayout.LayoutParams(closeInPixels, closeInPixels);
            closeButtonParentParams.setMargins(10, 0, 0, 0);
            AppCompatImageView closeIcon = new AppCompatImageView(getActivity());
            closeIcon.setBackgroundResource(R.drawable.ic_circle_cross);
            closeButtonCard.setLayoutParams(closeButtonParentParams);


            closeButtonParent.addView(closeIcon);
            closeButtonCard.addView(closeButtonParent);

            closeButtonCard.setTag(filterItem);
            // Clears only this row's filter and redraws the list, so its summary returns to
            // "Select".
            closeButtonCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterData data = (FilterData) v.getTag();
                    for (int i=0;i<data.getOptions().size();i++){
                        data.getOptions().get(i).setChecked(false);
                    }
                    generateFilterView();
                }
            });

            linearLayout.addView(card);
            linearLayout.addView(closeButtonCard);

            filterMenu.addView(linearLayout);
        }
    }

    /**
     * Shows one filter's options as a vertical RadioGroup, with each button starting from its
     * option's checked flag.
     */
    private void generateRadioButton(FilterData item){
        filterLayoutItemMenu.removeAllViews();
        final List<FilterOptions> filterLists = item.getOptions();
        RadioGroup radioGroup = null;

        radioGroup = new RadioGroup(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        radioGroup.setOrientation(RadioGroup.VERTICAL);

        for (int i=0;i<filterLists.size();i++){
            AppCompatRadioButton radioButton = new AppCompatRadioButton(getActivity());
            final FilterOptions filterItem = filterLists.get(i);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                radioButton.setText(Html.fromHtml(filterItem.getLabel(), Html.FROM_HTML_MODE_LEGACY));
            }else{
                radioButton.setText(Html.fromHtml(filterItem.getLabel()));
            }
            // Button ids are the option indexes 0, 1, 2 and so on, and the listener below finds
            // the checked button by that id.
            radioButton.setId(i);
            radioButton.setTag(filterItem);
            radioButton.setChecked(filterItem.isChecked());
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            radioButton.setTextColor(getActivity().getResources().getColor(R.color.colorDarkGray));

            changeRadioButtonColor(radioButton);

            RadioGroup.LayoutParams lparams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);

            lparams.setMargins(0,16,0,0);
            radioButton.setLayoutParams(lparams);
            radioGroup.addView(radioButton);
        }
        RadioGroup finalRadioGroup = radioGroup;
        // When the checked button changes, the option whose value matches the button's tagged
        // option is marked checked and all others are unchecked, so the filter's data keeps the
        // single choice.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                final AppCompatRadioButton rb = (AppCompatRadioButton) group.findViewById(finalRadioGroup.getCheckedRadioButtonId());
                final FilterOptions op = (FilterOptions) rb.getTag();
                for (int i=0;i<filterLists.size();i++){
                    if (filterLists.get(i).getValue() == op.getValue()){
                        filterLists.get(i).setChecked(true);
                    }else {
                        filterLists.get(i).setChecked(false);
                    }
                }
            }
        });
        filterLayoutItemMenu.addView(radioGroup);
    }

    /**
     * Shows one filter's options as checkboxes that start from each option's checked flag. Each
     * toggle writes straight back to the matching option, so leaving the page keeps the choices.
     */
    private void generateCheckboxView(FilterData item) {
        filterLayoutItemMenu.removeAllViews();

        final List<FilterOptions> filterItems = item.getOptions();

        for (int i=0; i<filterItems.size(); i++){
            final FilterOptions filterItem = filterItems.get(i);
            AppCompatCheckBox checkBox = new AppCompatCheckBox(getActivity());

            //Html Text Set on filter checkbox
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                checkBox.setText(Html.fromHtml(filterItem.getLabel(), Html.FROM_HTML_MODE_LEGACY));
            }else{
                checkBox.setText(Html.fromHtml(filterItem.getLabel()));
            }

            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            checkBox.setTag(filterItem);
            checkBox.setChecked(filterItem.isChecked());

            // Below API 21 the tint goes through CompoundButtonCompat; from API 21 the checkbox
            // sets it directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            } else {
                checkBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    FilterOptions op = (FilterOptions)buttonView.getTag();

                    // Only the first option with a matching value is updated; then the loop stops.
                    for (int i=0;i<filterItems.size();i++){
                        if (filterItems.get(i).getValue() == op.getValue()){
                            filterItems.get(i).setChecked(isChecked);
                            break;
                        }
                    }
                }
            });

            filterLayoutItemMenu.addView(checkBox);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so no view code may run past this point.
        unbinder.unbind();
    }

    //To create callback receiving
    public interface OnDataPass {
        void onDataPass(List<FilterRequestOption> data, boolean closeDrawer);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnDataPass, or this cast throws ClassCastException when
        // the fragment attaches.
        dataPasser = (OnDataPass) context;
    }
}
