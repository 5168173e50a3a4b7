/*
 * Rewrites the field with its own current text, then puts the cursor after the last character.
 */
package jp.co.norvivel.meechatv.extension

import android.widget.EditText

fun EditText.completeIme() {
    setText(text.toString())
    setSelection(text.length)
}
