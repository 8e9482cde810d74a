/*
 * Defines the tracing levels as java.util.logging levels placed around the standard ones, and
 * keeps a registry of them for lookup by name. With FINE at 500, ENTRY_EXIT is 400, ADMIN_LEVEL
 * 600 and DEBUG_LEVEL 700, while CRITICAL_LEVEL and FATAL_ERROR_LEVEL sit 100 and 200 above
 * SEVERE. The registry is filled by the static block and by addLevel; constructing a level does
 * not register it.
 */
package oracle.cluster.logger;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

public class SRVLevel extends Level {
    private static Set<SRVLevel> s_levelMap = null;
    public static final SRVLevel CODE_TRACE = new SRVLevel("CODE_TRACE", Level.ALL.intValue());
    public static final SRVLevel ENTRY_EXIT = new SRVLevel("ENTY_EXIT",  Level.FINE.intValue()-100);
    public static final SRVLevel DEVELOPER_LEVEL = new SRVLevel("DEVELOPER_LEVEL", Level.FINE.intValue());
    public static final SRVLevel ADMIN_LEVEL = new SRVLevel("ADMIN_LEVEL", Level.FINE.intValue()+100);
    public static final SRVLevel DEBUG_LEVEL = new SRVLevel("DEBUG_LEVEL", Level.FINE.intValue()+200);
    public static final SRVLevel INFORMATION_LEVEL = new SRVLevel("INFORMATION_LEVEL", Level.INFO.intValue());
    public static final SRVLevel WARNING_LEVEL = new SRVLevel("WARNING_LEVEL", Level.WARNING.intValue());
    public static final SRVLevel ERROR_LEVEL = new SRVLevel("ERROR_LEVEL", Level.SEVERE.intValue());
    public static final SRVLevel CRITICAL_LEVEL = new SRVLevel("CRITICAL_LEVEL", Level.SEVERE.intValue()+100);
    public static final SRVLevel FATAL_ERROR_LEVEL = new SRVLevel("FATAL_ERROR_LEVEL", Level.SEVERE.intValue()+200);

    static {
        // This block runs after the constants above are built, so every listed constant is
        // non-null when it is added.
        s_levelMap = new HashSet< SRVLevel >();
        s_levelMap.add(CODE_TRACE);
        s_levelMap.add(ENTRY_EXIT);
        s_levelMap.add(DEVELOPER_LEVEL);
        s_levelMap.add(ADMIN_LEVEL);
        s_levelMap.add(DEBUG_LEVEL);
        s_levelMap.add(INFORMATION_LEVEL);
        s_levelMap.add(WARNING_LEVEL);
        s_levelMap.add(ERROR_LEVEL);
        s_levelMap.add(FATAL_ERROR_LEVEL);
        s_levelMap.add(CRITICAL_LEVEL);
    }

    public SRVLevel(String name, int level) {
        super(name,level);
    }

    /**
     * Matches the exact, case-sensitive name given to the constructor, so ENTRY_EXIT is found
     * under "ENTY_EXIT"; returns null when nothing matches.
     */
    public static SRVLevel getLevel(String name) {
        for(SRVLevel lvl : s_levelMap) {
            if(lvl.getName().equals(name)) {
                return lvl;
            }
        }
        return null;
    }

    /**
     * Null is ignored, and a level equal by name and value to one already registered is not added
     * twice.
     */
    public static void addLevel(SRVLevel lvl) {
        if(lvl != null) {
            s_levelMap.add(lvl);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) { // self check
            return true;
        }

        if (!(obj instanceof SRVLevel)) {
            return false;
        }

        SRVLevel otherLevel = (SRVLevel) obj;
        if (this.getName().equals(otherLevel.getName()) &&
            this.intValue() == otherLevel.intValue()) {
            return true;
        }

        return false;
    }

    /**
     * Hashes the same name and value that equals compares, so levels that are equal under equals
     * land in the same registry bucket.
     */
    @Override
    public int hashCode() {
        int hash = 31;
        hash *= 43;
        hash += this.intValue() ^ (this.intValue() >>> 32);
        hash *= 43;
        hash += this.getName().hashCode();
        return hash;
    }
}
