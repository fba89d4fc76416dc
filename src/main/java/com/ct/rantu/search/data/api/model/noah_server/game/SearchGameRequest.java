/*
 * Paged game search request. Data adds a keyword to the inherited page fields, and toString joins
 * the path, version 1.0.1 and those values into one string.
 */
package com.ct.rantu.search.data.api.model.noah_server.game;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

@ModelRef
public class SearchGameRequest extends NGRequest<SearchGameRequest.Data> {

    public SearchGameRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        return "/" + "api" + "/" + "noah_server.game.searchGame" + "?ver=" + "1.0.1" + data.toString();
    }

    @ModelRef
    public static class Data extends IndexPageRequest {
        public String keyword;

        @Override
        public String toString() {
            // Values are joined with no separator, so keyword "rpg" with page 2 and size 10 gives
            // "rpg210". A null keyword prints as "null".
            return "" + keyword + page.page + page.size;
        }
    }
}
