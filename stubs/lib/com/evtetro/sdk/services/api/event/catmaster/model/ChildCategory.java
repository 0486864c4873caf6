/*
 * Stand-in for the map SDK's feedback category below a parent (and the one below that).
 */
package com.evtetro.sdk.services.api.event.catmaster.model;

import java.util.List;

public class ChildCategory {
    private Integer id;
    private String name;
    private String icon;
    private List<ChildCategory> subChildCategories;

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

    public List<ChildCategory> getSubChildCategories() {
        return subChildCategories;
    }
}
