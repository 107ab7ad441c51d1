package plugins.chromecast;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import tv.uscreen.calmingwhitenoise.R;

/**
 * The Cast expanded controls: the cast image over a placeholder. h1 is the placeholder, shown
 * until the image comes; g1 is the image view, which the image callback (DispatchHandler) shows
 * with the bitmap while hiding h1.
 */
public class ExpandedControlsActivity extends Activity {
    public View h1;
    public ImageView g1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expanded_controls);
        h1 = findViewById(R.id.background_placeholder);
        g1 = findViewById(R.id.background_image);
    }
}
