package oracle.aurora.compiler;

/**
 * Makes the class finder that serves a source (null: the finder of the compilation's top level).
 */
public interface FinderFactory {

    OjvmClassFinder finder(ExternalEntity source);

    void close();
}
