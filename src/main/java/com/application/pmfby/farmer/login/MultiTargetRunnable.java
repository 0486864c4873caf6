/*
 * Gathers the actions of many unrelated targets, from app fragments to library classes, behind one
 * Runnable class. An integer caseId set at construction decides which static method receives the
 * stored target. The target is held as a plain Object and is cast only when run() executes, so a
 * caseId paired with a target of another type is not caught at construction. It throws
 * ClassCastException later, on whichever thread runs the instance. Each instance keeps a strong
 * reference to its target for as long as the instance itself is reachable.
 */
package com.application.pmfby.farmer.login;

import com.application.pmfby.non_loanee_form.AddFarmerDetailFragment;
import com.application.pmfby.non_loanee_form.LandPremiumBreakUpFragment;
import com.application.pmfby.personal_accident.BankDetailFragment;
import com.application.pmfby.personal_accident.InsurancePolicyListFragment;
import com.application.pmfby.personal_accident.InsurancePolicySearchFragment;
import com.application.pmfby.personal_accident.InsuredDetailFragment;
import com.application.pmfby.registration.OnboardingFragment;
import com.mitador.kotlin.camera.CameraXActivity;
import com.mitador.kotlin.dialog.ColorDialog;
import com.mitador.kotlin.dialog.ColorDialog$initAnimListener$1;
import com.mitador.kotlin.dialog.PromptDialog;
import com.mitador.kotlin.dialog.PromptDialog$initAnimListener$1;
import com.mitador.kotlin.videoplayer.VideoPlayerActivity;
import com.mitador.kotlin.views.MaterialRippleLayout;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.installations.FirebaseInstallations;

/**
 * Shared Runnable that runs the posted action of the target chosen by caseId.
 */
public final class MultiTargetRunnable implements Runnable {
    /**
     * Fixed at construction; cases 0 to 20 each name one target class, and any other value goes to
     * the default branch.
     */
    public final int caseId;
    /**
     * Typed as Object so one field can carry every target kind; its runtime class must match the
     * class that caseId casts to.
     */
    public final Object target;

    public MultiTargetRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        // The case numbers are shared with every place that builds an instance, so renumbering or
        // inserting a case would send existing caseIds to a different handler and cast their
        // targets to the wrong class.
        switch (caseId) {
            case 0:
                FragmentFarmerAadhaarKYC.runPostedAction((FragmentFarmerAadhaarKYC) target);
                return;
            case 1:
                FragmentFarmerRegistration.runPostedAction((FragmentFarmerRegistration) target);
                return;
            case 2:
                LoginFragment.runPostedAction((LoginFragment) target);
                return;
            case 3:
                VerifyMobileFragment.runPostedAction((VerifyMobileFragment) target);
                return;
            case 4:
                VerifyPasswordFragment.runPostedAction((VerifyPasswordFragment) target);
                return;
            case 5:
                AddFarmerDetailFragment.runPostedAction((AddFarmerDetailFragment) target);
                return;
            case 6:
                LandPremiumBreakUpFragment.runPostedAction((LandPremiumBreakUpFragment) target);
                return;
            case 7:
                BankDetailFragment.runPostedAction((BankDetailFragment) target);
                return;
            case 8:
                InsurancePolicyListFragment.runPostedAction((InsurancePolicyListFragment) target);
                return;
            case 9:
                InsurancePolicySearchFragment.runPostedAction((InsurancePolicySearchFragment) target);
                return;
            case 10:
                InsuredDetailFragment.runPostedAction((InsuredDetailFragment) target);
                return;
            case 11:
                OnboardingFragment.runPostedAction((OnboardingFragment) target);
                return;
            case 12:
                CameraXActivity.runPostedAction((CameraXActivity) target);
                return;
            case 13:
                // Cases 13 and 14 cast the target to the dialog itself but call a static method
                // declared on the separate class named after it, so the stored target must be the
                // dialog instance.
                ColorDialog$initAnimListener$1.runPostedAction((ColorDialog) target);
                return;
            case 14:
                PromptDialog$initAnimListener$1.runPostedAction((PromptDialog) target);
                return;
            case 15:
                VideoPlayerActivity.runPostedAction((VideoPlayerActivity) target);
                return;
            case 16:
                MaterialRippleLayout.runPostedAction((MaterialRippleLayout) target);
                return;
            case 17:
                WorkInitializer.b((WorkInitializer) target);
                return;
            case 18:
                CarouselLayoutManager.j((CarouselLayoutManager) target);
                return;
            case 19:
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 20:
                FirebaseInstallations.d((FirebaseInstallations) target);
                return;
            default:
                // Every caseId above 20, and every negative one, lands here. The target must then
                // be a com.evtetro.sdk.direction.ui.plugin.a instance.
                com.evtetro.sdk.direction.ui.plugin.a.a((com.evtetro.sdk.direction.ui.plugin.a) target);
                return;
        }
    }
}
