/*
 * Acts on one PermissionFragment using the FragmentTransaction and Context passed to invoke.
 * Indexes 0 and 1 add or remove the fragment through Assent.Companion; 2 detaches it and any other
 * index removes it through static methods on PermissionFragment.
 */
package com.mitador.kotlin.permission.internal;

import android.content.Context;

import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function2;

// Applies a fragment transaction for the permission fragment, chosen by index.
public final class PermissionFragmentInvoker implements Function2 {
    /**
     * Values 0 to 2 are matched explicitly; any other value, including a negative one, falls
     * through to removeSelf.
     */
    public final int index;
    public final PermissionFragment fragment;

    public PermissionFragmentInvoker(PermissionFragment permissionFragment, int index) {
        this.index = index;
        this.fragment = permissionFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.index) {
            case 0:
                PermissionFragment permissionFragment = this.fragment;
                // Arguments must arrive as transaction first and context second; swapping them
                // throws ClassCastException.
                FragmentTransaction transaction = (FragmentTransaction) first;
                Context context = (Context) second;
                // The companion member is static, so the null reference is never dereferenced.
                Assent.Companion companion = null;
                return companion.addFragment(permissionFragment, transaction, context);
            case 1:
                PermissionFragment permissionFragment2 = this.fragment;
                FragmentTransaction transaction2 = (FragmentTransaction) first;
                Context context2 = (Context) second;
                Assent.Companion companion2 = null;
                return companion2.removeFragment(permissionFragment2, transaction2, context2);
            case 2:
                PermissionFragment permissionFragment3 = this.fragment;
                FragmentTransaction transaction3 = (FragmentTransaction) first;
                Context context3 = (Context) second;
                // From here on the static methods on PermissionFragment are called directly with
                // the fragment as first argument, rather than going through the companion.
                return PermissionFragment.detachSelf(permissionFragment3, transaction3, context3);
            default:
                PermissionFragment permissionFragment4 = this.fragment;
                FragmentTransaction transaction4 = (FragmentTransaction) first;
                Context context4 = (Context) second;
                return PermissionFragment.removeSelf(permissionFragment4, transaction4, context4);
        }
    }
}
