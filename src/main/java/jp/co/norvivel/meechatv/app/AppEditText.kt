/*
 * A compound input view that reads android:inputType to inflate either a password or a plain text
 * layout, then copies the label, supplement, text, color, length limit and enabled state from XML
 * onto its inner views. bindEditText links the inner EditText and a MutableLiveData in both
 * directions, and the bindEnabled flag stops each side's update from echoing back. Focus given to
 * the container passes to the inner EditText.
 */
package jp.co.norvivel.meechatv.app

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import jp.co.norvivel.meechatv.R

class AppEditText(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
	init {
		val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.app_edit_text, 0, 0)
		try {
			// With no inputType attribute this defaults to TYPE_CLASS_TEXT, which selects the
			// plain layout.
			val inputType = attributes.getInt(R.styleable.app_edit_text_android_inputType, InputType.TYPE_CLASS_TEXT)
			if (isPasswordInputType(inputType)) {
				inflate(context, R.layout.app_edit_password, this)
			} else {
				inflate(context, R.layout.app_edit_text, this)
			}
			findViewById<TextView>(R.id.label_text_view)?.text = attributes.getString(R.styleable.app_edit_text_label)
			findViewById<TextView>(R.id.supplement_text_view)?.text = attributes.getString(R.styleable.app_edit_text_supplement)
			findViewById<EditText>(R.id.edit_text)?.let { editText ->
				editText.setText(attributes.getText(R.styleable.app_edit_text_android_text))
				editText.setTextColor(attributes.getColor(R.styleable.app_edit_text_android_textColor, 0))
				editText.inputType = inputType
				// A missing or zero maxLength leaves the layout's filters alone; a value such as 8
				// replaces them with a single LengthFilter(8).
				attributes.getInt(R.styleable.app_edit_text_android_maxLength, 0).let {
					if (it > 0) editText.filters = arrayOf(InputFilter.LengthFilter(it))
				}
				editText.isEnabled = attributes.getBoolean(R.styleable.app_edit_text_android_enabled, true)
				editText.customInsertionActionModeCallback = AppActionModeCallback
			}
		} finally {
			// Recycling in finally returns the typed array even if inflation or a lookup throws.
			attributes.recycle()
		}
	}

	/**
	 * Stays false until bindEditText runs, and is cleared while one side is being written so that
	 * the callback this triggers on the other side is ignored.
	 */
	private var bindEnabled: Boolean = false

	/**
	 * Without a lifecycleOwner, only view-to-LiveData updates happen, because the LiveData is
	 * never observed.
	 */
	fun bindEditText(text: MutableLiveData<String?>, lifecycleOwner: LifecycleOwner? = null, isRequestFocus: Boolean = false) {
		val editText = findViewById<EditText>(R.id.edit_text)
		editText?.let { it ->
			bindEnabled = true

			it.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
				override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
				override fun afterTextChanged(s: Editable?) {
					s?.let {
						if (bindEnabled) {
							bindEnabled = false
							// Setting value notifies an active observer right away; that observer
							// sees bindEnabled false and skips setText, so no loop starts.
							text.value = it.toString()
							bindEnabled = true
						}
					}
				}
			})

			lifecycleOwner?.let {
				text.observe(it, Observer { newText ->
					if (bindEnabled) {
						bindEnabled = false
						// setText fires afterTextChanged, which does nothing while the flag is
						// false.
						editText.setText(newText)
						bindEnabled = true
					}
				})
			}

			if (isRequestFocus) editText.requestFocus()
		}
	}

	/**
	 * Only a TextInputEditText, which the password layout is expected to contain, has its password
	 * masking restored; a plain EditText is left as it is.
	 */
	fun reset() {
		findViewById<EditText>(R.id.edit_text)?.let {
			if (it is TextInputEditText) {
				it.transformationMethod = PasswordTransformationMethod.getInstance()
			}
		}
	}

	override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
		if (gainFocus) findViewById<EditText>(R.id.edit_text)?.requestFocus()
	}

	private fun isPasswordInputType(inputType: Int): Boolean {
		// Masking keeps only class and variation bits, so TYPE_CLASS_TEXT |
		// TYPE_TEXT_VARIATION_PASSWORD | TYPE_TEXT_FLAG_NO_SUGGESTIONS still counts as a password,
		// because the flag bits are dropped.
		val variation = inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)

		return variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
				variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
				variation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
	}

}
