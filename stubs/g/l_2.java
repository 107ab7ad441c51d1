// Stand-in for androidx's AppCompatActivity (an AAR): a plain activity.
package g;

import android.app.Activity;

public class l_2 extends Activity {
}
