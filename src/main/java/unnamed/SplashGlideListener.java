/*
 * Glide listener for the splash ad picture that starts the splash countdown when the load ends,
 * whether it succeeds or fails, so the splash never stalls waiting on the image.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralsatix.app.ui.activity.SplashActivity;

public class SplashGlideListener implements RequestListener<Drawable> {
    public final SplashAdListener adListener;

    public SplashGlideListener(SplashAdListener splashAdListener) {
        this.adListener = splashAdListener;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        SplashActivity.runStartCountDown(this.adListener.activity);
        // Returning false lets Glide still put the loaded drawable into the image target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        SplashActivity.runStartCountDown(this.adListener.activity);
        // Returning false lets Glide go on to show the error drawable that the request set up.
        return false;
    }
}
