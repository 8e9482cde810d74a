package oracle.oplan.sdk.cookies;

import java.util.List;

import model.common.OracleHome;

/**
 * Knows the clones made of homes for out-of-place patching.
 */
public abstract class MakeCloneHome {
    /**
     * @return the clones of the home; empty when it is not cloned
     */
    public abstract List<OracleHome> getHomeClone(OracleHome oh);
}
