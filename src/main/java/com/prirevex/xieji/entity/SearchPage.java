/*
 * Holds two lists, searches and searchHots. Their bean classes have the same shape, one content
 * string each, but they are distinct types, so entries from the two lists can't share one typed
 * list.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Recent and hot search words. */
public class SearchPage {
    private List<SearchesBean> searches;
    private List<SearchHotsBean> searchHots;

    public List<SearchesBean> getSearches() {
        return searches;
    }

    public List<SearchHotsBean> getSearchHots() {
        return searchHots;
    }

    public static class SearchesBean {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class SearchHotsBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
