package oracle.xml.xquery;

/**
 * The dynamic context of an expression: the values bound to its external variables.
 */
public interface OXQDynamicContext {

}
