/*
 * Opens web links in an in-chat notification's info text in the app's in-app browser. bind runs
 * the parent binding first and then puts a click handler on the info text that reacts only to web
 * URLs.
 */
package com.bellavex.user.guice.conversation.viewholder

import android.content.Intent
import android.view.View

import com.bellavex.chat.adapter.BSChatAdapterListener
import com.bellavex.chat.viewholder.InChatNotifMessageViewHolder
import com.bellavex.chat.viewmodel.InChatNotifMessageViewModel
import com.bellavex.user.mvp.browser.InAppBrowserActivity

class UserInChatNotifMessageViewHolder(itemView: View, listener: BSChatAdapterListener)
    : InChatNotifMessageViewHolder(itemView, listener) {
    override fun bind(viewModel: InChatNotifMessageViewModel) {
        super.bind(viewModel)
        // Set after super.bind, so this replaces any movement method set there. A new handler is
        // built on every bind.
        mInfoMessage.movementMethod = TextViewClickMovement(object : TextViewClickMovement.OnTextViewClickMovementListener {
            override fun onLinkClicked(linkText: String, linkType: TextViewClickMovement.LinkType) {
                if (linkType == TextViewClickMovement.LinkType.WEB_URL) {
                    // Uses the same "url" and "force_load" extras as webViewIntent.
                    context().startActivity(Intent(context(), InAppBrowserActivity::class.java).apply {
                        putExtra("url", linkText)
                        putExtra("force_load", true)
                    })
                }
            }

            // Long clicks do nothing.
            override fun onLongClick(text: String) {}
        }, context())
    }
}
