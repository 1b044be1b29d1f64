/*
 * Loads an image of any source type that Glide accepts into an ImageView. It builds request
 * options from an optional corner radius and optional placeholder and error drawables, then hands
 * the request to Glide, which sets the view's content asynchronously.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.image.ImageLoader;

import app.util.ScreenSizeKt;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedImageLoader extends ImageLoader {
    @Override
    public void load(ImageView imageView, Object obj, Drawable drawable, Drawable drawable2, Integer num) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        // With a radius, the corners are rounded using dpToPx(radius) pixels. With no radius, the
        // image is center-cropped instead. The rounded branch applies no crop, so radius 8 and
        // radius null scale the image differently.
        BaseRequestOptions options = num != null ? RequestOptions.bitmapTransform(new RoundedCorners((int) ScreenSizeKt.dpToPx(num.intValue()))) : RequestOptions.centerCropTransform();
        Intrinsics.checkNotNullExpressionValue(options, "if (radius != null) Requ\u2026ons.centerCropTransform()");
        // Each drawable is added only when it is non-null. Options are immutable-style builders,
        // so the result has to be reassigned or the placeholder and error are lost.
        if (!(drawable == null)) {
            options = options.placeholder(drawable);
        }
        if (!(drawable2 == null)) {
            options = options.error(drawable2);
        }
        RequestBuilder<Drawable> request = Glide.with(imageView).load(obj);
        request.apply(options).into(imageView);
    }
}
