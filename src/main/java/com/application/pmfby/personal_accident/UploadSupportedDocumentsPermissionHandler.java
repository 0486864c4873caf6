/*
 * Exposes two permission-result handlers and a bottom sheet selection handler of
 * UploadSupportedDocumentsFragment as one Kotlin Function1 class, returning whatever the chosen
 * handler returns.
 */
package com.application.pmfby.personal_accident;

/* Consolidated permission handler for UploadSupportedDocumentsFragment. */
public final class UploadSupportedDocumentsPermissionHandler implements kotlin.jvm.functions.Function1 {

    public final int selector;
    public final UploadSupportedDocumentsFragment fragment;

    public UploadSupportedDocumentsPermissionHandler(UploadSupportedDocumentsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unlike the reverted-documents handler, the Integer bottom sheet case is the default
        // here, and cases 0 and 1 take permission results. The same selector number therefore
        // means different things in the two classes; for example, 0 is a bottom sheet choice there
        // but a media permission result here.
        return switch (selector) {
            case 0 -> UploadSupportedDocumentsFragment.onMediaPermissionResult(fragment, (com.mitador.kotlin.permission.AssentResult) arg);
            case 1 -> UploadSupportedDocumentsFragment.onLegacyPermissionResult(fragment, (com.mitador.kotlin.permission.AssentResult) arg);
            default -> UploadSupportedDocumentsFragment.onBottomSheetItemSelected(fragment, (Integer) arg);
        };
    }
}
