/*
 * Lets the user pick the app language from English, Marathi or Hindi. The base context is wrapped
 * through LocaleHelper before creation, and onCreate then checks the radio button that matches the
 * locale its resources report. Pressing Continue stores the chosen code through LocaleHelper,
 * clears the activities below and starts again from SplashActivity.
 */
package `in`.evrivia.farmerapp.central.ui.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import eb.LocaleHelper
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.ui.splash.SplashActivity
import ke.Logger

class LanguageActivity : AppCompatActivity() {

    /**
     * Runs before onCreate, so the resources used by the layout and by preselectCurrentLanguage
     * come through the context wrapped here.
     */
    override fun attachBaseContext(newBase: Context) {
        val appContext = newBase.applicationContext
        val helper = LocaleHelper.getInstance(appContext)

        super.attachBaseContext(helper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        preselectCurrentLanguage()
        setupToolbar()
        setupListeners()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and is handled as an ordinary back
        // press.
        return if(item.itemId == android.R.id.home) {
            onBackPressed()
            true
        }
        else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object Launcher{
        /**
         * Starts this screen from any context with no extras.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, LanguageActivity::class.java))
        }
    }

    private fun setupListeners() {
        findViewById<Button>(R.id.btn_continue).setOnClickListener {

            saveSelectedLanguage()

            // finishAffinity ends this activity and those beneath it in the task with the same
            // affinity, so the splash screen starts without older screens under it.
            finishAffinity()
            startActivity(Intent(this, SplashActivity::class.java))
        }
    }

    private fun getSelectedLanguageCode(): String {
        val group = findViewById<RadioGroup>(R.id.radio_language)

        // Any id other than English or Marathi, including -1 when nothing is checked, falls
        // through to "hi".
        return when (group.checkedRadioButtonId) {
            R.id.radio_english -> "en"
            R.id.radio_marathi -> "mr"
            else -> "hi"          // Hindi is the default
        }
    }

    private fun saveSelectedLanguage() {
        val code = getSelectedLanguageCode()
        val helper = LocaleHelper.getInstance(application)
        helper.setLanguage(code)
    }

    private fun preselectCurrentLanguage() {
        // Read from this activity's own resources, that is, through the context passed to
        // attachBaseContext.
        val currentLocale = resources.configuration.locale
        Logger.log("currentLocale: $currentLocale")
        Logger.log("DisplayLanguage: ${currentLocale.getDisplayLanguage(currentLocale)}")

        // Matches the language code only, so "en_IN" and "en_US" both check English; any other
        // language checks Hindi, as getSelectedLanguageCode defaults to "hi".
        when (currentLocale.language) {
            "en" -> findViewById<RadioButton>(R.id.radio_english).isChecked = true
            "mr" -> findViewById<RadioButton>(R.id.radio_marathi).isChecked = true
            else -> findViewById<RadioButton>(R.id.radio_hindi).isChecked = true
        }
    }

    private fun setupToolbar() {
        //Toolbar will act as Action Bar
        setSupportActionBar(findViewById(R.id.toolbar))
        //Setting the back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
