package com.ct.rantu.server;

import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordRequest;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListSearchKeywordRequest;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListSearchKeywordResponse;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameRequest;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the game community server: answers the search module's three calls on 127.0.0.1
 * from the games in games.json (on the class path).
 */
public class CommunityServer {
    private final Gson gson = new Gson();
    private final List<SearchGameResponse.ResponseDataList> games;
    private final HttpServer server;

    /** Port 0 takes a free port. */
    public CommunityServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(CommunityServer.class.getResourceAsStream("/games.json"), StandardCharsets.UTF_8)) {
            games = gson.fromJson(reader, new TypeToken<List<SearchGameResponse.ResponseDataList>>() { }.getType());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address to set as "maso.server". */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8);
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        Object answer = null;
        if (call.equals("POST /api/noah_game_biz.search.listHotSearchKeyword?ver=1.0.0")) {
            answer = hotKeywords(gson.fromJson(body, ListHotSearchKeywordRequest.class).data.size);
        } else if (call.equals("POST /api/noah_game_biz.search.listSearchKeyword?ver=1.0.0")) {
            ListSearchKeywordRequest.Data data = gson.fromJson(body, ListSearchKeywordRequest.class).data;
            ListSearchKeywordResponse response = new ListSearchKeywordResponse();
            response.result.state = ok();
            response.result.data = new ListSearchKeywordResponse.ResponseData();
            response.result.data.keyword = data.keyword;
            for (SearchGameResponse.ResponseDataList game : search(data.keyword, data).result.data.list) {
                ListSearchKeywordResponse.ResponseDataResult name = new ListSearchKeywordResponse.ResponseDataResult();
                name.gameName = game.game.gameName;
                response.result.data.result.add(name);
            }
            answer = response;
        } else if (call.equals("POST /api/noah_server.game.searchGame?ver=1.0.1")) {
            SearchGameRequest.Data data = gson.fromJson(body, SearchGameRequest.class).data;
            answer = search(data.keyword, data);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer == null ? new byte[0] : bytes);
        }
    }

    /** The `size` game names of highest heat (no extra info: heat 0), highest first. */
    private ListHotSearchKeywordResponse hotKeywords(int size) {
        List<SearchGameResponse.ResponseDataList> byHeat = new ArrayList<>(games);
        byHeat.sort((a, b) -> heat(b) - heat(a));
        ListHotSearchKeywordResponse response = new ListHotSearchKeywordResponse();
        response.result.state = ok();
        response.result.data = new ListHotSearchKeywordResponse.ResponseData();
        for (SearchGameResponse.ResponseDataList game : byHeat.subList(0, Math.min(size, byHeat.size()))) {
            ListHotSearchKeywordResponse.ResponseDataResult word = new ListHotSearchKeywordResponse.ResponseDataResult();
            word.keyword = game.game.gameName;
            response.result.data.result.add(word);
        }
        return response;
    }

    /** Games whose name or full pinyin contains the keyword (any case), one page of them. */
    private SearchGameResponse search(String keyword, IndexPageRequest paged) {
        List<SearchGameResponse.ResponseDataList> found = new ArrayList<>();
        for (SearchGameResponse.ResponseDataList game : games) {
            if ((game.game.gameName + "\n" + game.game.pinyinFull).toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                found.add(game);
            }
        }
        int from = Math.min((paged.page.page - 1) * paged.page.size, found.size());
        SearchGameResponse response = new SearchGameResponse();
        response.result.state = ok();
        response.result.data = new SearchGameResponse.ResponseData();
        response.result.data.list.addAll(found.subList(from, Math.min(from + paged.page.size, found.size())));
        return response;
    }

    private static int heat(SearchGameResponse.ResponseDataList game) {
        return game.gameExtInfo == null ? 0 : game.gameExtInfo.hot;
    }

    private static NGState ok() {
        NGState state = new NGState();
        state.code = 200;
        state.msg = "ok";
        return state;
    }
}
