package plugins.chromecast;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.bridge.DispatchHandler;

import images.ImageFetcher;

import tv.uscreen.calmingwhitenoise.R;

/**
 * The Cast expanded controls: the cast image over a placeholder. h1 is the placeholder, shown
 * until the image comes; g1 is the image view, which the image callback (DispatchHandler) shows
 * with the bitmap while hiding h1. The image is fetched from the URL the intent carries.
 */
public class ExpandedControlsActivity extends Activity {
    /** The image of the media being cast, as an intent extra. */
    public static final String EXTRA_IMAGE = "imageUrl";

    public View h1;
    public ImageView g1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expanded_controls);
        h1 = findViewById(R.id.background_placeholder);
        g1 = findViewById(R.id.background_image);
        String image = getIntent().getStringExtra(EXTRA_IMAGE);
        if (image != null) {
            ImageFetcher.fetch(image, new DispatchHandler(this, 11));
        }
    }
}
