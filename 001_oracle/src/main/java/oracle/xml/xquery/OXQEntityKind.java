package oracle.xml.xquery;

/**
 * The kinds of entity that a static context imports by namespace and location hints.
 */
public enum OXQEntityKind {
    MODULE,
    SCHEMA
}
