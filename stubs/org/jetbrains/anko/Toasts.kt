// Stand-in for Anko's toast helper.
package org.jetbrains.anko

import android.content.Context
import android.widget.Toast

/** Shows [text] in a short toast. */
fun Context.toast(text: CharSequence): Toast = Toast.makeText(this, text, Toast.LENGTH_SHORT).apply { show() }
