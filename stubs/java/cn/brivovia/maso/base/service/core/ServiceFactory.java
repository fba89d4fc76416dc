package cn.brivovia.maso.base.service.core;

import cn.brivovia.maso.request.MasoRequest;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the network layer's service factory: each call goes through Retrofit with Gson to
 * the server address set at that moment (system property "maso.server") and comes back as a
 * MasoRequest keyed by the request model's toString().
 */
public enum ServiceFactory {
    INSTANCE;

    private final Map<String, Retrofit> retrofits = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            Call<Object> call = (Call<Object>) method.invoke(retrofit().create(service), args);
            return new MasoRequest<>(call, String.valueOf(args[0]));
        });
    }

    private synchronized Retrofit retrofit() {
        String baseUrl = System.getProperty("maso.server");
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
