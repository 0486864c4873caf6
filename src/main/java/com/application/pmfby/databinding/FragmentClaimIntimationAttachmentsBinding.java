/*
 * Gives typed, non-null access to the views of the fragment_claim_intimation_attachments layout,
 * so callers avoid repeated id lookups and casts. The inflate overloads build the view tree,
 * optionally add it to a parent, and pass the root to bind. bind resolves ten required child views
 * by id, wraps the header include in its own binding, and only then calls the private constructor.
 * A missing id stops the lookups at once and bind throws instead of returning, so any binding that
 * exists has every field filled.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentClaimIntimationAttachmentsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final NonLoaneeApplicationHeaderBinding header;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final RecyclerView rvFarmVideo;

    @NonNull
    public final RecyclerView rvImage1;

    @NonNull
    public final RecyclerView rvImage2;

    @NonNull
    public final RecyclerView rvImage3;

    @NonNull
    public final RecyclerView rvZoomedImage;

    @NonNull
    public final TextViewPlus tvIntimationId;

    @NonNull
    public final TextViewPlus tvSaveNext;

    @NonNull
    public final TextViewPlus tvVideoTitle;

    private FragmentClaimIntimationAttachmentsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull NestedScrollView nsv,
            @NonNull RecyclerView rvFarmVideo, @NonNull RecyclerView rvImage1,
            @NonNull RecyclerView rvImage2, @NonNull RecyclerView rvImage3,
            @NonNull RecyclerView rvZoomedImage, @NonNull TextViewPlus tvIntimationId,
            @NonNull TextViewPlus tvSaveNext, @NonNull TextViewPlus tvVideoTitle) {
        this.rootView = rootView;
        this.header = header;
        this.nsv = nsv;
        this.rvFarmVideo = rvFarmVideo;
        this.rvImage1 = rvImage1;
        this.rvImage2 = rvImage2;
        this.rvImage3 = rvImage3;
        this.rvZoomedImage = rvZoomedImage;
        this.tvIntimationId = tvIntimationId;
        this.tvSaveNext = tvSaveNext;
        this.tvVideoTitle = tvVideoTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClaimIntimationAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClaimIntimationAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachment is left false so the call still returns the inflated root itself. Attaching
        // is done separately below, so bind always sees that root and never the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_claim_intimation_attachments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClaimIntimationAttachmentsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the first missing view can be reported below.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below. The block's
        // only normal exit is the return, so reaching the code after it means id holds the missing
        // view's id.
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Bound right after its root is found and before the later lookups run, so anything
            // thrown from the nested bind surfaces ahead of a missing nsv or RecyclerView.
            NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.rv_farm_video;
            RecyclerView rvFarmVideo = ViewBindings.findChildViewById(rootView, id);
            if (rvFarmVideo == null) {
                break missingId;
            }

            id = R.id.rv_image_1;
            RecyclerView rvImage1 = ViewBindings.findChildViewById(rootView, id);
            if (rvImage1 == null) {
                break missingId;
            }

            id = R.id.rv_image_2;
            RecyclerView rvImage2 = ViewBindings.findChildViewById(rootView, id);
            if (rvImage2 == null) {
                break missingId;
            }

            id = R.id.rv_image_3;
            RecyclerView rvImage3 = ViewBindings.findChildViewById(rootView, id);
            if (rvImage3 == null) {
                break missingId;
            }

            id = R.id.rv_zoomed_image;
            RecyclerView rvZoomedImage = ViewBindings.findChildViewById(rootView, id);
            if (rvZoomedImage == null) {
                break missingId;
            }

            id = R.id.tv_intimation_id;
            TextViewPlus tvIntimationId = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimationId == null) {
                break missingId;
            }

            id = R.id.tv_save_next;
            TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveNext == null) {
                break missingId;
            }

            id = R.id.tv_video_title;
            TextViewPlus tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CoordinatorLayout; any other root type
            // fails here with ClassCastException even though all ten lookups succeeded.
            return new FragmentClaimIntimationAttachmentsBinding((CoordinatorLayout) rootView, binding_header, nsv,
                    rvFarmVideo, rvImage1, rvImage2, rvImage3, rvZoomedImage, tvIntimationId, tvSaveNext, tvVideoTitle);
        }
        // Ids are checked in alphabetical order of their names. If both rv_image_2 and
        // tv_save_next are absent, id still holds R.id.rv_image_2, so the message names only that
        // one, in its full package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
