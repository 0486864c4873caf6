/*
 * Shows one placeholder row per farmer account and routes the user onward. onViewCreated reads
 * sssyID and the account count from the arguments and rebuilds the list. Tapping any row opens the
 * farmer-detail screen with this fragment's arguments. Next opens the crop-location screen with a
 * fresh bundle holding sssyID, state name, scheme ID and state ID.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentFarmerListBinding
import com.application.pmfby.non_loanee_form.adapter.FarmerListAdapter
import com.application.pmfby.non_loanee_form.model.CropModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.Logger

class FragmentFarmerListFragment : BaseFragment(),FarmerListAdapter.OnItemClickListener {
    private lateinit var farmerListAdapter: FarmerListAdapter
    private var cropList= arrayListOf<CropModel>()
    private lateinit var binding: FragmentFarmerListBinding
    /**
     * Set in onViewCreated and forwarded by Next. It stays empty if the argument is missing.
     */
    private var sssyId=""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentFarmerListBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    private var mClickListener: ClickListener= object : ClickListener{
        override fun onViewClicked(view: View?) {
            when(view?.id){
                R.id.iv_navigation->{
                    onBackPressed()
                }
                R.id.fab_add_more_crop->{

                }
                R.id.tv_next->{
                    // requireArguments throws if the fragment has no arguments. Keys that are
                    // missing are copied as null.
                    val bundle = Bundle().apply {
                        putString("sssyID", sssyId)
                        putString("state_name", requireArguments().getString("state_name"))
                        putString("schemeID", requireArguments().getString("schemeID"))
                        putString("stateID", requireArguments().getString("stateID"))
                    }
                    findNavController().navigate(R.id.action_fragmentFarmerListFragment_to_addCropLocationDetailFragment, bundle)
                }
            }
        }


    }

    /**
     * The tapped row itself is not forwarded: the destination receives this fragment's arguments
     * unchanged. The list is emptied before leaving and refilled when the view is created again.
     */
    override fun onItemClicked(product: CropModel) {
        Logger.e("item clicked-----")
        cropList.clear()
        findNavController().navigate(R.id.action_fragmentFarmerListFragment_to_addFarmerDetailFragment,arguments)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sssyId= requireArguments().getString("sssyID","")
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvNext.setOnClickListener(mClickListener)
        binding.header.tvTitle.text= getString(R.string.farmer_application_form)
        // Clearing first keeps rows from doubling when the view is recreated on return to this
        // screen.
        cropList.clear()
        // A missing count reads as 0, which gives the empty range 1..0 and no rows. With no
        // arguments at all, the !! throws. For a noOfAccount of 3, the rows are labelled 1 to 3
        // and carry indices 1, 2 and 3.
        for (i in 1..arguments?.getInt("noOfAccount")!!){
            cropList.add(CropModel("Details of Farmer $i", null, 0.0, 0.0, i))        }
        farmerListAdapter = FarmerListAdapter(cropList, this)
        binding.rvFarmer.adapter = farmerListAdapter
    }
}
