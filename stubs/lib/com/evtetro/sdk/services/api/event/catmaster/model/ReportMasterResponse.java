/*
 * Stand-in for the map SDK's feedback category list.
 */
package com.evtetro.sdk.services.api.event.catmaster.model;

import java.util.List;

public class ReportMasterResponse {
    private List<ParentCategory> parentCategories;

    public List<ParentCategory> getParentCategories() {
        return parentCategories;
    }
}
