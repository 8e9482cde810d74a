package oracle.upgrade.autoupgrade.utils.pojos;

import java.io.Serializable;

/**
 * A database link a job reaches a remote database through.
 */
public class DBLink implements Serializable {

    private static final long serialVersionUID = -6018396127633931040L;

    private final String name;

    public DBLink(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the suffix that makes a view name read through the link, e.g. "@SRC_LINK"
     */
    public String getSqlLink() {
        return "@" + name;
    }

    @Override
    public String toString() {
        return name;
    }
}
