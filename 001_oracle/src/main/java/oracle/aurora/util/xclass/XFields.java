package oracle.aurora.util.xclass;

/**
 * The fields of a class.
 */
public interface XFields {
}
