package oracle.aurora.compiler;

/**
 * Something the compiler reads or finds outside itself: a source or class file, or a schema
 * object, as a finder hands it back (see OjvmClassFinder). Its kind says what it holds; finders
 * ask for kind 1, a class.
 */
public interface ExternalEntity {

    /** The path (or name) of the entity, as error messages show it. */
    String getPath();

    /** Whether the entity is of the given kind. */
    boolean isKind(int kind);
}
