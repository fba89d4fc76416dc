/*
 * Response model: result holds a state and data, whose list holds one keyword per entry.
 */
package com.ct.rantu.search.data.api.model.noah_game_biz.search;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListHotSearchKeywordResponse extends NGResponse<ListHotSearchKeywordResponse.Result> {
    public ListHotSearchKeywordResponse() {
        // A new instance never has a null result, though its state and data start null.
        result = new Result();
    }

    @ModelRef
    public static class ResponseDataResult {
        public String keyword;
    }

    @ModelRef
    public static class ResponseData {
        /**
         * Empty, not null, when no entries were set.
         */
        public List<ResponseDataResult> result = new ArrayList<>();
    }

    @ModelRef
    public static class Result {
        public NGState state;

        public ResponseData data;
    }
}
