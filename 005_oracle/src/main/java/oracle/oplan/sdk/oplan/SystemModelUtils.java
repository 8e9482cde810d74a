package oracle.oplan.sdk.oplan;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.db_crs.HAS;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;

/**
 * Names of the system model's target types, as an automation's acts-on gives them.
 */
public class SystemModelUtils {
    private static final Class<?>[] TYPES = { Host.class, OracleHome.class, CRSCluster.class, HAS.class, RACDatabase.class,
                                              RACDBInstance.class, SIDatabase.class };

    /**
     * @param type a simple class name such as "RACDatabase"
     * @throws OPlanInternalException for a name that is no target type
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends AbstractBaseTarget> getClassForType(String type) {
        for (Class<?> c : TYPES) {
            if (c.getSimpleName().equals(type))
                return (Class<? extends AbstractBaseTarget>)c;
        }
        throw new OPlanInternalException("Unknown target type in the automation: " + type);
    }
}
