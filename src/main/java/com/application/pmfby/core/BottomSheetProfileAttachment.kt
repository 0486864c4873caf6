/*
 * Offers attachment choices in a bottom sheet: close, camera, gallery and, when
 * DataProvider.allowPdfAttachment is set, document. Picking a choice dismisses the sheet and then
 * passes the chosen view's id to the onItemSelected lambda given at construction, which the caller
 * matches against those row ids. Close dismisses without reporting anything.
 */
package com.application.pmfby.core

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.databinding.AttachmentBottomSheetProfileBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.Logger
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetProfileAttachment(val onItemSelected: (Int) -> Unit) : CoreBottomSheetDialogFragment(), View.OnClickListener {

    // A sheet the system re-creates (after a rotation, say) has no screen to report to; it only closes.
    constructor() : this({})

    private lateinit var binding: AttachmentBottomSheetProfileBinding
    var checkedId = 0

    companion object {
        fun newInstance(onItemSelected: (Int) -> Unit): BottomSheetProfileAttachment {
            val args = Bundle()
            val mainBottomSheet = BottomSheetProfileAttachment(onItemSelected)
            mainBottomSheet.arguments = args
            return mainBottomSheet
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    /**
     * Handles the four views wired in onViewCreated. Any other id falls through the when and does
     * nothing.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            val id = view?.id
            when (id) {
                R.id.iv_close -> dismiss()
                R.id.ll_camera,
                R.id.ll_gallery,
                R.id.ll_document,
                -> {
                    dismiss()
                    // view is non-null here, because a null view gives a null id, which matches
                    // none of the branches.
                    onItemSelected.invoke(view!!.id)
                }
            }
        }
    }

    /**
     * Same order as the click listener: dismiss first, then report the id.
     */
    private fun selectOption(id: Int) {
        dismiss()
        onItemSelected.invoke(id)
    }

    /**
     * mLastClickTime moves only on accepted clicks, so the window counts from the last accepted
     * one. If CLICK_TIME is 800, clicks at 10,000, 10,500 and 10,900 ms are accepted, dropped (500
     * < 800) and accepted (900).
     */
    override fun onClick(view: View) {
        // Ignore clicks arriving within 800 ms of the previous one
        if (SystemClock.elapsedRealtime() - mLastClickTime < Constants.CLICK_TIME) {
            Logger.e("********** Click Discarded **********")
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        selectOption(view.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AttachmentBottomSheetProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        binding.ivClose.setOnClickListener(mClickListener)
        binding.llCamera.setOnClickListener(mClickListener)
        binding.llGallery.setOnClickListener(mClickListener)
        binding.llDocument.setOnClickListener(mClickListener)
        // This row is only ever made visible here, never hidden, so without the flag it keeps its
        // layout visibility.
        if (DataProvider.allowPdfAttachment) {
            binding.llDocument.visibility = View.VISIBLE
        }
    }
}
