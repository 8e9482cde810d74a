package oracle.xml.xquery;

/**
 * The options of a function declared in a static context, made by a connection's createOptions.
 */
public interface OXQOptions {

}
