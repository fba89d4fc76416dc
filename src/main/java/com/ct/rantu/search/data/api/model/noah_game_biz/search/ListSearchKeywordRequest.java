/*
 * Paged request model for keyword suggestions. The constructor creates Data, which carries the
 * keyword alongside the inherited page fields, and toString builds one string from the path,
 * version, keyword, page and size.
 */
package com.ct.rantu.search.data.api.model.noah_game_biz.search;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

@ModelRef
public class ListSearchKeywordRequest extends NGRequest<ListSearchKeywordRequest.Data> {

    public ListSearchKeywordRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        return "/" + "api" + "/" + "noah_game_biz.search.listSearchKeyword" + "?ver=" + "1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data extends IndexPageRequest {
        public String keyword;

        @Override
        public String toString() {
            // Values are joined with no separator, so keyword "ab" with page 1 and size 20 gives
            // "ab120". A null keyword prints as "null".
            return "" + keyword + page.page + page.size;
        }
    }
}
