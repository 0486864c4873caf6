/*
 * Shows the farmer's profile from DataProvider.userData and lets the user go back or open a
 * profile-attachment bottom sheet. onCreateView inflates the binding, and onViewCreated, which
 * depends on it, fills the header and text fields and wires one click listener that dispatches on
 * view id.
 */
package com.application.pmfby.farmer.my_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentMyProfileBinding
import com.application.pmfby.network.ApiViewModel
import com.mitador.kotlin.customization.ClickListener

class MyProfileFragment : BaseFragment() {
    private lateinit var binding: FragmentMyProfileBinding
    /**
     * Read once when the fragment is constructed, so later changes to DataProvider.userData are
     * not shown by this instance.
     */
    private val userData = DataProvider.userData
    private lateinit var apiViewModel: ApiViewModel


    /**
     * Shared by the back arrow and the change-image icon; a null view or any other id is ignored.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.iv_change_image -> {
                    showAttachmentBottomSheet()
                }
            }
        }

    }

    /**
     * Built once per fragment instance and reused on every show; the picked position goes to the
     * companion's onAttachmentSelected.
     */
    private val bottomSheetDialog = BottomSheetProfileAttachment.newInstance(::onAttachmentSelected)

    private fun showAttachmentBottomSheet() {
        // When the fragment has no activity, the sheet is not shown.
        activity?.supportFragmentManager?.let { bottomSheetDialog.show(it, bottomSheetDialog.tag) }
    }

    companion object {
        // The option picked in the attachment sheet is currently ignored.
        private fun onAttachmentSelected(position: Int) {

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = FragmentMyProfileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.my_profile)
        // toString on a nullable value shows the text "null" when userData or the field is null,
        // while mobile and pincode are assigned without it and stay empty.
        binding.tvProfileName.text = userData?.farmerName.toString()
        binding.tvMobileNo.text = userData?.mobile
        binding.tvAadharNo.text = userData?.idNumber.toString()
        binding.tvAge.text = userData?.age.toString()
        binding.tvGender.text = userData?.gender.toString()
        binding.tvCast.text = userData?.casteCategory.toString()
        binding.tvFarmerCat.text = userData?.farmerCategory.toString()
        binding.tvPincode.text = userData?.resPincode
        binding.tvCity.text = userData?.resVillageName.toString()
        binding.tvDistrict.text = userData?.resDistrictName.toString()
        binding.tvState.text = userData?.resStateName.toString()
        binding.ivChangeImage.setOnClickListener(mClickListener)
    }

}
