/*
 * Builds a drawer menu as an expandable list of categories, with a header that shows either a
 * login prompt or the signed-in user's initial, name and email, and a footer with live chat,
 * contact and logout entries. onViewCreated attaches the header and footer, wires their clicks to
 * onClick and fills the list once from the static categoryList. onResume redraws the header from
 * the stored UserInfo. Logout runs in this order: the drawer closes, a confirmation dialog opens,
 * the network call is made, then onEvent(LogOutResponse) clears the stored user, token, coupon and
 * guest cart and redraws the header.
 */
package com.bradevex.app.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.binjar.prefsdroid.Preference;
import com.commonsware.cwac.merge.MergeAdapter;
import com.bradevex.app.R;
import com.bradevex.app.constant.MenuColor;
import com.bradevex.app.event.CloseDrawer;
import com.bradevex.app.event.LogoutEvent;
import com.bradevex.app.event.NewActivityTransition;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.model.LogOutRequest;
import com.bradevex.app.model.MyAccount.response.LogOutResponse;
import com.bradevex.app.model.ProductModel.response.Category;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.Authentication.AuthenticationActivity;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.activity.LiveChatActivity;
import com.bradevex.app.ui.activity.WebViewForAboutActivity;
import com.bradevex.app.ui.adapter.MenuAdapter.FirstLevelAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CategoryExpandableFragment extends BaseFragment {
    private Unbinder unbinder;
    /**
     * Static and read only once, by populateCategory from onViewCreated, so it must be filled
     * before the view is created; a null or empty list leaves the list with no adapter.
     */
    public static List<Category> categoryList;

    @BindView(R.id.exp_lv_category)
    ExpandableListView categoryExpandable;

    MergeAdapter mergeAdapter;

    /**
     * These header and footer views are found by hand in onViewCreated rather than by ButterKnife,
     * because they live in separately inflated layouts, not in the fragment's root view.
     */
    LinearLayout userInfoLayout;
    LinearLayout loginLayout;
    CardView loginRegisterView;

    AppCompatTextView nameFirstCharacterTextView;
    AppCompatTextView nameTextView;
    AppCompatTextView emailTextView;

    CardView liveChatView;
    CardView logoutView;
    CardView contactUsView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_exp_listview, container, false);
        // Kept so onDestroyView can release the ButterKnife binding of categoryExpandable.
        unbinder = ButterKnife.bind(this, view);
        keyboardHideForOutsideClick(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated without a parent because the list itself attaches them; both are added before
        // populateCategory calls setAdapter, which older platform versions require for header and
        // footer views.
        View footerView = getLayoutInflater().inflate(R.layout.layout_menu_footer, null);
        View headerView = getLayoutInflater().inflate(R.layout.layout_menu_header, null);

        categoryExpandable.addHeaderView(headerView);
        categoryExpandable.addFooterView(footerView);

        loginRegisterView = (CardView) headerView.findViewById(R.id.loginRegisterView);
        userInfoLayout = (LinearLayout) headerView.findViewById(R.id.userInfoLayout);
        loginLayout = (LinearLayout) headerView.findViewById(R.id.loginLayout);

        nameFirstCharacterTextView = (AppCompatTextView) headerView.findViewById(R.id.nameFirstCharacterTextView);
        nameTextView = (AppCompatTextView) headerView.findViewById(R.id.nameTextView);
        emailTextView = (AppCompatTextView) headerView.findViewById(R.id.emailTextView);

        liveChatView = (CardView) footerView.findViewById(R.id.liveChatView);
        logoutView = (CardView) footerView.findViewById(R.id.logoutView);
        contactUsView = (CardView) footerView.findViewById(R.id.contactUsView);

        // Each listener is the fragment itself; onClick below tells the four views apart by id.
        loginRegisterView.setOnClickListener(this);
        liveChatView.setOnClickListener(this);
        logoutView.setOnClickListener(this);
        contactUsView.setOnClickListener(this);

        populateCategory();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redrawn on every resume rather than once, so returning from the authentication screen
        // shows the current user.
        populateUserInfo();
    }

    private void populateUserInfo() {
        // A null object means nobody is signed in; the logout handler stores null here.
        UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);

        if (userInfo != null) {
            // The initial comes from the first name, falls back to the email, and otherwise stays
            // empty; e.g. first name "anna" shows "A", while an empty first name with an email
            // starting "k" shows "K".
            String nameFirstCharacter = "";

            if (userInfo.getFirstName() != null && !userInfo.getFirstName().isEmpty()) {
                nameFirstCharacter = String.valueOf(userInfo.getFirstName().charAt(0));
            } else if (userInfo.getEmail() != null) {
                nameFirstCharacter = String.valueOf(userInfo.getEmail().charAt(0));
            }


            nameFirstCharacterTextView.setText(nameFirstCharacter.toUpperCase());
            nameTextView.setText(getString(R.string.full_name, userInfo.getFirstName(), userInfo.getLastName()));
            emailTextView.setText(userInfo.getEmail());

            loginLayout.setVisibility(View.GONE);
            userInfoLayout.setVisibility(View.VISIBLE);

            // The logout entry is offered only while a user is stored.
            logoutView.setVisibility(View.VISIBLE);
        } else {
            loginLayout.setVisibility(View.VISIBLE);
            userInfoLayout.setVisibility(View.GONE);

            logoutView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.loginRegisterView:
                // Not opened directly: onEvent(NewActivityTransition) below closes the drawer and
                // then opens the class carried by the event.
                EventBus.getDefault().post(new NewActivityTransition(AuthenticationActivity.class));
                break;
            case R.id.liveChatView:
                EventBus.getDefault().post(new CloseDrawer());
                gotoNewActivity(LiveChatActivity.class);
                break;
            case R.id.contactUsView:
                EventBus.getDefault().post(new CloseDrawer());
                // The three extras are handed to WebViewForAboutActivity: a screen title, the page
                // address and a flag marking this as the contact page.
                Intent intent = new Intent(getActivity(), WebViewForAboutActivity.class);
                intent.putExtra("title", getString(R.string.contact_us));
                intent.putExtra("url_path", "https://www.shop.example/contacts/");
                intent.putExtra("contact_us", true);
                startActivity(intent);
                // Must follow startActivity directly so the app's enter and exit animations
                // replace the default transition.
                getActivity().overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                break;
            case R.id.logoutView:
                // callLogoutApi only closes the drawer and opens the confirmation dialog; the
                // network request is sent from the dialog's yes button.
                callLogoutApi();
                break;
        }
    }

    private void callLogoutApi() {
        EventBus.getDefault().post(new CloseDrawer());
        showLogoutAlert();
    }

    private void showLogoutAlert() {

        final Dialog dialog = new Dialog(getContext());
        // requestWindowFeature has to come before setContentView, or the platform rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.logout_dialog);
        AppCompatButton yes = (AppCompatButton)dialog.findViewById(R.id.btn_yes);
        AppCompatButton no = (AppCompatButton)dialog.findViewById(R.id.btn_no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                LogOutRequest logOutRequest = new LogOutRequest();
                // The stored user id is a string; if it is not numeric, Integer.parseInt throws
                // NumberFormatException and no request is sent.
                logOutRequest.setUserId(Integer.parseInt(getUserId()));
                logOutRequest.setDeviceId(getDeviceID());
                logOutRequest.setUserToken(getUserToken());

                dialog.dismiss();

                // processCallBack runs the call; a LogOutResponse is then handled by
                // onEvent(LogOutResponse) below.
                NetworkServiceHandler.processCallBack(RestClient.get().logOut(logOutRequest), getContext());
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void populateCategory() {
        if (categoryList != null && categoryList.size() > 0) {
            ColorDrawable sage = new ColorDrawable(Color.parseColor(MenuColor.MenuUnderLineColor));

            categoryExpandable.setDivider(sage);
            // The height is set after setDivider because setDivider resets the height from the
            // drawable; 0 draws no line between rows.
            categoryExpandable.setDividerHeight(0);

            // setIndicatorBoundsRelative exists only from API 18 and follows the layout direction;
            // older versions use absolute left and right bounds.
            if (Build.VERSION.SDK_INT < 18) {
                categoryExpandable.setIndicatorBounds(categoryExpandable.getLeft(), categoryExpandable.getRight());
            } else {
                categoryExpandable.setIndicatorBoundsRelative(categoryExpandable.getLeft(), categoryExpandable.getRight());
            }
            // If the adapter cannot be built, the trace is printed and the list keeps no adapter.
            try {
                FirstLevelAdapter customExpandableListAdapter = new FirstLevelAdapter(getContext(), categoryList);
                categoryExpandable.setAdapter(customExpandableListAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onEvent(NewActivityTransition transition) {
        EventBus.getDefault().post(new CloseDrawer());
        gotoNewActivity(transition.activityClass);
    }
    public void onEvent(LogOutResponse response){
        // Success needs a non-null response, no errors and code 200. A response with errors shows
        // only its first error; a null response, or one with no errors and another code, changes
        // nothing.
        if (response != null && response.getErrors().isEmpty() && response.getResponseCode() == 200) {
            EventBus.getDefault().post(new LogoutEvent());

            // Setting USER_INFO to null is what makes populateUserInfo show the login layout
            // again; the token and coupon code are blanked as well.
            Preference.putObject(PreferenceService.USER_INFO, null);
            PreferenceService.SetPreferenceValue(PreferenceService.TOKEN_KEY,"");
            PreferenceService.SetPreferenceValue(PreferenceService.USER_COUPON_CODE, "");
            populateUserInfo();
            // The guest cart and badge count are static fields on BaseActivity, so resetting them
            // here affects every screen.
            BaseActivity.guestCart.getCartProducts().clear();
            BaseActivity.badgeCount = 0;
            showToast(response.getData().getMsg());
        } else if (response != null && !response.getErrors().isEmpty()) {
            showToast(response.getErrors().get(0).toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls categoryExpandable; the binding throws IllegalStateException if it is unbound a
        // second time.
        unbinder.unbind();
    }
}
