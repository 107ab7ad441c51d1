// Stand-in for the analytics SDK's CustomerPlayerData: a = its values; a(key) reads one.
package oa;

public final class g_2 {
    public final Values a = new Values();

    public String a(String key) {
        return (String) a.values.get(key);
    }
}
