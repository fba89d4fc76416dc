package cn.brivovia.maso.request;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for the network layer's request: a Retrofit call that, given a cache time in seconds,
 * keeps a successful response in memory under the request model's key and serves it from there
 * for that long. Cache time 0 never caches.
 */
public class MasoRequest<T> implements Call<T> {
    private static final Map<String, Response<?>> CACHE = new HashMap<>();
    private static final Map<String, Long> CACHE_TIMES = new HashMap<>();

    private final Call<T> call;
    private final String key;
    private int cacheTime;

    public MasoRequest(Call<T> call, String key) {
        this.call = call;
        this.key = key;
    }

    public void setCacheTime(int seconds) {
        cacheTime = seconds;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Response<T> execute() throws IOException {
        if (cacheTime > 0) {
            synchronized (CACHE) {
                Long time = CACHE_TIMES.get(key);
                if (time != null && System.currentTimeMillis() - time < cacheTime * 1000L) {
                    return (Response<T>) CACHE.get(key);
                }
            }
        }
        Response<T> response = call.execute();
        if (cacheTime > 0 && response.isSuccessful()) {
            synchronized (CACHE) {
                CACHE.put(key, response);
                CACHE_TIMES.put(key, System.currentTimeMillis());
            }
        }
        return response;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        call.enqueue(callback);
    }

    @Override
    public boolean isExecuted() {
        return call.isExecuted();
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }

    @Override
    public MasoRequest<T> clone() {
        MasoRequest<T> request = new MasoRequest<>(call.clone(), key);
        request.cacheTime = cacheTime;
        return request;
    }

    @Override
    public Request request() {
        return call.request();
    }

    @Override
    public Timeout timeout() {
        return call.timeout();
    }
}
