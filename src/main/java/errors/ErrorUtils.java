package errors;

import android.util.Log;

import java.util.ArrayList;

/** Pigeon's error reply: the exception's class name, its text and its cause with the stack trace. */
public final class ErrorUtils {
    public static ArrayList<Object> wrapError(Throwable exception) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        errorList.add(exception.getClass().getSimpleName());
        errorList.add(exception.toString());
        errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        return errorList;
    }
}
