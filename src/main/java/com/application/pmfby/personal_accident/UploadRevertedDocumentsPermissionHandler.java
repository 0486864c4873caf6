/*
 * Serves three Kotlin Function1 callbacks of UploadRevertedDocumentsFragment: a bottom sheet
 * choice delivered as an Integer and two permission results. The selector picks the handler, and
 * that handler's return value is returned.
 */
package com.application.pmfby.personal_accident;

/* Consolidated permission handler for UploadRevertedDocumentsFragment. */
public final class UploadRevertedDocumentsPermissionHandler implements kotlin.jvm.functions.Function1 {

    public final int selector;
    public final UploadRevertedDocumentsFragment fragment;

    public UploadRevertedDocumentsPermissionHandler(UploadRevertedDocumentsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument type differs by branch: case 0 casts to Integer and the others to the
        // permission result type. An instance must therefore be attached to a callback of the
        // matching kind. Selectors above 1 reach the storage permission handler.
        return switch (selector) {
            case 0 -> UploadRevertedDocumentsFragment.onBottomSheetItemSelected(fragment, (Integer) arg);
            case 1 -> UploadRevertedDocumentsFragment.onMediaPermissionResult(fragment, (com.mitador.kotlin.permission.AssentResult) arg);
            default -> UploadRevertedDocumentsFragment.onStoragePermissionResult(fragment, (com.mitador.kotlin.permission.AssentResult) arg);
        };
    }
}
