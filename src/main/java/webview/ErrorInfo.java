package webview;

import java.util.ArrayList;
import java.util.Arrays;

/** The camera plugin's CameraPermissionsErrorData: why the permission request failed. */
public final class ErrorInfo {
    public String code;
    public String description;

    public ArrayList<Object> toList() {
        return new ArrayList<>(Arrays.asList(code, description));
    }
}
