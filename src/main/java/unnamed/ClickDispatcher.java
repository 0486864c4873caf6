/*
 * Routes click events from many list screens through a single View.OnClickListener class. Whoever
 * builds an instance picks an integer case and captures two objects. On click, onClick switches on
 * that case, casts both objects to the types that case expects, and hands them with the clicked
 * view to a static handler on the matching view holder. The instance keeps no other state and its
 * fields are final, so one instance can stay attached to a view across any number of clicks.
 */
package unnamed;

import android.view.View;

import com.application.pmfby.dashboard.adapter.DistrictListRecyclerAdapter;
import com.application.pmfby.dashboard.business.StateBusiness;
import com.application.pmfby.dashboard.business.adapter.AgentBusinessListRecyclerAdapter;
import com.application.pmfby.dashboard.business.adapter.AgentBusinessRecyclerAdapter;
import com.application.pmfby.dashboard.business.adapter.CropAdapter;
import com.application.pmfby.dashboard.business.adapter.CropRecyclerAdapter;
import com.application.pmfby.dashboard.business.adapter.StateBusinessRecyclerAdapter;
import com.application.pmfby.dashboard.home.adapter.InsuranceCompanyListAdapter;
import com.application.pmfby.dashboard.home.model.Data;
import com.application.pmfby.dashboard.pos.adapter.ActivePoAdapter;
import com.application.pmfby.dashboard.pos.adapter.AddOnCoversAdapter;
import com.application.pmfby.dashboard.pos.adapter.AddOnFarmCropAdapter;
import com.application.pmfby.dashboard.pos.adapter.AddOnsAdapter;
import com.application.pmfby.dashboard.pos.adapter.DistrictListAdapter;
import com.application.pmfby.dashboard.pos.adapter.PosApplicationAdapter;
import com.application.pmfby.dashboard.pos.adapter.PosAssignToAdapter;
import com.application.pmfby.dashboard.pos.draft.adapter.DraftApplicationAdapter;
import com.application.pmfby.dashboard.pos.draft.adapter.DraftApplicationDetailAdapter;
import com.application.pmfby.dashboard.pos.model.AddOnModel;
import com.application.pmfby.dashboard.pos.paid.adapter.PaidApplicationAdapter;
import com.application.pmfby.dashboard.pos.rejected.adapter.RejectedApplicationAdapter;
import com.application.pmfby.dashboard.pos.reverted.adapter.RevertedApplicationAdapter;
import com.application.pmfby.dashboard.wallet.WalletHistoryAdapter;
import com.application.pmfby.dashboard.wallet.WalletTransactionAdapter;
import com.application.pmfby.dashboard.wallet.adapter.WalletSummaryAdapter;
import com.application.pmfby.dashboard.wallet.model.Transaction;
import com.application.pmfby.databinding.AddOnsItemBinding;
import com.application.pmfby.databinding.WalletHistoryItemNewBinding;
import com.application.pmfby.farmer.home.adapter.HomeCardsAdapter;
import com.application.pmfby.farmer.home.model.HomeCard;
import com.application.pmfby.farmer.transactions.adapter.FarmerTransactionsAdapter;
import com.application.pmfby.localization.LanguageSelectionAdapter;
import com.application.pmfby.non_loanee_form.model.CropData;
import com.application.pmfby.wallet.model.WalletDetails;
import com.application.pmfby.wallet.model.WalletRecharge;

