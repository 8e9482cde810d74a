package oracle.xml.xquery;

/**
 * What a static context tells of a function declared in it.
 */
public interface OXQFunctionMetaData {

}
