package com.evtetro.sdk.plugins.places.autocomplete.ui;

import com.evtetro.sdk.plugins.places.autocomplete.model.SearchItem;

/**
 * Told which row of the autocomplete list was tapped.
 */
public interface ResultClickCallback {

    void onClick(SearchItem item);
}
