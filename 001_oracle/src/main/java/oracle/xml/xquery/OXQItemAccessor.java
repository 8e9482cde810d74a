package oracle.xml.xquery;

/**
 * Read access to the current item of an item or a sequence.
 */
public interface OXQItemAccessor {

}
