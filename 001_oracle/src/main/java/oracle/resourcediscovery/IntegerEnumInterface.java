package oracle.resourcediscovery;

/**
 * An enumeration whose constants stand for the integer codes of the native library.
 */
public interface IntegerEnumInterface
{
    /**
     * @return the constant's integer code
     */
    public int valueOf();
}
