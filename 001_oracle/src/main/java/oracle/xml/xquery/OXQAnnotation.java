package oracle.xml.xquery;

/**
 * An annotation of a declared function: a name and its values, made by a connection's
 * createAnnotation.
 */
public interface OXQAnnotation {

}
