package com.bradevex.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.bradevex.app.util.BroadCastUtils;

/**
 * Ties broadcast receivers to one activity so that a broadcast can finish or recreate that
 * activity.
 */
public class BroadCastClass
{
    RecreateBroadCast recreateBroadCast;

    Activity activity;

    public BroadCastClass(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * Broadcast receiver that finishes the activity when the clear activity stack action arrives
     */
    protected BroadcastReceiver clear_history_broadcast_reciever = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context arg0, Intent intent)
        {
// Close the activity if flag is CLEAR_ACTIVITY_STACK is found in intent data    
            if (intent.getAction().equals(BroadCastUtils.CLEAR_ACTIVITY_STACK))
            {
                activity.finish();
                // The receiver unregisters itself, so it finishes the activity at most once per
                // registration.
                activity.unregisterReceiver(this);
            }
        }
    };

    /**
     * Unregisters the recreate receiver if it is still registered
     */
    public void unregisterReceiver()
    {
        // RecreateBroadCast unregisters itself after its first broadcast. Unregistering it again
        // then throws IllegalArgumentException, which is ignored here.
        try
        {
            if (recreateBroadCast != null)
            {
                activity.unregisterReceiver(recreateBroadCast);
            }

        }
        catch (IllegalArgumentException e)
        {

        }
    }

    /**
     * Each call replaces the field with a new receiver, so only the latest one can be unregistered
     * through unregisterReceiver().
     */
    public void setRecreateBroadCast(String key)
    {
        recreateBroadCast = new RecreateBroadCast();
        activity.registerReceiver(recreateBroadCast, new IntentFilter(key));
    }

    private class RecreateBroadCast extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            activity.recreate();
            activity.unregisterReceiver(this);
        }
    }
}
