package oracle.xml.xquery;

/**
 * Loads the external entities of a connection's or an expression's scope, as a connection's
 * getEntityLoader gives it.
 */
public interface OXQEntityLoader {

}
