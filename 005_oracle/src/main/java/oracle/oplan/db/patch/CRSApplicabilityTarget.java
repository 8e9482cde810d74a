package oracle.oplan.db.patch;

/**
 * The targets a patch of the clusterware and database can apply to.
 */
public class CRSApplicabilityTarget {
    /**
     * The home types the planner recognizes, as the homes and patches name them.
     */
    public enum OPlanRecognizedCRSApplicabilityTarget {
        crs,
        siha,
        rac,
        sidb
    }
}
