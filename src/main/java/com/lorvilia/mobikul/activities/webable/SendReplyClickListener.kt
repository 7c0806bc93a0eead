/*
 * Button listener that passes each click to SupportTicketDetailsActivity.sendReply for its
 * activity.
 */
package com.lorvilia.mobikul.activities.webable

import android.view.View

class SendReplyClickListener(val activity: SupportTicketDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        SupportTicketDetailsActivity.sendReply(activity)
    }
}
