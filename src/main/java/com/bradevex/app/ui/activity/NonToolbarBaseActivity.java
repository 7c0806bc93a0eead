/*
 * Base activity for screens without a toolbar. It fixes the order in which the layout, EventBus
 * and click setup run in onCreate, and supplies navigation, keyboard, login and broadcast helpers.
 * Subclasses fill in the initializeLayout, onViewCreated and setClicklistener hooks. EventBus
 * registration follows the pause and resume cycle. A receiver for the clear-stack broadcast lets
 * gotoHomeActivity close every open activity that has registered it.
 */
package com.bradevex.app.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.binjar.prefsdroid.Preference;
import com.bradevex.app.BroadCastClass;
import com.bradevex.app.R;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.util.BroadCastUtils;

import de.greenrobot.event.EventBus;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class NonToolbarBaseActivity extends AppCompatActivity implements View.OnClickListener {

    BroadCastClass broadCastClass;

    /**
     * When the clear-stack action arrives, the activity finishes and unregisters straight away, so
     * it no longer listens for further broadcasts.
     */
    protected BroadcastReceiver clear_history_broadcast_reciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BroadCastUtils.CLEAR_ACTIVITY_STACK)) {
                finish();
                unregisterReceiver(this);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeLayout();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        registerEventBus();
        onViewCreated();
        setClicklistener();
        registerBroadcastReceiver();
    }

    protected void onViewCreated() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with Calligraphy so that it can apply its custom font handling to this
        // activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    protected void initializeLayout() {
    }

    @Override
    protected void onPause() {
        // Both onPause and onStop unregister; the isRegistered check makes the second call do
        // nothing.
        super.onPause();
        unRegisterEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unRegisterEventBus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start, onCreate has already registered, so the check in registerEventBus skips
        // a second registration.
        registerEventBus();
    }

    @Override
    protected void onDestroy() {
        // The receiver may already be gone after a clear-stack broadcast; unregisterBroadcast
        // ignores the resulting IllegalArgumentException.
        unregisterBroadcast();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    public void setClicklistener() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    public void initializeButterKnife() {
        ButterKnife.bind(this);
    }

    /**
     * start a new activity with out destroying current activity
     *
     * @param newActivityClass to start a new activity
     */
    protected void gotoNewActivity(Class<?> newActivityClass) {
        if (!getClass().equals(newActivityClass)) {
            Intent mIntent = new Intent(NonToolbarBaseActivity.this, newActivityClass);
            startActivity(mIntent);
            overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
        }
    }

    /**
     * Called at the end of onCreate, so the receiver is active for the whole lifetime of the
     * activity.
     */
    protected void registerBroadcastReceiver() {
        broadCastClass = new BroadCastClass(this);
        IntentFilter clear_history_intent_filter = new IntentFilter(BroadCastUtils.CLEAR_ACTIVITY_STACK);
        registerReceiver(clear_history_broadcast_reciever, clear_history_intent_filter);
    }

    /**
     * Starts the target first, then broadcasts the clear-stack action so that registered
     * activities, including this one, finish.
     */
    protected void gotoHomeActivity(Class<?> newActivityClass) {
        if (!getClass().equals(newActivityClass)) {
            Intent mIntent = new Intent(NonToolbarBaseActivity.this, newActivityClass);
            startActivity(mIntent);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            sendBroadcast(BroadCastUtils.CLEAR_ACTIVITY_STACK);
        }
    }

    /**
     * Any failure, for example a missing content view or service, is ignored, so hiding the
     * keyboard never crashes the caller.
     */
    public void hideSoftKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivityContentView().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    protected View getActivityContentView() {
        return this.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    protected void unregisterBroadcast() {
        try {
            if (clear_history_broadcast_reciever != null) {
                this.unregisterReceiver(clear_history_broadcast_reciever);
            }
        } catch (IllegalArgumentException e) {

        }
    }

    protected void registerEventBus() {
        try {
            // EventBus throws if the same subscriber is registered twice, so registration happens
            // only when it is not yet registered.
            if (!isEventBusRegistered()) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception ex) {
        }
    }

    protected void unRegisterEventBus() {
        if (isEventBusRegistered()) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected boolean isEventBusRegistered() {
        return EventBus.getDefault().isRegistered(this);
    }

    /**
     * Counts as logged in only when a stored token exists and is not empty.
     */
    public boolean isLoggedIn() {
        if (PreferenceService.GetPreferenceValue(PreferenceService.TOKEN_KEY) != null && PreferenceService.GetPreferenceValue(PreferenceService.TOKEN_KEY).length() > 0)
            return true;
        else
            return false;
    }

    /**
     * Returns an empty string instead of null when no user info is stored, so callers can pass the
     * result directly to requests.
     */
    public String getLoggedInUserId() {
        UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
        if (userInfo != null) {
            return userInfo.getUserId();
        } else {
            return "";
        }
    }

    /**
     * Wraps the action in an Intent with no extras and sends it through the platform's
     * sendBroadcast(Intent).
     */
    public void sendBroadcast(String p_broadcastAction) {
        final Intent broadCast = new Intent();
        broadCast.setAction(p_broadcastAction);
        sendBroadcast(broadCast);
    }

}
