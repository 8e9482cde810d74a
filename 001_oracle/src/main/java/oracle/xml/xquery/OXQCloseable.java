package oracle.xml.xquery;

/**
 * An object holding resources until it is closed.
 */
public interface OXQCloseable {

}
