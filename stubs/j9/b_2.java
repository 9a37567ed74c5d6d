// Stand-in for the shrunk Retrofit call: wraps a retrofit2.Call, enqueue is o(), callbacks come on the main looper.
package j9;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class b_2<T> {
    /** Lets a Retrofit service method return b_2<T>. */
    public static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != b_2.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            final Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, b_2<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public b_2<Object> adapt(Call<Object> call) {
                    return new b_2<>(call);
                }
            };
        }
    };

    private final Call<T> call;

    public b_2(Call<T> call) {
        this.call = call;
    }

    public void o(final d_2<T> callback) {
        final b_2<T> self = this;
        final Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                final b0_2<T> result = new b0_2<>(response.isSuccessful(), response.body());
                main.post(() -> callback.b(self, result));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                main.post(() -> callback.a(self, t));
            }
        });
    }
}
