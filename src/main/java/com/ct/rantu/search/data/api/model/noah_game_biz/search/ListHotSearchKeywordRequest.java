/*
 * Request model for the hot search keyword call. The constructor creates the Data payload, and
 * toString joins the endpoint path, version and requested size into one string.
 */
package com.ct.rantu.search.data.api.model.noah_game_biz.search;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class ListHotSearchKeywordRequest extends NGRequest<ListHotSearchKeywordRequest.Data> {
    public ListHotSearchKeywordRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        // The Data text follows the version with no separator, so a size of 10 gives
        // "...ver=1.0.0" followed directly by "10".
        return "/" + "api" + "/" + "noah_game_biz.search.listHotSearchKeyword" + "?ver=" + "1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data {
        public Integer size;

        @Override
        public String toString() {
            // A null size prints as "null".
            return "" + size;
        }
    }
}
