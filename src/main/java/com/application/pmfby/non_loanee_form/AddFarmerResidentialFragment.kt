/*
 * Shows the residential-address step of the farmer application form: pin code, state, district,
 * sub-district, village or town, and address. The layout is inflated in onCreateView, and
 * onViewCreated then wires the header back icon and the save button to one shared click listener.
 * On save, every field is checked, errors are set on the matching input layouts, and a toast lists
 * the values only when all checks pass.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentAddFarmerResidentialBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.Utils

class AddFarmerResidentialFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : FragmentAddFarmerResidentialBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root view to the container
        // itself.
        binding = FragmentAddFarmerResidentialBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both views share one listener, which tells them apart by view id.
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)

        binding.header.tvTitle.text = getString(R.string.farmer_application_form)


        // Each input is paired with the layout that the save validation below writes its error to.
        binding.etPinCode.setTextChangeListener(binding.tilPinCode)
        binding.acState.setTextChangeListener(binding.tilState)
        binding.acDistrict.setTextChangeListener(binding.tilDistrict)
        binding.acSubDistrict.setTextChangeListener(binding.tilSubDistrict)
        binding.acVillageTown.setTextChangeListener(binding.tilVillageTown)
        binding.etAddress.setTextChangeListener(binding.tilAddress)

    }


    /**
     * Created with the fragment, but it reads binding only on a click, which comes after
     * onCreateView has set it.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {

            // A null view gives a null id, which matches no branch, so nothing happens.
            when (view?.id) {

                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_save_next -> {

                    val etPinCode = binding.etPinCode.text.toString()
                    val state_text = binding.acState.text.toString()
                    val district = binding.acDistrict.text.toString()
                    val subDistrict = binding.acSubDistrict.text.toString()
                    val villageTown = binding.acVillageTown.text.toString()
                    val address = binding.etAddress.text.toString()

                    // The flag gathers failures instead of returning early, so every check runs
                    // and all invalid fields show their errors together. For example, a bad pin
                    // code and an empty district both get marked on one tap.
                    var flag = false

                    // The pin code has its own validator, while the other five fields share the
                    // general text check.
                    if (!Utils.isValidPinCode(etPinCode)) {
                        binding.tilPinCode.error = getString(R.string.enter_valid_pincode)
                        flag = true
                    }

                    if (!Utils.isValidText(state_text)) {
                        binding.tilState.error = getString(R.string.select_state)
                        flag = true
                    }
                    if (!Utils.isValidText(district)) {
                        binding.tilDistrict.error = getString(R.string.select_district)
                        flag = true
                    }
                    if(!Utils.isValidText(subDistrict)){
                        binding.tilSubDistrict.error = getString(R.string.select_sub_district)
                        flag = true
                    }
                    if(!Utils.isValidText(villageTown)){
                        binding.tilVillageTown.error = getString(R.string.select_village_town)
                        flag = true
                    }
                    if(!Utils.isValidText(address)){
                        binding.tilAddress.error = getString(R.string.enter_address)
                        flag = true
                    }
                    // Reached only when none of the six checks set the flag.
                    if (!flag) {
                        Toast.makeText(requireActivity(),
                            "Form Data----" +
                                    "\n$etPinCode" +
                                    "\n$state_text" +
                                    "\n$district" +
                                    "\n$subDistrict" +
                                    "\n$villageTown" +
                                    "\n$address"
                            , Toast.LENGTH_SHORT).show()

                        val bundle = Bundle()

                    }
                }
            }
        }
    }
}
