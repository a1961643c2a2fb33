package com.melranex.pipvideoslites.jjss_swa.utils_swa

import android.view.View

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisibleIf(beVisible: Boolean) {
    visibility = if (beVisible) View.VISIBLE else View.GONE
}
