/*
 * Button listener that passes each click to SupportTicketDetailsActivity.sendReplyAndClose for its
 * activity.
 */
package com.lorvilia.mobikul.activities.webable

import android.view.View

class CloseTicketClickListener(val activity: SupportTicketDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        SupportTicketDetailsActivity.sendReplyAndClose(activity)
    }
}
