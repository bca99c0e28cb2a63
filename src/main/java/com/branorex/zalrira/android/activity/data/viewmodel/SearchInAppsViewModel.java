/*
 * Holds the search-suggestions view generator and the chosen layout in a ViewModel, so both
 * outlive configuration changes of the screen that owns it.
 */
package com.branorex.zalrira.android.activity.data.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.android.libraries.searchinapps.SearchSuggestionsViewGenerator;
import com.google.android.libraries.searchinapps.SearchSuggestionsViewOptions;

public class SearchInAppsViewModel extends ViewModel {

    /**
     * Both fields stay null until their setters run, so a getter called earlier returns null.
     */
    private SearchSuggestionsViewGenerator searchSuggestionsViewGenerator;
    private SearchSuggestionsViewOptions.Layout checkedLayout;


    public SearchSuggestionsViewGenerator getSearchSuggestionsViewGenerator() {
        return searchSuggestionsViewGenerator;
    }

    public SearchSuggestionsViewOptions.Layout getCheckedLayout() {
        return checkedLayout;
    }

    public void setSearchSuggestionsViewGenerator(SearchSuggestionsViewGenerator searchSuggestionsViewGenerator) {
        this.searchSuggestionsViewGenerator = searchSuggestionsViewGenerator;
    }

    public void setCheckedLayout(SearchSuggestionsViewOptions.Layout checkedLayout) {
        this.checkedLayout = checkedLayout;
    }

}
