/*
 * Bundles many one-argument functions into a single Kotlin Function1: the constructor fixes a
 * selector, and invoke() switches on it, casts its one argument to the type the chosen branch
 * needs and returns that branch's result as an Object. The branches call static helpers of
 * fragments, an adapter's view holders, the application class and several DAO implementation
 * classes. The selector is the only state and is final, so one instance always runs the same
 * branch, and no state is carried from one call to the next.
 */
package androidx.work.impl.utils;

import androidx.sqlite.SQLiteConnection;

import com.application.pmfby.application.ApplicationListFragment$mClickListener$1;
import com.application.pmfby.core.PmfbyApplication;
import com.application.pmfby.dashboard.SurveySurveyorDashboardFragment;
import com.application.pmfby.dashboard.business.InsuranceDetailFragment$mClickListener$1;
import com.application.pmfby.dashboard.home.PosDashboardFragment;
import com.application.pmfby.dashboard.home.model.Data;
import com.application.pmfby.dashboard.pos.addOn.AddOnApplicationsListFragment$mClickListener$1;
import com.application.pmfby.dashboard.pos.addOn.AddonPolicyDetailFragment;
import com.application.pmfby.dashboard.pos.addOn.PosAddonDashboardFragment;
import com.application.pmfby.dashboard.pos.model.AddOnModel;
import com.application.pmfby.database.attachment.AttachmentDao_Impl;
import com.application.pmfby.database.survey.CropsDao_Impl;
import com.application.pmfby.database.survey.IntimationDao_Impl;
import com.application.pmfby.database.survey.LookUpDao_Impl;
import com.application.pmfby.database.survey.SurveyLookUpDao_Impl;
import com.application.pmfby.database.timer.TimerDao_Impl;
import com.application.pmfby.farmer.claim_intimation.ClaimIntimationListFragment$mClickListener$1;
import com.application.pmfby.farmer.claim_intimation.FarmerIntimationsListFragment$mClickListener$1;
import com.application.pmfby.farmer.claim_intimation.adapter.ClaimIntimationListAdapter;
import com.application.pmfby.farmer.claim_intimation.model.FarmerPolicyData;
import com.application.pmfby.farmer.customer_support.CallsFragment;
import com.application.pmfby.farmer.customer_support.FarmerPolicyListFragment$mClickListener$1;
import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.registration.api.response.Broker;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
    // Chooses which function body invoke() runs.
    public final int selector;
    /**
     * No range check happens here; a selector outside 0 to 28 is accepted and later runs the
     * default branch.
     */
    public SwitchFunction(int selector){
        this.selector = selector;
    }
    /**
     * The argument must match the chosen branch's cast: selector 6 needs a Data, so passing a
     * String throws ClassCastException before PosDashboardFragment is reached. A null argument
     * passes every cast, so its handling rests on the called method.
     */
    @Override
    public final Object invoke(Object object) {
        switch (selector) {
            case 0:
                // Takes a boxed Long, so a caller passing an Integer fails the cast even though
                // the number would fit.
                return PreferenceUtils.a((Long) object);
            // Selectors 1, 4, 8, 24 and 25 each pass a String to a different click-listener
            // class's toCharSequence; the default branch does the same through asCharSequence.
            case 1:
                return ApplicationListFragment$mClickListener$1.toCharSequence((String) object);
            case 2:
                return PmfbyApplication.configureRemoteConfigSettings((FirebaseRemoteConfigSettings.Builder) object);
            case 3:
                return SurveySurveyorDashboardFragment.handleConfigResponse((ApiResponseData) object);
            case 4:
                return InsuranceDetailFragment$mClickListener$1.toCharSequence((String) object);
            case 5:
                return PosDashboardFragment.onWalletListLoaded((ApiResponseData) object);
            // Selectors 6 and 7 take the same Data type and differ only in which helper reads it;
            // 11 and 12 repeat that pair for the add-on dashboard.
            case 6:
                return PosDashboardFragment.districtNameOf((Data) object);
            case 7:
                return PosDashboardFragment.stateNameOf((Data) object);
            case 8:
                return AddOnApplicationsListFragment$mClickListener$1.toCharSequence((String) object);
            case 9:
                return AddonPolicyDetailFragment.adnIdText((AddOnModel) object);
            case 10:
                return PosAddonDashboardFragment.onWalletListResult((ApiResponseData) object);
            case 11:
                return PosAddonDashboardFragment.districtNameText((Data) object);
            case 12:
                return PosAddonDashboardFragment.stateNameText((Data) object);
            // Selectors 13 to 23 all take an SQLiteConnection and hand it straight to a DAO
            // implementation; this class neither opens nor closes the connection.
            case 13:
                return AttachmentDao_Impl.runDeleteAllAttachmentRows((SQLiteConnection) object);
            case 14:
                return AttachmentDao_Impl.queryAllAttachmentRows((SQLiteConnection) object);
            case 15:
                return AttachmentDao_Impl.queryUnSyncedAttachmentRows((SQLiteConnection) object);
            case 16:
                return CropsDao_Impl.runCropsQuery((SQLiteConnection) object);
            case 17:
                return IntimationDao_Impl.queryAllIntimations((SQLiteConnection) object);
            case 18:
                return IntimationDao_Impl.deleteAllIntimations2((SQLiteConnection) object);
            case 19:
                return IntimationDao_Impl.queryUnSyncedData((SQLiteConnection) object);
            case 20:
                return LookUpDao_Impl.runLookUpQuery((SQLiteConnection) object);
            case 21:
                return SurveyLookUpDao_Impl.runSurveyLookUpQuery((SQLiteConnection) object);
            case 22:
                return TimerDao_Impl.runTimerQuery((SQLiteConnection) object);
            case 23:
                return TimerDao_Impl.runTimerStatement((SQLiteConnection) object);
            case 24:
                return ClaimIntimationListFragment$mClickListener$1.toCharSequence((String) object);
            case 25:
                return FarmerIntimationsListFragment$mClickListener$1.toCharSequence((String) object);
            // Selectors 26 and 27 both take a FarmerPolicyData but go to different view holder
            // classes of the same adapter.
            case 26:
                return ClaimIntimationListAdapter.ClaimViewHolder.claimItemText((FarmerPolicyData) object);
            case 27:
                return ClaimIntimationListAdapter.PolicyViewHolder.policyItemText((FarmerPolicyData) object);
            case 28:
                return CallsFragment.hasDoNotSelectName((Broker) object);
            // Reached by selector 29 and by any value not matched above, so every such selector
            // needs a String argument.
            default:
                return FarmerPolicyListFragment$mClickListener$1.asCharSequence((String) object);
        }
    }
}
