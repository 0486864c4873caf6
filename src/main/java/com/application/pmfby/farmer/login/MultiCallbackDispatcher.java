/*
 * Implements ten callback interfaces in one class, so a single object type can stand in for many
 * small callbacks: activity results, task listeners, tab setup, canvas and accessibility hooks,
 * and transport and crash-reporting callbacks. Each instance pairs a target object with an index.
 * The interface method that is invoked casts target to the type it expects for that index and
 * calls a static handler with it. The index numbering is shared by all methods, so an instance
 * only makes sense through the interface its index belongs to; any other method sends it to that
 * method's default branch.
 */
package com.application.pmfby.farmer.login;

import android.graphics.Canvas;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.lifecycle.MutableLiveData;

import com.application.pmfby.farmer.pmfby_application.FragmentFarmerBankAccounts;
import com.application.pmfby.hospi_cash.FragmentPlanOptions;
import com.application.pmfby.non_loanee_form.NonLoaneeFormListFragment;
import com.application.pmfby.non_loanee_form.PaymentOptionListFragment;
import com.application.pmfby.non_loanee_form.DispatchingFunction1;
import com.application.pmfby.notification.DeepLinkHandlerActivity;
import com.application.pmfby.notification.NotificationUtils;
import com.application.pmfby.personal_accident.FragmentTransactions;
import com.application.pmfby.personal_accident.InsurancePlanFragment;
import com.application.pmfby.personal_accident.SearchApplicationsActivity;
import com.application.pmfby.survey.company.BlockLevelSurveyorFragment;
import com.application.pmfby.survey.company.SurveySearchActivity;
import com.mitador.kotlin.core.CoreBaseActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.CountDownLatch;

/**
 * Shared callback implementation for several listener interfaces; {@code index}
 * selects which static handler is called with the captured {@code target}.
 */
public final class MultiCallbackDispatcher implements ActivityResultCallback, OnSuccessListener, TabLayoutMediator.TabConfigurationStrategy, OnFailureListener, OnCompleteListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation {
    /**
     * Explicit cases are 0, 3, 4, 6, 7 and 11 to 14 for activity results, 1, 2 and 8 for success
     * listeners, 17 to 19 for critical sections, 22 for canvas operations, 24 for deferred
     * handlers and 26 to 28 for continuations. Any other value lands in the default branch of
     * whichever method is called.
     */
    public final int index;
    /**
     * Declared as Object so one field can hold any target. Each method casts it, and a target of
     * the wrong type for the index throws ClassCastException at that cast.
     */
    public final Object target;

    public MultiCallbackDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object execute() {
        // Returns the selected call's value to the SynchronizationGuard caller. Index 17 cleans up
        // the EventStore, 18 loads client metrics, and 19 and all other indexes forward to the
        // Uploader and WorkInitializer helpers.
        switch (index) {
            case 17: return ((EventStore) target).cleanUp();
            case 18: return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 19: return Uploader.c((Uploader) target);
            default: return WorkInitializer.a((WorkInitializer) target);
        }
    }

    @Override
    public void handle(Provider provider) {
        // Index 24 hands the provider to the native-component proxy. Any other index passes it,
        // with target cast to a remote-config listener, to RemoteConfigDeferredProxy.
        switch (index) {
            case 24: CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, provider); break;
            default: RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, provider); break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Each branch casts the raw result to ActivityResult and target to the owning fragment or
        // activity, so the screen its index names must register the instance. Unlisted indexes
        // reach SurveySearchActivity.
        switch (index) {
            case 0: VerifyMobileFragment.onHintResult((VerifyMobileFragment) target, (ActivityResult) result); break;
            case 3: VerifyPasswordFragment.onHintResult((VerifyPasswordFragment) target, (ActivityResult) result); break;
            case 4: FragmentFarmerBankAccounts.onActivityResult((FragmentFarmerBankAccounts) target, (ActivityResult) result); break;
            case 6: NonLoaneeFormListFragment.handleActivityResult((NonLoaneeFormListFragment) target, (ActivityResult) result); break;
            case 7: PaymentOptionListFragment.onRechargeWalletResult((PaymentOptionListFragment) target, (ActivityResult) result); break;
            case 11: FragmentTransactions.onActivityResultReceived((FragmentTransactions) target, (ActivityResult) result); break;
            case 12: InsurancePlanFragment.onActivityResultReceived((InsurancePlanFragment) target, (ActivityResult) result); break;
            case 13: SearchApplicationsActivity.handleActivityResult((SearchApplicationsActivity) target, (ActivityResult) result); break;
            case 14: BlockLevelSurveyorFragment.onFilterResult((BlockLevelSurveyorFragment) target, (ActivityResult) result); break;
            default: SurveySearchActivity.handleActivityResult((SurveySearchActivity) target, (ActivityResult) result); break;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Ignores index: every completed task goes to the FCM token handler, with target, which
        // must be a MutableLiveData.
        NotificationUtils.onFcmTokenComplete((MutableLiveData) target, task);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // Also ignores index; the tab and its position go straight to FragmentPlanOptions.
        FragmentPlanOptions.configureTab((FragmentPlanOptions) target, tab, i);
    }

    @Override
    public void onFailure(Exception e) {
        // Every failure reaches the deep-link activity's handler, whatever the index.
        DeepLinkHandlerActivity.onDynamicLinkFailure((DeepLinkHandlerActivity) target, e);
    }

    @Override
    public void onSuccess(Object result) {
        // Indexes 1 and 2 need a target of the type cast to in their branches. Index 8 and
        // unlisted indexes need a DispatchingFunction1, and the result is passed on without a
        // cast.
        switch (index) {
            case 1: VerifyMobileFragment.invokeHintCallback((androidx.navigation.fragment.c) target, result); break;
            case 2: VerifyPasswordFragment.invokeHintCallback((androidx.navigation.fragment.c) target, result); break;
            case 8: DeepLinkHandlerActivity.invokeListener((DispatchingFunction1) target, result); break;
            default: CoreBaseActivity.invokeCallback((DispatchingFunction1) target, result); break;
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Returns the handler's boolean unchanged; the accessibility framework reads it as whether
        // the command was handled.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) target, view, arguments);
    }

    @Override
    public void run(Canvas canvas) {
        // Index 22 draws through MaskableFrameLayout and every other index through NavigationView,
        // each with the supplied canvas.
        switch (index) {
            case 22: MaskableFrameLayout.b((MaskableFrameLayout) target, canvas); break;
            default: NavigationView.a((NavigationView) target, canvas); break;
        }
    }

    @Override
    public Object then(Task task) {
        // Returns the selected helper's value as the continuation result. Index 26 needs a
        // SessionReportingCoordinator target, 27 a CountDownLatch, 28 a Runnable, and the default
        // a SuccessContinuation.
        switch (index) {
            case 26: return SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
            case 27: return Utils.a((CountDownLatch) target, task);
            case 28: return CrashlyticsWorker.d((Runnable) target, task);
            default: return CrashlyticsWorker.e((SuccessContinuation) target, task);
        }
    }
}
