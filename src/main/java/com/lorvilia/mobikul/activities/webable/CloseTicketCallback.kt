/*
 * Reports the result of a reply-and-close request with a toast. A transport failure gets one
 * message. A successful HTTP response gets one of two messages, chosen by the first reply's
 * statusCode.
 */
package com.lorvilia.mobikul.activities.webable

import android.widget.Toast
import com.lorvilia.mobikul.models.webable.support.SupportTicketReply
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CloseTicketCallback(val activity: SupportTicketDetailsActivity): Callback<List<SupportTicketReply>> {
    override fun onFailure(call: Call<List<SupportTicketReply>>, t: Throwable) {
        Toast.makeText(activity.applicationContext, "Failed to close support ticket", Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<List<SupportTicketReply>>, response: Response<List<SupportTicketReply>>) {
        if (response.isSuccessful){
            val repides = response.body()!!
            // Only element 0 is checked. A statusCode of 200 reports the ticket as closed, and any
            // other value reports failure. A non-successful HTTP response shows no toast.
            if (repides[0].statusCode == 200){
                Toast.makeText(activity.applicationContext, "Support Ticket Successfully Closed", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(activity.applicationContext, "Failed to close", Toast.LENGTH_LONG).show()
            }
        }
    }
}
