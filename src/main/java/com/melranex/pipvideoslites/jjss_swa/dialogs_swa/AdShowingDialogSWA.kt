/*
 * Shows a dialog with the loading layout and an optional HTML-formatted message. When the message
 * is null, the layout's text view is left unchanged.
 */
package com.melranex.pipvideoslites.jjss_swa.dialogs_swa

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html

import androidx.appcompat.widget.AppCompatTextView

import com.melranex.pipvideoslites.R

class AdShowingDialogSWA(var mContext: Context, private val message: String?) : Dialog(mContext) {

    /**
     * The layout must contain a tvMessage view, because the !! throws if findViewById returns
     * null. On API 24 and newer the message is parsed in legacy HTML mode; older versions use the
     * one-argument parser.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_loading_dialog_swa)
        if (message != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<AppCompatTextView>(R.id.tvMessage)!!.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
            } else {
                findViewById<AppCompatTextView>(R.id.tvMessage)!!.text = Html.fromHtml(message)
            }
        }
    }
}
