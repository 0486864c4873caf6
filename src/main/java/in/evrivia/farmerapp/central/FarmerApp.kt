/*
 * Starts the application by building the dagger component, injecting this instance and then
 * setting up process-wide state that other classes read statically. The injected ApiRepository is
 * passed to ImageModule, the saved language is copied into the request headers, a high-importance
 * notification channel is registered, and a global RxJava error handler is installed. The steps in
 * onCreate must run in this order because the later steps read fields that only injection fills.
 */
package `in`.evrivia.farmerapp.central

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import b8.ApplicationComponent
import b8.ApplicationComponentBuilder
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import eb.LocaleHelper
import `in`.evrivia.farmerapp.central.dependency.module.ImageModule
import `in`.evrivia.farmerapp.central.repository.network.ApiHeader
import `in`.evrivia.farmerapp.central.repository.network.ApiRepository
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import ke.Logger

class FarmerApp : Application(), HasAndroidInjector {

    companion object

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var applicationComponent: ApplicationComponent

    @Inject
    lateinit var apiRepository: ApiRepository

    override fun onCreate() {

        super.onCreate()

        applicationComponent = ApplicationComponentBuilder.builder().application(this).build()

        // This must run before initImageModule, because apiRepository is lateinit and reading it
        // before injection throws UninitializedPropertyAccessException.
        applicationComponent.inject(this)

        initImageModule()

        initPlaceholder()

        createPoliciesChannel()

        subscribeToErrors()

        initLanguageHeader()

    }

    private fun initLanguageHeader() {

        // The value is read once at startup. HeaderInterceptor sends it on every later request, so
        // a locale change is only picked up when this field is written again.
        ApiHeader.HEADER_LANGUAGE_VAL = LocaleHelper.getInstance(this).getLanguage()

    }

    private fun initPlaceholder() {

    }

    private fun createPoliciesChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nameStr = getString(R.string.policies)
            val descriptionStr = getString(R.string.policies_notification_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Notifications must be posted with the channel id POLICIES to appear in this channel.
            val channel = NotificationChannel("POLICIES", nameStr, importance)
            channel.description = descriptionStr
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun subscribeToErrors() {
        val errorHandler: (Throwable) -> Unit = { e ->
            e.printStackTrace()
            Logger.log(e)
        }
        // The handler replaces any earlier global one. Without a handler, RxJava 2 rethrows
        // undeliverable errors, which can end the process. HeaderInterceptor also routes bad
        // timeout values here.
        RxJavaPlugins.setErrorHandler(errorHandler)
    }

    private fun initImageModule() {
        ImageModule.apiRepository = apiRepository
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

}
