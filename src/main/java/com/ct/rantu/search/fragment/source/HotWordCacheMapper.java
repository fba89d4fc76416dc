package com.ct.rantu.search.fragment.source;

import b.bi;
import b.d.z;

import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;

import java.util.List;

class HotWordCacheMapper implements z<List<ListHotSearchKeywordResponse.ResponseDataResult>, bi<List<ListHotSearchKeywordResponse.ResponseDataResult>>> {
    final SearchRepository repository;

    HotWordCacheMapper(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public bi<List<ListHotSearchKeywordResponse.ResponseDataResult>> a(List<ListHotSearchKeywordResponse.ResponseDataResult> input) {
        // Only a non-empty reply replaces the cache. A null or empty reply keeps the older words
        // but is still passed on as it came.
        if (input != null && !input.isEmpty()) {
            this.repository.cachedHotWords = input;
        }
        return bi.b(input);
    }
}
