/*
 * Lets the user edit the insured area of a LandSurvey passed in through the arguments, checking
 * each edit against the survey's remainingArea. newInstance stores the listener in the companion
 * and the survey in the Bundle, and onViewCreated reads the survey back, prefills the field and
 * attaches the validation watcher. Proceed is enabled only while 0 < area <= remainingArea; it
 * passes the parsed value to onUpdate and then dismisses. A title set through any of the three
 * setters before the view is created is applied in onViewCreated.
 */
package com.application.pmfby.non_loanee_form

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.application.pmfby.R
import com.application.pmfby.databinding.BottomSheetEditAreaBinding
import com.application.pmfby.non_loanee_form.model.LandSurvey
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.ResourceUtils

class EditAreaBottomSheet : CoreBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetEditAreaBinding
    private var landSurvey: LandSurvey? = null
    private var titleText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogStyleTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetEditAreaBinding.inflate(inflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Across a rotation the companion listener is kept so the recreated sheet can still
        // report; any other destroy releases it.
        if (activity?.isChangingConfigurations != true) {
            bottomSheetListener = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(
            resources.getColor(
                android.R.color.transparent
            )
        )

        isCancelable = false
        // titleText is an instance field and is not saved in the arguments, so a recreated sheet
        // falls back to the layout's title.
        titleText?.let { text ->
            binding.tvTitle.text = text
        }
        binding.ivClose.setOnClickListener(mClickListener)
        binding.btnProceed.setOnClickListener(mClickListener)

        arguments?.let { argumentsBundle ->
            landSurvey = argumentsBundle.getParcelable(LAND_SURVEY_KEY)
        }

        binding.etArea.restrictTwoDecimalPlaces(2,5)
        // The prefill runs before the watcher is attached, so it skips the validation below.
        // Proceed keeps its layout-defined state until the first edit.
        binding.etArea.setText(
            NumberUtils.displayDecimal(
                landSurvey?.insuranceArea,
                5
            )
        )

        binding.etArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    // Whitespace-only input is replaced with "0." and the cursor is moved to the
                    // end. That setText fires this watcher again with "0.", which parses to 0.0
                    // and disables Proceed.
                    if (s.isBlank()) {
                        binding.etArea.setText("0.")
                        val position = binding.etArea.text?.length
                        if (position != null) {
                            binding.etArea.setSelection(position)
                        }
                        return
                    }

                    // Text that does not parse, such as ".", counts as 0.0, so Proceed is
                    // disabled.
                    var area = s.toString().toDoubleOrNull() ?: 0.0
                    // For example, with remainingArea 2.5, typing 3 disables Proceed and shows the
                    // maximum, while 2.5 enables it and clears the error. When remainingArea is
                    // null, no check runs and both the button and the error stay as they were.
                    landSurvey?.remainingArea?.let { remainingArea ->
                        binding.btnProceed.isEnabled = area > 0 && area <= remainingArea

                        if (area > remainingArea){
                            binding.tilArea.error = getString(
                                R.string.max_allowed_area_is_x,
                                NumberUtils.displayDecimal(landSurvey?.remainingArea, 5)
                            )
                            return
                        }

                        binding.tilArea.error = null
                    }
                } else {
                    // Emptying the field disables Proceed, but an error already shown stays in
                    // place.
                    binding.btnProceed.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_close -> {
                    // The sheet is dismissed before onClose runs, so the listener sees it already
                    // closing.
                    dismiss()
                    bottomSheetListener?.onClose()
                }

                R.id.btn_proceed -> {
                    try {
                        val area = binding.etArea.text.toString()
                        bottomSheetListener?.onUpdate(area.toDouble())
                        dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * This and setTextTitle do the same thing. All three setters take effect only if called before
     * onViewCreated, which is the only place titleText is read.
     */
    fun setTitleString(title: String): EditAreaBottomSheet {
        this.titleText = title
        return this
    }

    fun setTextTitle(title: String): EditAreaBottomSheet {
        this.titleText = title
        return this
    }

    /**
     * The resource id is turned into text at once through ResourceUtils, not when the view is
     * built.
     */
    fun setTitle(@StringRes title: Int): EditAreaBottomSheet {
        this.titleText = ResourceUtils.getString(title)
        return this
    }

    interface OnItemClickListener {
        fun onClose()
        fun onUpdate(area: Double)
    }

    companion object {

        private const val LAND_SURVEY_KEY = "landSurvey"
        /**
         * The listener lives in the companion, not in the instance or its arguments. Each
         * newInstance call replaces it for every sheet, and it survives fragment recreation only
         * while the process lives. It is released when the sheet is destroyed other than by a
         * configuration change.
         */
        private var bottomSheetListener: OnItemClickListener? = null

        /**
         * The survey goes into the arguments so that it is read again after the fragment is
         * recreated.
         */
        fun newInstance(
            landSurvey: LandSurvey,
            listener: OnItemClickListener
        ): EditAreaBottomSheet {
            bottomSheetListener = listener
            val fragment = EditAreaBottomSheet()
            val args = Bundle()
            args.putParcelable(LAND_SURVEY_KEY, landSurvey)
            fragment.arguments = args
            return fragment
        }
    }
}
