/*
 * Renders chat messages in a RecyclerView, one data-bound row per message from a single layout. On
 * each bind it compares the message's sender with the current user name from AppHelper and sets
 * the row's layout direction, bubble background and image visibility to match. The adapter reads
 * the list it was given and keeps no other state.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.os.Build
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.ChatMessageBinding
import com.lorvilia.mobikul.helpers.AppHelper
import com.lorvilia.mobikul.models.chat.ChatMessage

class ChatMessageAdapter(private val mContext: Context, private val messageList: List<ChatMessage>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.delivery_chat_message, parent, false)
        return ChatMessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns a ChatMessageViewHolder.
        val viewHolder = holder as ChatMessageViewHolder
        val chatMessage = messageList[position]
        // own messages sit on the right without the avatar
        if (chatMessage.sender!! == AppHelper.getCurrentUserName(mContext)) {
            // layoutDirection exists only from API 17. On older devices only the bubble and image
            // change, and the row keeps its inflated direction.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                viewHolder.binding!!.mainContainer.layoutDirection = LayoutDirection.RTL
            }
            viewHolder.binding!!.messageBubble.setBackgroundResource(R.drawable.bubble_right)
            viewHolder.binding!!.chatMessageIv.visibility = View.GONE
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                viewHolder.binding!!.mainContainer.layoutDirection = LayoutDirection.LTR
            }
            viewHolder.binding!!.messageBubble.setBackgroundResource(R.drawable.bubble_left)
            viewHolder.binding!!.chatMessageIv.visibility = View.VISIBLE
        }
        viewHolder.binding!!.message = chatMessage
        // Applies the new message at once, so a recycled row does not briefly show the previous
        // message's content.
        viewHolder.binding!!.executePendingBindings()
    }

    override fun getItemCount() = messageList.size


    class ChatMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null if the layout is not a data-binding layout. The
         * binding!! calls above would then throw.
         */
        val binding: ChatMessageBinding? = DataBindingUtil.bind(itemView)
    }
}
