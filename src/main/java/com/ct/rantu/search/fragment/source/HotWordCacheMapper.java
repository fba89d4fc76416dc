/*
 * Used as a flatMap step in the forced or cache-miss hot-word fetch. It stores a usable server
 * result in the repository's cachedHotWords and re-emits the same list, so subscribers see the
 * server response.
 */
package com.ct.rantu.search.fragment.source;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;

import java.util.List;

class HotWordCacheMapper implements Func1<List<ListHotSearchKeywordResponse.ResponseDataResult>, Observable<List<ListHotSearchKeywordResponse.ResponseDataResult>>> {
    final SearchRepository repository;

    HotWordCacheMapper(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<ListHotSearchKeywordResponse.ResponseDataResult>> call(List<ListHotSearchKeywordResponse.ResponseDataResult> input) {
        // A null or empty result never replaces the cache. It is still emitted downstream, and the
        // next non-forced load tries the server again if the cache is still empty.
        if (input != null && !input.isEmpty()) {
            this.repository.cachedHotWords = input;
        }
        return Observable.just(input);
    }
}
