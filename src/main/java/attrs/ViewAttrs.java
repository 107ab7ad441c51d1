/*
 * Supplies a fixed array of five attribute ids that callers read by index; the abstract class
 * itself cannot be instantiated.
 */
package attrs;

public abstract class ViewAttrs {

    // Styleable attribute ids
    public static final int[] attrIds =
    {
            0x0101013f,
            0x01010140,
            0x7f0401e9,
            0x7f0401ea,
            0x7f040322
    };
}
