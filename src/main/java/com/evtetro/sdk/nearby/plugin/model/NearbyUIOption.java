package com.evtetro.sdk.nearby.plugin.model;

import androidx.annotation.Nullable;

/**
 * The search settings of the nearby widget: radius in metres, and the optional bounds, filter,
 * pod, sort and the rest that each search sends as they are. A value left unset is not sent.
 */
public class NearbyUIOption {
    private final Builder builder;

    private NearbyUIOption(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable public Integer radius() { return builder.radius; }
    @Nullable public String bounds() { return builder.bounds; }
    @Nullable public Boolean explain() { return builder.explain; }
    @Nullable public String filter() { return builder.filter; }
    @Nullable public String pod() { return builder.pod; }
    @Nullable public Boolean richData() { return builder.richData; }
    @Nullable public String searchBy() { return builder.searchBy; }
    @Nullable public String sortBy() { return builder.sortBy; }
    @Nullable public String userName() { return builder.userName; }

    public static class Builder {
        private Integer radius = 1000;
        private String bounds;
        private Boolean explain;
        private String filter;
        private String pod;
        private Boolean richData;
        private String searchBy;
        private String sortBy;
        private String userName;

        public Builder radius(@Nullable Integer radius) {
            this.radius = radius;
            return this;
        }

        public NearbyUIOption build() {
            return new NearbyUIOption(this);
        }
    }
}
