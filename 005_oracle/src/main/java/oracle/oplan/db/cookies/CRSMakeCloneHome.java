package oracle.oplan.db.cookies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.common.OracleHome;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;

import oracle.oplan.sdk.cookies.MakeCloneHome;

/**
 * The clones of the homes for out-of-place patching: a home is copied to its path with a suffix
 * (default "_clone"), patched there, and its databases are switched over to the copy. Each home
 * has one clone, on the same hosts and with the same owner.
 */
public class CRSMakeCloneHome extends MakeCloneHome {
    private final String suffix;
    private final Map<OracleHome, OracleHome> clones = new HashMap<OracleHome, OracleHome>();

    public CRSMakeCloneHome(String suffix) {
        this.suffix = suffix == null ? "_clone" : suffix;
    }

    public List<OracleHome> getHomeClone(OracleHome oh) {
        if (oh.getOriginalOracleHome() != null)
            oh = oh.getOriginalOracleHome();
        OracleHome clone = clones.get(oh);
        if (clone == null) {
            clone = new OracleHome(oh.getName() + suffix, oh.getPath() + suffix, oh.getHomeType());
            clone.getHosts().addAll(oh.getHosts());
            clone.setOwner(oh.getOwner());
            clone.setARUId(oh.getARUId());
            clone.setVersion(oh.getVersion());
            clone.setOriginalOracleHome(oh);
            clones.put(oh, clone);
        }
        List<OracleHome> list = new ArrayList<OracleHome>();
        list.add(clone);
        return list;
    }

    /**
     * @return the path of the clone of the home (or of the home a clone was made from) when the
     *         RAC database runs out of it; else null
     */
    public String getClonePathforRAC(RACDatabase racDB, OracleHome oh) {
        OracleHome orig = oh.getOriginalOracleHome() != null ? oh.getOriginalOracleHome() : oh;
        for (RACDBInstance inst : racDB.getDbInstances()) {
            if (inst.getRuns_from() != null && inst.getRuns_from().getPath().equals(orig.getPath()))
                return getHomeClone(orig).get(0).getPath();
        }
        return null;
    }

    /**
     * @return the path of the clone of the home when the database runs out of it; else null
     */
    public String getClonePathforSIDB(SIDatabase siDB, OracleHome oh) {
        OracleHome orig = oh.getOriginalOracleHome() != null ? oh.getOriginalOracleHome() : oh;
        if (siDB.getRuns_from() != null && siDB.getRuns_from().getPath().equals(orig.getPath()))
            return getHomeClone(orig).get(0).getPath();
        return null;
    }
}
