package com.google.android.libraries.searchinapps;

/**
 * Receives the outcome of a suggestions or trending-searches request: a view generator on success,
 * or the failure's message.
 */
public interface GetSearchSuggestionsViewGeneratorCallback {
    void onSuccess(SearchSuggestionsViewGenerator searchSuggestionsViewGenerator);

    void onError(String error);
}
