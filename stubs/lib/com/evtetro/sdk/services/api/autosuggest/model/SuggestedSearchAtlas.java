/*
 * Stand-in for the map SDK's suggested search: a keyword to search for, what it names and where.
 */
package com.evtetro.sdk.services.api.autosuggest.model;

public class SuggestedSearchAtlas {
    public String keyword;
    public String identifier;
    public String location;

    public SuggestedSearchAtlas(String keyword, String identifier, String location) {
        this.keyword = keyword;
        this.identifier = identifier;
        this.location = location;
    }
}
