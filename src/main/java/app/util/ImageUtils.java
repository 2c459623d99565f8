/*
 * Loads remote images into Fresco SimpleDraweeViews, first turning relative paths into absolute
 * URLs through toAbsoluteUrl. Both loaders return early on a null or blank URL, leaving the view's
 * current image as it was, and pass the view's existing controller to the builder when making the
 * new one.
 */
package app.util;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUtils {
    /** Prefixes relative image paths with the image host. */
    public static final String toAbsoluteUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Uri uri = Uri.parse(str);
        // A string with a scheme, such as an http URL, is returned unchanged; anything else, e.g.
        // photos/a.jpg, is joined to the fixed host prefix as is, so any leading slash in the path
        // stays in the result.
        if (uri.isAbsolute()) return str;
        return "https://images.example/" + str;
    }

    public static final void loadImage(SimpleDraweeView simpleDraweeView, String imageUrl, com.facebook.imagepipeline.listener.RequestListener imageLoadedListener) {
        Intrinsics.checkNotNullParameter(simpleDraweeView, "<this>");
        boolean isBlank = imageUrl == null || kotlin.text.StringsKt.isBlank(imageUrl);
        if (isBlank) return;
        String img_url = imageUrl;
        Uri uri = Uri.parse(toAbsoluteUrl(img_url));
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        // The listener is attached to the request, so it receives Fresco's request events for this
        // load.
        com.facebook.imagepipeline.request.ImageRequest request = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri).setRequestListener(imageLoadedListener).build();
        simpleDraweeView.setController(((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setOldController(simpleDraweeView.getController())).setImageRequest(request).build());
    }

    /**
     * Loads the image like loadImage, decoded at most at the given size.
     */
    public static final void loadResizedImage(SimpleDraweeView simpleDraweeView, String imageUrl, com.facebook.imagepipeline.common.ResizeOptions resizeOptions) {
        Intrinsics.checkNotNullParameter(simpleDraweeView, "<this>");
        if (imageUrl == null || kotlin.text.StringsKt.isBlank(imageUrl)) return;
        Uri uri = Uri.parse(toAbsoluteUrl(imageUrl));
        // Resize options let the pipeline decode below full resolution; no request listener is
        // attached here.
        com.facebook.imagepipeline.request.ImageRequest request = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(resizeOptions).build();
        simpleDraweeView.setController(((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setOldController(simpleDraweeView.getController())).setImageRequest(request).build());
    }
}
