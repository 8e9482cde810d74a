package oracle.upgrade.commons.dbinspector.tools;

import java.io.Serializable;

/**
 * A memory parameter of the database (see the indices in {@link SteadyUtils}): its name, its
 * value in bytes and whether it was set.
 */
public class Memparameter_record_t implements Serializable {

    private static final long serialVersionUID = 4488279119322470129L;

    public final String name;
    public final long value;
    public final boolean isSet;

    public Memparameter_record_t(String name, long value, boolean isSet) {
        this.name = name;
        this.value = value;
        this.isSet = isSet;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
