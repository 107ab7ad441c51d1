// Stand-in for Sentry's vendored Gson JsonWriter: the scope stack and the writing primitives that
// the object writer builds on. Scopes: 1 empty array, 2 array, 3 empty object, 4 name written,
// 5 object, 6 empty document, 7 document. I/O errors are thrown unchecked.
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

public final class JsonWriter {
    public final Writer out;
    public boolean lenient;
    public int[] stack = new int[32];
    public int stackSize;
    public String deferredName;

    public JsonWriter(Writer out) {
        this.out = out;
        stack[stackSize++] = 6;
    }

    private void write(String text) {
        try {
            out.write(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the pending name, with the comma that separates it from the previous member. */
    public void writeDeferredName() {
        if (deferredName == null) {
            return;
        }
        int scope = stack[stackSize - 1];
        if (scope == 5) {
            write(",");
        } else if (scope != 3) {
            throw new IllegalStateException("Nesting problem.");
        }
        stack[stackSize - 1] = 4;
        string(deferredName);
        deferredName = null;
    }

    /** Writes what must precede a value in the current scope and moves the scope on. */
    public void beforeValue() {
        switch (stack[stackSize - 1]) {
            case 7:
                if (!lenient) {
                    throw new IllegalStateException("JSON must have only one top-level value.");
                }
                // fall through
            case 6:
                stack[stackSize - 1] = 7;
                break;
            case 1:
                stack[stackSize - 1] = 2;
                break;
            case 2:
                write(",");
                break;
            case 4:
                write(":");
                stack[stackSize - 1] = 5;
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    /** A quoted string with the characters JSON requires escaped. */
    public void string(String value) {
        StringBuilder text = new StringBuilder("\"");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                text.append('\\').append(c);
            } else if (c == '\n') {
                text.append("\\n");
            } else if (c == '\r') {
                text.append("\\r");
            } else if (c == '\t') {
                text.append("\\t");
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                text.append(String.format("\\u%04x", (int) c));
            } else {
                text.append(c);
            }
        }
        write(text.append('"').toString());
    }

    public void nullValue() {
        writeDeferredName();
        beforeValue();
        write("null");
    }

    /** Closes the innermost array or object, given its empty and non-empty scope. */
    public void close(int empty, int nonempty, char bracket) {
        int scope = stack[stackSize - 1];
        if (scope != empty && scope != nonempty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (deferredName != null) {
            throw new IllegalStateException("Dangling name: " + deferredName);
        }
        stackSize--;
        write(String.valueOf(bracket));
    }
}
