package oracle.xml.xquery;

/**
 * Resolves the external entities (modules, schemas, documents) of a connection or a module to
 * OXQEntity objects.
 */
public interface OXQEntityResolver {

}
