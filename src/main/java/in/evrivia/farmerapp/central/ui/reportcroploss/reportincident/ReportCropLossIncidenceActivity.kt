/*
 * Hosts the crop loss incident report screen. The activity reads twenty-one string extras from its
 * launching intent and passes them all to ReportCropLossIncidenceFragment.FACTORY.create. It then
 * places the resulting fragment in the frame layout's content container. The layout is set
 * directly with setContentView, so the binding that BaseActivity asks for is never built. The
 * injected BaseViewModel and the Dagger injector are handed back through the overridden accessors.
 */
package `in`.evrivia.farmerapp.central.ui.reportcroploss.reportincident

import android.os.Bundle
import base.BaseActivity
import base.BaseViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import gc.k_2
import javax.inject.Inject
import q0.j_2
import q7.b_2

class ReportCropLossIncidenceActivity : BaseActivity<BaseViewModel>(),
    b_2 {
    @Inject
    lateinit var baseViewModel: BaseViewModel

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The plain frame_layout only supplies the container that the fragment goes into.
        setContentView(`in`.evrivia.farmerapp.central.R.layout.frame_layout)

        // Every extra is read as a String, so a caller that puts a number or other type under one
        // of these keys gets null here.
        val args = intent
        val sssyCode = args.getStringExtra("sssyCode")
        val farmerName = args.getStringExtra("farmerName")
        val farmerMobile = args.getStringExtra("farmerMobile")
        val applicationMobile = args.getStringExtra("applicationMobile")
        val farmerAadhar = args.getStringExtra("farmerAadhar")
        val applicationNo = args.getStringExtra("applicationNo")
        val source = args.getStringExtra("source")
        val applicationSource = args.getStringExtra("applicationSource")
        val policyID = args.getStringExtra("policyID")
        val cropID = args.getStringExtra("cropID")
        val cropName = args.getStringExtra("cropName")
        val dateOfSowing = args.getStringExtra("dateOfSowing")
        val cropShare = args.getStringExtra("cropShare")
        val villageName = args.getStringExtra("villageName")
        val villageID = args.getStringExtra("villageID")
        val landSurveyNumber = args.getStringExtra("landSurveyNumber")
        val landDivisionNumber = args.getStringExtra("landDivisionNumber")
        val districtName = args.getStringExtra("districtName")
        val districtId = args.getStringExtra("districtId")
        val stateName = args.getStringExtra("stateName")
        val stateId = args.getStringExtra("stateId")

        // Each value is force-unwrapped. If any one of the twenty-one extras is missing, a
        // NullPointerException is thrown before the fragment is created.
        val fragment = ReportCropLossIncidenceFragment.FACTORY.create(
            sssyCode = sssyCode!!,
            farmerName = farmerName!!,
            farmerMobile = farmerMobile!!,
            applicationMobile = applicationMobile!!,
            farmerAadhar = farmerAadhar!!,
            applicationNo = applicationNo!!,
            source = source!!,
            applicationSource = applicationSource!!,
            policyID = policyID!!,
            cropID = cropID!!,
            cropName = cropName!!,
            dateOfSowing = dateOfSowing!!,
            cropShare = cropShare!!,
            villageName = villageName!!,
            villageID = villageID!!,
            landSurveyNumber = landSurveyNumber!!,
            landDivisionNumber = landDivisionNumber!!,
            districtName = districtName!!,
            districtId = districtId!!,
            stateName = stateName!!,
            stateId = stateId!!)

        // This runs on every onCreate, including after recreation, so a new fragment built from
        // the intent replaces any restored one.
        supportFragmentManager.beginTransaction().
                            replace(`in`.evrivia.farmerapp.central.R.id.content, fragment)
                            .commit()
    }

    /**
     * Throws k_2 with the message "Not needed" instead of returning a binding, because the view
     * comes from setContentView above.
     */
    override fun getBinding(): j_2 {
        throw k_2("Not needed")
    }

    override fun getViewModel(): BaseViewModel {
        return baseViewModel
    }

    override fun b(): AndroidInjector<Any> {
        return androidInjector
    }

    companion object {
    }
}
