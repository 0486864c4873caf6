/*
 * Hosts AddCropLossLocationFragment in a frame layout and builds it from string intent extras. It
 * also exposes Dagger's dispatching injector through HasAndroidInjector so that children can be
 * injected.
 */
package `in`.evrivia.farmerapp.central.ui.reportcroploss.addcroplosslocation

import android.os.Bundle
import base.BaseActivity
import base.BaseViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import q0.j_2

class AddCropLossLocationActivity: BaseActivity<BaseViewModel>() , HasAndroidInjector {

    @Inject lateinit var baseViewModel: BaseViewModel
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun getViewModel() = baseViewModel
    override fun androidInjector(): AndroidInjector<Any> = androidInjector
    /**
     * Throws NotImplementedError if anything calls it.
     */
    override fun getFragmentDispatcher(): j_2 = throw NotImplementedError("Not needed")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frame_layout)
        val stateId = intent.getStringExtra("STATE_ID")
        val sssyId = intent.getStringExtra("SSSY_ID")
        val stateName = intent.getStringExtra("STATE_NAME")
        val icCode = intent.getStringExtra("IC_CODE")
        // STATE_ID, SSSY_ID and STATE_NAME must be in the intent; !! throws if any is missing,
        // while IC_CODE may be null.
        val fragment = AddCropLossLocationFragment.newInstance(stateId!!, sssyId!!, stateName!!, icCode)
        supportFragmentManager.beginTransaction().c(R.id.content, fragment, null).i()
    }


    companion object
}
