package oracle.xml.xquery;

/**
 * A factory of entity resolvers, made by a connection's
 * createEntityResolverFactory(Class) in the kind that the class names.
 */
public interface OXQEntityResolverFactory {

}
