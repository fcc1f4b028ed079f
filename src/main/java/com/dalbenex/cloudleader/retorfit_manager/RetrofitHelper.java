package com.dalbenex.cloudleader.retorfit_manager;

import android.text.TextUtils;

import com.dalbenex.cloudleader.appconst.MethodType;
import com.dalbenex.cloudleader.appconst.URLConst;
import com.dalbenex.cloudleader.utils.SPManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Sends every request of the app: a form POST of the map, with the login's token, to a path under
 * the base URL. The base URL is the system property {@code cloudleader.baseUrl} when set (runs and
 * tests point it at the backend stand-in), else URLConst.BASE_URL.
 */
public class RetrofitHelper {

    public static final String BASE_URL_PROPERTY = "cloudleader.baseUrl";

    private static RetrofitHelper instance;
    private final Api api;

    interface Api {
        @FormUrlEncoded
        @POST
        Observable<ResponseBody> post(@Url String path, @FieldMap Map<String, Object> fields);
    }

    private RetrofitHelper() {
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, URLConst.BASE_URL))
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    /**
     * The token is read now, so requests made just before a sign-out still carry it. Null values
     * of the map are left out.
     */
    public <T> void request(MethodType methodType, String path, Map<String, Object> map, ResponseObserver<T> observer) {
        Map<String, Object> fields = new HashMap<>();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    fields.put(entry.getKey(), entry.getValue());
                }
            }
        }
        String token = SPManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            fields.put("token", token);
        }
        api.post(path.trim(), fields)
                .map(ResponseBody::string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
