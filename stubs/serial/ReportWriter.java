// Stand-in for Firebase encoders' JSON writer: it writes the report's text.
package serial;

import java.io.IOException;
import java.io.Writer;

import model.Report;

public final class ReportWriter {
    public final Writer out;

    public ReportWriter(Writer out, String indent, String newline, String colon, String separator) {
        this.out = out;
    }

    public void write(Report report) throws IOException {
        out.write(String.valueOf(report));
    }

    public void finish() throws IOException {
        out.flush();
    }
}
