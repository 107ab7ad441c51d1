// Stand-in for the activity library's ActivityResult: a result code and its data.
package activity;

import android.content.Intent;

public final class ResultData {
    public final Intent data;
    public final int resultCode;

    public ResultData(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
