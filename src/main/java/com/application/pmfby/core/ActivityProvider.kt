package com.application.pmfby.core

import com.application.pmfby.application.ApplicationsActivity
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.business.BusinessActivity
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.dashboard.pos.PosActivity
import com.application.pmfby.dashboard.pos.draft.DraftApplicationActivity
import com.application.pmfby.dashboard.pos.rejected.RejectedApplicationActivity
import com.application.pmfby.dashboard.pos.reverted.RevertedApplicationActivity
import com.application.pmfby.farmer.home.FarmerMainActivity
import com.application.pmfby.non_loanee_form.NonLoaneeFormActivity
import com.application.pmfby.personal_accident.PersonalAccidentalInsuranceActivity
import com.application.pmfby.registration.RegistrationActivity
import com.application.pmfby.survey.SurveyListActivity
import com.application.pmfby.survey.company.SurveyorActivity
import com.application.pmfby.survey.surveyor.SurveyFormActivity

/**
 * Single place that maps screens to Activity classes for building intents. Every getter except
 * getLaunchMainActivity returns a fixed class.
 */
object ActivityProvider {

    /**
     * DataProvider.isFarmerApp is read on each call. When true the farmer home screen is chosen,
     * otherwise MainActivity.
     */
    fun getLaunchMainActivity(): Class<*> {
        return if (DataProvider.isFarmerApp) FarmerMainActivity::class.java else MainActivity::class.java}

    fun getLaunchPosActivity(): Class<*> {
        return PosActivity::class.java
    }

    fun getLaunchDraftApplicationActivity(): Class<*> {
        return DraftApplicationActivity::class.java
    }

    fun getLaunchSurveyorListActivity(): Class<*> {
        return SurveyorActivity::class.java
    }

    fun getLaunchSurveyListActivity(): Class<*> {
        return SurveyListActivity::class.java
    }

    fun getPaInsuranceNewApplicationActivity(): Class<*> {
        return PersonalAccidentalInsuranceActivity::class.java
    }

    fun getLaunchNonLoanApplicationActivity(): Class<*> {
        return NonLoaneeFormActivity::class.java
    }

    fun getLaunchRevertedApplicationActivity(): Class<*> {
        return RevertedApplicationActivity::class.java
    }

    fun getLaunchRejectedApplicationActivity(): Class<*> {
        return RejectedApplicationActivity::class.java
    }

    fun getLaunchSingleViewActivity(): Class<*> {
        return SingleViewActivity::class.java
    }

    fun getLaunchBusinessActivity(): Class<*> {
        return BusinessActivity::class.java
    }
    fun getLaunchApplicationsActivity(): Class<*> {
        return ApplicationsActivity::class.java
    }
    fun getLaunchFilterActivity(): Class<*> {
        return FilterActivity::class.java
    }
    fun getLaunchRegistrationActivity(): Class<*> {
        return RegistrationActivity::class.java
    }

    fun getLaunchSurveyFormActivity(): Class<*> {
        return SurveyFormActivity::class.java
    }

}
