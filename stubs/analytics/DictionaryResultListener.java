// Stand-in for the Cast SDK's receiver of the status-code dictionaries: keeps them for its client.
package analytics;

import android.content.SharedPreferences;

import com.google.android.gms.internal.cast.e1_2;

import tasks.SuccessListener;

public final class DictionaryResultListener implements SuccessListener {
    public final e1_2 client;
    public Object dictionaries;

    public DictionaryResultListener(e1_2 client, String packageName, int loggingMode, SharedPreferences preferences) {
        this.client = client;
    }

    @Override
    public void onSuccess(Object result) {
        dictionaries = result;
    }
}
