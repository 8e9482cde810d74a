package oracle.upgrade.autoupgrade.utils.pojos;

import java.io.Serializable;

/**
 * A database link a job reaches a remote database through.
 */
public class DBLink implements Serializable {

    private static final long serialVersionUID = -6018396127633931040L;

    private final String name;
    /** Seconds between the refreshes of a refreshable clone; below zero for a plain clone. */
    private final long refreshRate;

    /**
     * A link a database is cloned over once (no refreshable clone).
     */
    public DBLink(String name) {
        this(name, -1);
    }

    /**
     * A link a refreshable clone is made over, refreshed every refreshRate seconds (0 for a
     * refreshable clone refreshed only at the job's start).
     */
    public DBLink(String name, long refreshRate) {
        this.name = name;
        this.refreshRate = refreshRate;
    }

    /**
     * @return the seconds between the refreshes of the clone, below zero for a plain clone
     */
    public long getRefreshRate() {
        return refreshRate;
    }

    public boolean hasRefreshRate() {
        return refreshRate > 0;
    }

    /**
     * @return true when the clone made over the link is not refreshable
     */
    public boolean isCloneOnly() {
        return refreshRate < 0;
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
        return refreshRate < 0 ? name : name + " " + refreshRate;
    }
}
