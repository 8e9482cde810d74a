package oracle.commons.pojo;

import java.io.Serializable;
import java.util.Objects;

/**
 * A named folder of a job or of the utility's log base. The name is the key under which a
 * configuration registers its path; the value is the folder name on disk.
 */
public class Directory implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final Directory JOB_DIRECTORY = new Directory("job", "JOB_DIRECTORY");
    public static final Directory TEMP_DIR = new Directory("temp");
    public static final Directory STATUS_DIR = new Directory("status");
    public static final Directory PRECHECKS_DIR = new Directory("prechecks");
    public static final Directory POSTCHECKS_DIR = new Directory("postchecks");
    public static final Directory PREFIXUPS_DIR = new Directory("prefixups");
    public static final Directory POSTFIXUPS_DIR = new Directory("postfixups");

    private final String val;
    private final String name;

    public Directory(String val) {
        this(val, val.toUpperCase() + "_DIR");
    }

    private Directory(String val, String name) {
        this.val = val;
        this.name = name;
    }

    /**
     * @return the key of this directory, e.g. TEMP_DIR
     */
    public String name() {
        return name;
    }

    /**
     * @return the folder name, e.g. temp
     */
    public String val() {
        return val;
    }

    /**
     * @return the folder of this directory within the job's directory, e.g. temp
     */
    public String getDir() {
        return val;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Directory && ((Directory) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public String toString() {
        return val;
    }
}
