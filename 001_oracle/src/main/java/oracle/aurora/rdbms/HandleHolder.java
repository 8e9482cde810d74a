package oracle.aurora.rdbms;

/**
 * What a native lookup or create of a schema object hands back: the handle, when one exists
 * already, or the object's name, schema number, index, timestamp and type to build one from.
 */
final class HandleHolder {
    Handle handle;
    String name;
    int schemaNumber;
    long index;
    byte[] timestamp;
    int type;
}
