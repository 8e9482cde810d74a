package oracle.aurora.util.xclass;

/**
 * The constant pool of a class.
 */
public interface XConstants {
}
