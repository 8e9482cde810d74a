package oracle.xml.xquery;

/**
 * An external entity that a resolver returns: a document or a module by its location.
 */
public interface OXQEntity {

}