/**
 * Shared click listener that forwards a click to one of several view-holder handlers,
 * selected by caseIndex, passing the two captured objects along.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the handler in onClick. Values 0 to 28 each map to one handler, and every other
     * value, including negatives, falls to the language selection handler.
     */
    public final int caseIndex;
    /**
     * First argument given to the handler. In most cases it is an adapter or its click listener,
     * but cases 13, 23 and 25 hold the data item here instead (AddOnModel, WalletRecharge,
     * Transaction).
     */
    public final Object owner;
    /**
     * Second argument given to the handler. It is a data model, a view holder, or, for cases 13
     * and 23, a generated view binding, and its runtime type must match the cast in the chosen
     * case.
     */
    public final Object item;

    /**
     * Stores the three values without checks. A mismatch between caseIndex and the objects' types
     * shows up only when the view is clicked, as a ClassCastException from the casts in onClick.
     * Null objects pass the casts and reach the handler as null.
     */
    public ClickDispatcher(int caseIndex, Object owner, Object item) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends with break, so exactly one handler runs per click. For example, an
        // instance built with 22, a WalletHistoryAdapter and a WalletRecharge calls
        // WalletHistoryAdapter.ViewHolder.notifyItemClicked(adapter, recharge, view).
        switch (caseIndex) {
            // Cases 0 and 1 share the FAQAdapter owner and differ only in the view holder type, a
            // string answer or a table answer.
            case 0:
                FAQAdapter.StringFAQViewHolder.onAnswerClick((FAQAdapter) owner, (FAQAdapter.StringFAQViewHolder) item, view);
                break;
            case 1:
                FAQAdapter.TableFAQViewHolder.onAnswerClick((FAQAdapter) owner, (FAQAdapter.TableFAQViewHolder) item, view);
                break;
            case 2:
                DistrictListRecyclerAdapter.ViewHolder.dispatchItemClick((DistrictListRecyclerAdapter.OnItemClickListener) owner, (Data) item, view);
                break;
            // Cases 3, 4, 6, 7, 9, 15 and 17 to 21 all cast item to StateBusiness, so for these
            // cases only the owner's listener type tells them apart.
            case 3:
                AgentBusinessListRecyclerAdapter.ViewHolder.dispatchClick((AgentBusinessListRecyclerAdapter.OnItemClickListener) owner, (StateBusiness) item, view);
                break;
            case 4:
                AgentBusinessRecyclerAdapter.ViewHolder.dispatchClick((AgentBusinessRecyclerAdapter.OnItemClickListener) owner, (StateBusiness) item, view);
                break;
            case 5:
                CropAdapter.ViewHolder.dispatchClick((CropAdapter.OnItemClickListener) owner, (CropData) item, view);
                break;
            case 6:
                CropRecyclerAdapter.ViewHolder.dispatchClick((CropRecyclerAdapter.OnItemClickListener) owner, (StateBusiness) item, view);
                break;
            case 7:
                StateBusinessRecyclerAdapter.ViewHolder.dispatchClick((StateBusinessRecyclerAdapter.OnItemClickListener) owner, (StateBusiness) item, view);
                break;
            case 8:
                InsuranceCompanyListAdapter.ViewHolder.onCompanyClick((InsuranceCompanyListAdapter) owner, (Data) item, view);
                break;
            case 9:
                ActivePoAdapter.ViewHolder.dispatchItemClick((ActivePoAdapter.OnItemClickListener) owner, (StateBusiness) item, view);
                break;
            case 10:
                AddOnCoversAdapter.ViewHolder.dispatchItemClick((AddOnCoversAdapter.OnItemClickListener) owner, (AddOnCoversAdapter.ViewHolder) item, view);
                break;
            case 11:
                AddOnFarmCropAdapter.ViewHolder.dispatchExpandClick((AddOnFarmCropAdapter) owner, (AddOnFarmCropAdapter.ViewHolder) item, view);
                break;
            // Cases 12 and 13 both serve the add-on row. Case 12 passes the listener and the
            // model. Case 13 passes the model first and the row binding second, swapping the usual
            // roles of owner and item.
            case 12:
                AddOnsAdapter.ViewHolder.notifyTransactionCopy((AddOnsAdapter.OnItemClickListener) owner, (AddOnModel) item, view);
                break;
            case 13:
                AddOnsAdapter.ViewHolder.copyUtrToClipboard((AddOnModel) owner, (AddOnsItemBinding) item, view);
                break;
            case 14:
                DistrictListAdapter.ViewHolder.onDeleteClick((DistrictListAdapter.OnItemClickListener) owner, (DistrictListAdapter.ViewHolder) item, view);
                break;
            case 15:
                PosApplicationAdapter.ViewHolder.dispatchItemClick((PosApplicationAdapter.OnItemClickListener) owner, (StateBusiness) item, view);
                break;
            case 16:
                PosAssignToAdapter.ViewHolder.dispatchPosSelect((PosAssignToAdapter.OnItemClickListener) owner, (PosAssignToAdapter.ViewHolder) item, view);
                break;
            case 17:
                DraftApplicationAdapter.ViewHolder.dispatchItemClick((DraftApplicationAdapter.OnItemClickListener) owner, (StateBusiness) item, view);
                break;
            case 18:
                DraftApplicationDetailAdapter.ViewHolder.dispatchItemClick((DraftApplicationDetailAdapter.OnItemClickListener) owner, (StateBusiness) item, view);
                break;
            case 19:
                PaidApplicationAdapter.ViewHolder.dispatchItemClick((PaidApplicationAdapter.OnItemClickListener) owner, (StateBusiness) item, view);
                break;
            case 20:
                RejectedApplicationAdapter.ViewHolder.handleItemClick((RejectedApplicationAdapter.OnItemClickListener) owner, (StateBusiness) item, view);
                break;
            case 21:
                RevertedApplicationAdapter.ViewHolder.dispatchItemClick((RevertedApplicationAdapter.OnItemClickListener) owner, (StateBusiness) item, view);
                break;
            // Cases 22 and 23 mirror 12 and 13 for wallet history rows: 22 goes through the
            // adapter with the recharge record, while 23 takes the record as owner and the row
            // binding as item.
            case 22:
                WalletHistoryAdapter.ViewHolder.notifyItemClicked((WalletHistoryAdapter) owner, (WalletRecharge) item, view);
                break;
            case 23:
                WalletHistoryAdapter.ViewHolder.copyTransactionId((WalletRecharge) owner, (WalletHistoryItemNewBinding) item, view);
                break;
            // Cases 24 and 25 follow the same split for wallet transactions, but case 25 passes
            // the view holder rather than a binding as its second argument.
            case 24:
                WalletTransactionAdapter.ViewHolder.handleItemClick((WalletTransactionAdapter) owner, (Transaction) item, view);
                break;
            case 25:
                WalletTransactionAdapter.ViewHolder.handleCopyClick((Transaction) owner, (WalletTransactionAdapter.ViewHolder) item, view);
                break;
            case 26:
                WalletSummaryAdapter.ViewHolder.handleItemClick((WalletSummaryAdapter) owner, (WalletDetails) item, view);
                break;
            case 27:
                HomeCardsAdapter.ImageViewHolder.handleItemClick((HomeCardsAdapter) owner, (HomeCard) item, view);
                break;
            case 28:
                FarmerTransactionsAdapter.ViewHolder.dispatchItemClick((FarmerTransactionsAdapter) owner, (Transaction) item, view);
                break;
            // Any caseIndex outside 0 to 28 lands here, so an unexpected value still calls the
            // language selection handler. Its casts then throw unless the objects really are a
            // LanguageSelectionAdapter and one of its view holders.
            default:
                LanguageSelectionAdapter.ViewHolder.onItemClick((LanguageSelectionAdapter) owner, (LanguageSelectionAdapter.ViewHolder) item, view);
                break;
        }
    }
}
