// Stand-in for androidx's FontsContractCompat.FontInfo: weight and italic.
package fontinfo;

public final class FontEntry {
    public int weight;
    public boolean italic;
}
