/*
 * Builds the network observables for keyword suggestions, hot keywords and game search: each wraps
 * a MasoRequest in RequestOnSubscribe, checks the response with an error handler and maps it to
 * the list the caller needs. Nothing is sent until a subscriber arrives.
 */
package com.ct.rantu.search.fragment.source;

import rx.Observable;
import rx.schedulers.Schedulers;

import cn.brivovia.maso.request.MasoRequest;

import com.ct.rantu.libraries.maso.RequestOnSubscribe;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;
import com.ct.rantu.search.data.api.service.noah_game_biz.SearchKeywordService;
import com.ct.rantu.search.data.api.service.noah_server.SearchGameService;
import com.ct.rantu.search.data.entity.SearchSuggestion;

import java.util.List;

class SearchDataSource {

    /**
     * Only this method applies subscribeOn(Schedulers.io()) itself; the other two run on whatever
     * scheduler the caller chooses.
     */
    public Observable<List<SearchSuggestion>> searchKeywords(String keyword, int pageIndex, int pageSize) {

        MasoRequest request = SearchKeywordService.INSTANCE.loadSearchKeywords(keyword, pageIndex, pageSize);

        // Suggestions and game searches set a cache time of 0 and hot keywords 3600; when the
        // service returns no request the setting is skipped.
        if (request != null) {
            request.setCacheTime(0);
        }

        // Each response passes its error handler before it is mapped. The suggestion chain maps
        // with flatMap, the others with map.
        return Observable.create(new RequestOnSubscribe(request))
            .doOnNext(new SearchKeywordErrorHandler(this))
            .flatMap(new SearchKeywordMapper(this))
            .subscribeOn(Schedulers.io());
    }

    /**
     * 热词，设置缓存
     */
    public Observable<List<ListHotSearchKeywordResponse.ResponseDataResult>> hotKeywords(int limit) {

        MasoRequest request = SearchKeywordService.INSTANCE.loadHotKeywords(limit);

        if (request != null) {
            request.setCacheTime(3600);
        }

        // Unlike searchKeywords, whose mapper returns an Observable and needs flatMap, this mapper
        // returns the list itself, so map suffices.
        return Observable.create(new RequestOnSubscribe(request))
            .doOnNext(new HotKeywordErrorHandler(this))
            .map(new HotKeywordMapper(this));
    }

    public Observable<List<SearchGameResponse.ResponseDataList>> searchGames(String keyword, int pageIndex, int pageSize) {

        MasoRequest request = SearchGameService.INSTANCE.search(keyword, pageIndex, pageSize);

        if (request != null) {
            request.setCacheTime(0);
        }

        return Observable.create(new RequestOnSubscribe(request))
            .doOnNext(new SearchGameErrorHandler(this))
            .map(new SearchGameMapper(this));
    }
}
