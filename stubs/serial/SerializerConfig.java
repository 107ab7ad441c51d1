// Stand-in for Firebase encoders' JSON settings.
package serial;

public final class SerializerConfig {
    public String indent = "";
    public String newline = "";
    public String colon = ":";
    public String separator = ",";
}
