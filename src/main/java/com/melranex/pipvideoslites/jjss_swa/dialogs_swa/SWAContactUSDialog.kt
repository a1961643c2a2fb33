/*
 * Shows a two-button dialog whose message is set from an HTML string and whose Cancel and Contact
 * Us buttons report back through OnButtonClick. Callers must call setListener before the user can
 * tap a button.
 */
package com.melranex.pipvideoslites.jjss_swa.dialogs_swa

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.TextView

import com.melranex.pipvideoslites.R

class SWAContactUSDialog(
    var mContext: Context,
    private val messages: String?
) : Dialog(mContext) {

    /**
     * Stays null until setListener is called. Both click handlers dereference it with !!, so a tap
     * before then throws.
     */
    private var onButtonClick: OnButtonClick? = null

    fun setListener(onButtonClick: OnButtonClick?) {
        this.onButtonClick = onButtonClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jjss_layout_dialog)
        // Only API 24 and newer parse the HTML. Older versions show the raw string, so tags appear
        // literally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.message)!!.text =
                Html.fromHtml(messages, Html.FROM_HTML_MODE_LEGACY)
        } else {
            findViewById<TextView>(R.id.message)!!.text = messages
        }
        findViewById<Button>(R.id.cancelButton)!!.setOnClickListener {
            onButtonClick!!.onNegativeButtonClick()
        }
        findViewById<Button>(R.id.contactUsButton)!!.setOnClickListener {
            onButtonClick!!.onPositiveButtonClick()
        }
    }

    /**
     * The positive callback is tied to contactUsButton and the negative one to cancelButton.
     */
    interface OnButtonClick {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
    }
}
