package oracle.aurora.util.xclass;

/**
 * The list of classes (interfaces or nested classes) of a class.
 */
public interface XClasses {
}
