/*
 * Shows a non-cancelable bottom sheet that asks for an Aadhaar number and reports either the
 * entered number or a close to a listener. Proceed is enabled only at exactly 12 characters, and
 * the number is checked with `DocValidator` before `onProceed` is sent. The listener is kept in a
 * companion-level field set by `newInstance`, and each instance snapshots it at construction. A
 * title set through the chaining setters is applied in `onViewCreated`, so it only shows if set
 * before the view is created.
 */
package com.application.pmfby.farmer.login

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.application.pmfby.R
import com.application.pmfby.databinding.BottomSheetOtpByAadhaarBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.DocValidator
import com.mitador.kotlin.utils.ResourceUtils

class OtpByAadhaarBottomSheet : CoreBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetOtpByAadhaarBinding
    private var titleText: String? = null
    /**
     * Captured when the instance is created, right after `newInstance` stored the listener.
     * `onDestroy` uses it to tell whether the shared field still belongs to this sheet.
     */
    private val ownListener = bottomSheetListener

    companion object {
        /**
         * Shared by every instance. A later `newInstance` call replaces the listener used by an
         * earlier sheet that is still shown.
         */
        private var bottomSheetListener: OnItemClickListener? = null

        fun newInstance(listener: OnItemClickListener): OtpByAadhaarBottomSheet {
            this.bottomSheetListener = listener
            val fragment = OtpByAadhaarBottomSheet()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyleTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetOtpByAadhaarBinding.inflate(inflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        // Clears the shared listener only if no newer sheet has since replaced it, so destroying
        // an old sheet leaves a newer sheet's listener in place.
        if (bottomSheetListener === ownListener) bottomSheetListener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        // Back presses and outside taps cannot dismiss the sheet, so the close icon and a valid
        // proceed are the only ways out.
        isCancelable = false
        if (titleText != null)
            binding.tvHeader.text = titleText

        binding.ivClose.setOnClickListener(mClickListener)
        binding.btnProceed.setOnClickListener(mClickListener)
        binding.etAadhaarNumber.setTextChangeListener(binding.tilAadhaarNumber)
        binding.etAadhaarNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnProceed.isEnabled =
                    s != null && s.length == 12
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_close -> {
                    dismiss()
                    // The sheet is dismissed first, then `onClose` is sent through the shared
                    // listener field, not the instance snapshot.
                    bottomSheetListener?.onClose()
                }
                R.id.btn_proceed -> {
                    try {
                        val input: String = binding.etAadhaarNumber.text.toString()
                        if (DocValidator.isAadhaarNumberValid(input)) {
                            // The number is sent to the listener before the sheet is dismissed. An
                            // invalid number instead shows an error on the input layout and leaves
                            // the sheet open.
                            bottomSheetListener?.onProceed(input)
                            dismiss()
                        } else {
                            binding.tilAadhaarNumber.error =
                                getString(R.string.aadhaar_number_is_invalid)
                        }
                    } catch (e: Exception) {
                        // Any exception from reading, validating or the listener call is only
                        // printed, and the sheet stays as it was.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun setTextTitle(title: String): OtpByAadhaarBottomSheet {
        this.titleText = title
        return this
    }

    /**
     * Resolves the string resource immediately through `ResourceUtils` and stores the text.
     */
    fun setTitle(@StringRes title: Int): OtpByAadhaarBottomSheet {
        this.titleText = ResourceUtils.getString(title)
        return this
    }

    fun setTitleString(title: String): OtpByAadhaarBottomSheet {
        this.titleText = title
        return this
    }

    interface OnItemClickListener {
        fun onProceed(aadhaar: String)

        fun onClose()
    }
}
