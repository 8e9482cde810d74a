package oracle.aurora.rdbms;

/**
 * A synonym of a Java schema object.
 */
public final class SynonymHandle extends Handle {
    SynonymHandle(String name, Schema schema, long index, byte[] timestamp) {
        super(name, schema, index, timestamp);
    }

    public int type() { return SYNONYM; }
}
