package oracle.aurora.util.xclass;

/**
 * The methods of a class.
 */
public interface XMethods {
}
