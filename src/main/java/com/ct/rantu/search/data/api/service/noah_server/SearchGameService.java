/*
 * Wraps the game-search endpoint in an enum singleton: search copies the keyword and paging values
 * into a new SearchGameRequest and returns the endpoint's call as a MasoRequest.
 */
package com.ct.rantu.search.data.api.service.noah_server;

import cn.brivovia.maso.base.ServiceConfig;

import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameRequest;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;

public enum SearchGameService {
    INSTANCE;

    private GameService gameService = cn.brivovia.maso.base.service.core.ServiceFactory.INSTANCE.create(GameService.class);

    public cn.brivovia.maso.request.MasoRequest<SearchGameResponse> search(String keyword, int page, int size) {
        // Stays null unless the availability check passes, so callers must handle a null return.
        cn.brivovia.maso.request.MasoRequest call = null;
        if (ServiceConfig.INSTANCE.isServiceAvailable("noah_server")) {
            SearchGameRequest searchGameRequest = new SearchGameRequest();
            searchGameRequest.data.keyword = keyword;
            searchGameRequest.data.page.page = page;
            searchGameRequest.data.page.size = size;
            // The cast assumes the created call is a MasoRequest.
            call = (cn.brivovia.maso.request.MasoRequest) this.gameService.searchGame(searchGameRequest);
        }
        return call;
    }
}
