package oracle.xml.xquery;

/**
 * The kit's factory of items and sequences, which its connections are.
 */
public interface OXQDataFactory {

}
