/*
 * Declares the Retrofit endpoint for game search: searchGame posts a SearchGameRequest as the JSON
 * body and returns a call that yields a SearchGameResponse, tagged with a service name and an API
 * group.
 */
package com.ct.rantu.search.data.api.service.noah_server;

import cn.brivovia.maso.annotation.ApiGroup;
import cn.brivovia.maso.annotation.ServiceName;

import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameRequest;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GameService {
    @ServiceName(value = "noah_server")
    @ApiGroup(value = "index")
    @POST("/api/noah_server.game.searchGame?ver=1.0.1")
    Call<SearchGameResponse> searchGame(@Body SearchGameRequest request);
}
