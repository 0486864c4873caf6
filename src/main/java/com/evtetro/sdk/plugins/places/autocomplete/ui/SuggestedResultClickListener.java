/*
 * Click listener for a suggestion row: it stores one item and one callback at construction and
 * passes that item to the callback on every click.
 */
package com.evtetro.sdk.plugins.places.autocomplete.ui;

import android.view.View;

import com.evtetro.sdk.plugins.places.autocomplete.model.SearchItem;

final class SuggestedResultClickListener implements View.OnClickListener {

    final ResultClickCallback callback;
    final SearchItem item;

    SuggestedResultClickListener(SearchItem item, ResultClickCallback callback) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(item);
    }
}
