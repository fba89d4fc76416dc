package com.ct.rantu.search.data.api.service.noah_server;

import cn.brivovia.maso.annotation.ApiGroup;
import cn.brivovia.maso.annotation.ServiceName;

import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameRequest;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;
import com.e.d.a.o;
import com.e.d.b;

/**
 * Each method maps to one noah_server endpoint; the API version is fixed in the query string of
 * the path.
 */
public interface GameService {
    @ServiceName(value = "noah_server")
    @ApiGroup(value = "index")
    @o(a = "/api/noah_server.game.searchGame?ver=1.0.1")
    b<SearchGameResponse> searchGame(@com.e.d.a.a SearchGameRequest request);
}
