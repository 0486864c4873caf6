/*
 * Binds a list of search items to two row layouts in a RecyclerView: suggestion items get a
 * one-line suggested row, and every other item gets a result row with icon, name, address and, for
 * place results, a distance. getItemViewType picks 0 or 1 from the item type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder tells the rows apart by holder class.
 * Optional PlaceOptions colours and an optional click callback are held on the adapter and applied
 * at each bind; setting new options re-binds every row.
 */
package com.evtetro.sdk.plugins.places.autocomplete.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.plugins.places.R;
import com.evtetro.sdk.plugins.places.autocomplete.model.PlaceOptions;
import com.evtetro.sdk.plugins.places.autocomplete.model.SearchItem;
import com.evtetro.sdk.services.api.autosuggest.model.SuggestedSearchAtlas;

import java.text.DecimalFormat;
import java.util.List;

/**
 * RecyclerView adapter for the search results list.
 */
public final class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as passed, not copied; the adapter never calls notify on its own when this list
     * changes, so whoever changes it must.
     */
    private final List<SearchItem> items;
    /**
     * Null until setPlaceOptions is called; every colour step in the bind is skipped while it is
     * null.
     */
    private PlaceOptions placeOptions;
    /**
     * While null, rows are bound without a new click listener being set.
     */
    @Nullable
    private ResultClickCallback resultClickCallback;

    public SearchResultsAdapter(List<SearchItem> items) {
        this.items = items;
    }

    public void setPlaceOptions(PlaceOptions placeOptions) {
        this.placeOptions = placeOptions;
        // Re-binds every visible row so the new colours show at once rather than only on rows
        // bound later.
        notifyDataSetChanged();
    }

    public void setResultClickCallback(@Nullable ResultClickCallback resultClickCallback) {
        this.resultClickCallback = resultClickCallback;
    }

    /**
     * Empty fields are collapsed with setHeight(0), which also pins the TextView's max height at
     * 0; a recycled row would then stay hidden even with text, so a zero max height is lifted
     * before the text is set.
     */
    private static void showText(TextView view, CharSequence text) {
        if (view.getMaxHeight() == 0) {
            view.setMaxHeight(Integer.MAX_VALUE);
        }
        view.setText(text);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and the bind are never reached for it.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Item type 4 is a suggested search and uses its own layout (view type 0)
        if (items.get(position).getType() == SearchItem.TYPE_SUGGESTION) {
            // The value 0 must match the check in onCreateViewHolder that inflates the suggested
            // layout.
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class picks the branch, and it matches the item because onCreateViewHolder
        // builds a ResultViewHolder only for view type 1.
        if (holder instanceof ResultViewHolder) {

            ResultViewHolder viewHolder = (ResultViewHolder) holder;
            // Bind the result to the view holder
            if (resultClickCallback != null) {
                viewHolder.bindClickListener(items.get(position), resultClickCallback);
            }
            // Set custom options if available
            if (placeOptions != null) {
                viewHolder.getBackgroundLayout().setBackgroundColor(placeOptions.resultBackgroundColor());
                viewHolder.getAddressView().setTextColor(placeOptions.addressTextColor());
            }
            // Set item icon: 1 = history, 2 = search result, 3 = favorite
            if (items.get(position).getType() == 1) {

                viewHolder.getTypeIcon().setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.evtetro_search_ic_history));
                if (placeOptions != null) {
                    viewHolder.getNameView().setTextColor(placeOptions.savedPlaceNameTextColor());
                }
            } else if (items.get(position).getType() == SearchItem.TYPE_PLACE) {
                viewHolder.getTypeIcon().setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.evtetro_search_ic_place));
                if (placeOptions != null) {
                    viewHolder.getNameView().setTextColor(placeOptions.placeNameTextColor());
                }
            } else if (items.get(position).getType() == 3) {
                viewHolder.getTypeIcon().setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.evtetro_search_ic_favorite));
                if (placeOptions != null) {
                    viewHolder.getNameView().setTextColor(placeOptions.favoritePlaceNameTextColor());
                }
            }

            // Set result name and address
            if (items.get(position).getType() == 3) {
                // Type 3 items take name and address from getPlaceDetails(), all other result
                // types from getPlace(); a null field collapses its TextView to zero height
                // instead of showing empty text.
                if (items.get(position).getPlaceDetails().getPlaceName() != null) {
                    showText(viewHolder.getNameView(), items.get(position).getPlaceDetails().getPlaceName());
                } else {
                    viewHolder.getNameView().setHeight(0);
                }
                if (items.get(position).getPlaceDetails().getPlaceAddress() == null) {
                    viewHolder.getAddressView().setHeight(0);
                } else {
                    showText(viewHolder.getAddressView(), items.get(position).getPlaceDetails().getPlaceAddress());
                }
            } else {
                if (items.get(position).getPlace().placeName != null) {
                    showText(viewHolder.getNameView(), items.get(position).getPlace().placeName);
                } else {
                    viewHolder.getNameView().setHeight(0);
                }
                if (items.get(position).getPlace().placeAddress == null) {
                    viewHolder.getAddressView().setHeight(0);
                } else {
                    showText(viewHolder.getAddressView(), items.get(position).getPlace().placeAddress);
                }
            }


            // Show the distance for search results
            if (items.get(position).getType() == SearchItem.TYPE_PLACE) {

                if (placeOptions != null) {
                    viewHolder.getDistanceView().setTextColor(placeOptions.distanceTextColor());
                }
                Double distance = items.get(position).getPlace().distance;
                // A null, zero or negative distance hides the view, so no "0 mtr" is ever shown.
                if (distance != null && distance > 0) {
                    viewHolder.getDistanceView().setVisibility(View.VISIBLE);
                    String returnedDistance;
                    // Worked values: 850.7 gives "850 mtr" because intValue truncates, and 2345
                    // gives 2.345 km, which the pattern below shows as "2.3 km".
                    if (distance < 1000) {
                        int distanceInt = distance.intValue();
                        returnedDistance = " mtr";
                        returnedDistance = new StringBuilder().append(distanceInt).append(returnedDistance).toString();
                    } else if (distance < 10000) {
                        // Pattern "#.#" keeps at most one decimal and drops a trailing zero, so
                        // 3000 shows as "3 km"; the decimal separator follows the default locale.
                        DecimalFormat decimalFormat = new DecimalFormat("#.#");
                        returnedDistance = decimalFormat.format(distance / 1000) + " km";
                    } else {
                        // intValue truncates first and integer division by 1000 truncates again,
                        // so 19999 gives "19 km".
                        int distanceInt = distance.intValue();
                        returnedDistance = " km";
                        returnedDistance = new StringBuilder().append(distanceInt / 1000).append(returnedDistance).toString();
                    }
                    viewHolder.getDistanceView().setText(returnedDistance);
                } else {
                    viewHolder.getDistanceView().setVisibility(View.GONE);
                }
            } else {
                // Non-place rows always hide the distance, so a recycled row that last showed a
                // place result does not keep its old value.
                viewHolder.getDistanceView().setVisibility(View.GONE);
            }
        } else {
            // Suggestion rows join keyword, identifier and location with single spaces; for
            // example the parts "a", "b" and "c" give "a b c".
            SuggestedSearchAtlas suggestion = items.get(position).getSuggestion();
            StringBuilder suggestedItemName = new StringBuilder(suggestion.keyword);
            suggestedItemName.append(" ").append(suggestion.identifier).append(" ").append(suggestion.location);
            ((SuggestedResultViewHolder) holder).getNameView().setText(suggestedItemName);
            // Set custom options if available
            if (placeOptions != null) {
                ((SuggestedResultViewHolder) holder).getBackgroundLayout().setBackgroundColor(placeOptions.resultBackgroundColor());
                ((SuggestedResultViewHolder) holder).getNameView().setTextColor(placeOptions.placeNameTextColor());
            }
            // Bind the result to the view holder
            if (resultClickCallback != null) {
                ((SuggestedResultViewHolder) holder).bindClickListener(items.get(position), resultClickCallback);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View searchResultItemView;
        // View type 0 comes from getItemViewType for suggestion items; any other value gets the
        // result row layout.
        if (viewType == 0) {
            // The parent is passed so layout params are built for it, while attachToRoot is false
            // because RecyclerView adds the view itself.
            searchResultItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.evtetro_search_suggested_item_result, parent, false);
            return new SuggestedResultViewHolder(searchResultItemView);
        } else {
            searchResultItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.evtetro_search_item_search_result, parent, false);
            return new ResultViewHolder(searchResultItemView);
        }
    }

    /**
     * Looks up the result row's views once when created, so each bind reuses them instead of
     * searching the view tree again.
     */
    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView addressView;
        private final TextView distanceView;
        private final ImageView typeIcon;
        private final View backgroundLayout;

        public ResultViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_place_name);
            addressView = itemView.findViewById(R.id.tv_address);
            distanceView = itemView.findViewById(R.id.tv_distance);
            typeIcon = itemView.findViewById(R.id.iv_search_type);
            backgroundLayout = itemView.findViewById(R.id.searchResultBackgroundLayout);
        }

        View getBackgroundLayout() {
            return backgroundLayout;
        }

        /**
         * Replaces any listener on the whole row, so a recycled row reports its new item when
         * clicked.
         */
        public void bindClickListener(SearchItem value, ResultClickCallback resultClickCallback) {
            itemView.setOnClickListener(new ResultClickListener(value, resultClickCallback));
        }

        TextView getNameView() {
            return nameView;
        }

        TextView getAddressView() {
            return addressView;
        }

        TextView getDistanceView() {
            return distanceView;
        }

        ImageView getTypeIcon() {
            return typeIcon;
        }
    }

    /**
     * Holder for the suggestion row; it caches only the name text and background views.
     */
    public static final class SuggestedResultViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final View backgroundLayout;

        public SuggestedResultViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_suggested_name);
            backgroundLayout = itemView.findViewById(R.id.suggestedResultBackgroundLayout);
        }

        public void bindClickListener(SearchItem value, ResultClickCallback resultClickCallback) {
            // Uses SuggestedResultClickListener, which forwards the item to the same callback as
            // result rows.
            itemView.setOnClickListener(new SuggestedResultClickListener(value, resultClickCallback));
        }

        View getBackgroundLayout() {
            return backgroundLayout;
        }

        TextView getNameView() {
            return nameView;
        }
    }
}
