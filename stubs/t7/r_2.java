// Stand-in for the shrunk image loader: e(context).d(url).a(view, callback), handed on to Picasso 2.5.2.
package t7;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class r_2 {
    private final Picasso picasso;

    private r_2(Picasso picasso) {
        this.picasso = picasso;
    }

    public static r_2 e(Context context) {
        return new r_2(Picasso.with(context));
    }

    public a_2 d(String url) {
        return new a_2(picasso.load(url));
    }

    /** One image request. */
    public static final class a_2 {
        private final RequestCreator request;

        a_2(RequestCreator request) {
            this.request = request;
        }

        public void a(ImageView view, final e_2 callback) {
            request.into(view, callback == null ? null : new Callback() {
                @Override
                public void onSuccess() {
                    callback.a();
                }

                @Override
                public void onError() {
                    callback.b();
                }
            });
        }
    }
}
