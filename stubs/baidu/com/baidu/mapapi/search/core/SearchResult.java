// Stand-in for the Baidu Map SDK 5.x search: the outcome of a search; with no search service here every
// search ends with RESULT_NOT_FOUND.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }
}
