package app.util;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

import oc.Intrinsics;

public final class ImageUtils {
    /** Prefixes relative image paths with the image host. */
    public static final String toAbsoluteUrl(String str) {
        Intrinsics.g(str, "<this>");
        Uri uri = Uri.parse(str);
        if (uri.isAbsolute()) return str;
        return "https://images.example/" + str;
    }

    public static final void loadImage(SimpleDraweeView simpleDraweeView, String imageUrl, i4.e_2 imageLoadedListener) {
        Intrinsics.g(simpleDraweeView, "<this>");
        // A null URL, or one this check rejects, returns early and leaves the view's current image
        // as it is.
        boolean isBlank = imageUrl == null || gf.m.t(imageUrl);
        if (isBlank) return;
        String img_url = imageUrl;
        Uri uri = Uri.parse(toAbsoluteUrl(img_url));
        Intrinsics.f(uri, "parse(this)");
        t4.a_2 request = t4.b_2.w(uri).K(imageLoadedListener).a();
        simpleDraweeView.setController(((q3.e_2) q3.c_2.e().b(simpleDraweeView.getController())).A(request).build());
    }
}
