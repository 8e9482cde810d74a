package oracle.xml.xquery.util;

/**
 * The XQuery kit's own namespaces, under the kit's namespace root as its data source's
 * properties name them.
 */
public enum Namespace {

    /** The kit's serialization methods and parameters (the compressed XML method "csx"). */
    ORA_SER("http://xmlns.oracle.com/xdk/xquery/serialization");

    private final String uri;

    private Namespace(String uri) {
        this.uri = uri;
    }

    public String uri() {
        return uri;
    }
}
