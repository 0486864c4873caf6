/*
 * Stand-in for the map SDK's top-level feedback category.
 */
package com.evtetro.sdk.services.api.event.catmaster.model;

import java.util.List;

public class ParentCategory {
    private Integer id;
    private String name;
    private String icon;
    private List<ChildCategory> childCategories;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The icon's address at a size and theme; null when the service gives the category none. */
    public String getCategoryIcon(String size, Integer theme) {
        return icon == null ? null : icon + "/" + size + "/" + theme;
    }

    public List<ChildCategory> getChildCategories() {
        return childCategories;
    }
}
