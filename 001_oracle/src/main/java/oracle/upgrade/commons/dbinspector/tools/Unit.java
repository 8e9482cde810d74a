package oracle.upgrade.commons.dbinspector.tools;

import oracle.commons.context.Constants;

/**
 * Units of storage sizes the checks report in.
 */
public enum Unit {
    Bytes(1L), KB(Constants.c_kb), MB(Constants.c_mb), GB(Constants.c_gb), TB(Constants.c_tb);

    private final long bytes;

    Unit(long bytes) {
        this.bytes = bytes;
    }

    public long getBytes() {
        return bytes;
    }
}
