/*
 * Shows two tabs of survey lists. Each tab is a SurveyListFragment that gets its own copy of the
 * fragment's app data and differs only in its "application_type" value: completed surveys or
 * surveys pending a signed copy. The header title starts as a string resource and is replaced by
 * the app data's "header" entry when that entry is present. TabLayoutMediator takes the tab labels
 * from the adapter's page titles. The shared DataRepository successAction flag is set to false
 * each time the view is created and set to true when a launched activity returns RESULT_OK.
 */
package com.application.pmfby.survey

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataRepository
import com.application.pmfby.databinding.FragmentCompletedSurveyListBinding
import com.application.pmfby.utils.ListType
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.Logger
import com.google.android.material.tabs.TabLayoutMediator

class CompletedSurveyListFragment : BaseFragment() {
    private lateinit var binding: FragmentCompletedSurveyListBinding
    private lateinit var adapter: ViewPager2FragmentAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompletedSurveyListBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.crop_loss_intimation)
        getAppData()?.let { bundle ->
            val headerName = bundle.getString("header")
            if (headerName != null) binding.header.tvTitle.text = headerName
        }
        val tabLayout = binding.tabLayout
        adapter = ViewPager2FragmentAdapter(this)

        // Each tab gets its own Bundle holding the same app data, so the two "application_type"
        // values written below go into different bundles.
        val bundle1 = Bundle()
        bundle1.putAll(getAppData())

        val bundle = Bundle()
        bundle.putAll(getAppData())

        // This class sets the flag to true only in activityResultLauncher, after a RESULT_OK.
        DataRepository.getInstance().successAction.value = false

        bundle.putInt("application_type", ListType.Completed.value)
        val fragment1 = SurveyListFragment.newInstance(bundle)
        val title1 = getString(R.string.completed_surveys)
        adapter.addFragment(fragment1, title1)

        bundle1.putInt("application_type", ListType.PendingSignedCopy.value)
        val fragment2 = SurveyListFragment.newInstance(bundle1)
        val title2 = getString(R.string.in_process)
        adapter.addFragment(fragment2, title2)

        // With a limit of 1 and only two pages, the tab that is not shown stays created next to
        // the visible one.
        binding.viewPager.setOffscreenPageLimit(1)
        binding.viewPager.adapter = adapter

        val pageChangeCallback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Logger.e("Position: $position")
                }
            }
        // This must run after the adapter is set, because attach() throws when the ViewPager2 has
        // no adapter.
        TabLayoutMediator(tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }
            .attach()
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }


    private var mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            // Only the header's navigation icon is handled, and any other view id is ignored.
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
            }
        }
    }

    /**
     * The launcher is registered while the field is initialised, because registerForActivityResult
     * must be called before the fragment is created. Any result other than RESULT_OK leaves the
     * flag unchanged.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)

            DataRepository.getInstance().successAction.value = true

        }
    }

}
