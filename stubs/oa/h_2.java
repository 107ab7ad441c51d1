// Stand-in for the analytics SDK's CustomerVideoData: a = its values.
package oa;

public final class h_2 {
    public final Values a = new Values();
}
