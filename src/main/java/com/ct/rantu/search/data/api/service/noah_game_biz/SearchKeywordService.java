/*
 * Entry point for the keyword calls. The single enum constant holds a SearchService proxy built by
 * the ServiceFactory. Each method checks that "noah_game_biz" is available, fills a request model,
 * and returns the call cast to MasoRequest. Callers must handle a null return, which signals that
 * the service is unavailable and that no request was built.
 */
package com.ct.rantu.search.data.api.service.noah_game_biz;

import cn.brivovia.maso.base.ServiceConfig;

import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordRequest;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListSearchKeywordRequest;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListSearchKeywordResponse;

public enum SearchKeywordService {
    INSTANCE;

    /**
     * Created once, when the enum constant is initialised, and shared by both methods.
     */
    private SearchService service = cn.brivovia.maso.base.service.core.ServiceFactory.INSTANCE.create(SearchService.class);

    public cn.brivovia.maso.request.MasoRequest<ListHotSearchKeywordResponse> loadHotKeywords(Integer size) {
        if (!ServiceConfig.INSTANCE.isServiceAvailable("noah_game_biz")) {
            // Nothing is built or sent, and the caller gets null instead of a request.
            return null;
        }

        ListHotSearchKeywordRequest request = new ListHotSearchKeywordRequest();
        request.data.size = size;

        // The interface declares Call, so this cast depends on the factory proxy returning a
        // MasoRequest; any other Call type throws ClassCastException here.
        return (cn.brivovia.maso.request.MasoRequest<ListHotSearchKeywordResponse>) service.listHotSearchKeyword(request);
    }

    /**
     * page and size are copied into the page object inherited by Data, so that object must already
     * exist after construction.
     */
    public cn.brivovia.maso.request.MasoRequest<ListSearchKeywordResponse> loadSearchKeywords(String keyword, int page, int size) {
        if (!ServiceConfig.INSTANCE.isServiceAvailable("noah_game_biz")) {
            return null;
        }

        ListSearchKeywordRequest request = new ListSearchKeywordRequest();
        request.data.keyword = keyword;
        request.data.page.page = page;
        request.data.page.size = size;

        // The same cast rule applies as in loadHotKeywords.
        return (cn.brivovia.maso.request.MasoRequest<ListSearchKeywordResponse>) service.listSearchKeyword(request);
    }
}
