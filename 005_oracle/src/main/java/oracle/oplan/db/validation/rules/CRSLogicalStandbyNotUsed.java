package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import model.BaseClass;
import model.SystemInstance;
import model.db_crs.RACDatabase;

import oracle.oplan.db.validation.causes.DataGuardPresent;
import oracle.oplan.db.validation.causes.NoRAC;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.rules.BaseRule;

/**
 * Validation rule to check the logical standby databases and to ensure they are not used.
 * A RAC database counts as a logical standby database when its data guard status
 * is reported as "logical standby".
 */
public class CRSLogicalStandbyNotUsed extends BaseRule {

	/**
	 * Constructor for creating an instance of this validation rule.
	 * 
	 * @param sysInst System Instance that will take part in validation
	 */
	public CRSLogicalStandbyNotUsed(SystemInstance sysInst) {
		super(sysInst);
		successMessage = "Ensures Logical Standby Database is not used.";
	}

	/**
	 * Invokes the validation rule.
	 * The rule goes through all the rac databases and determines which of them
	 * contains logical standby as their data guard status. If there are any,
	 * they are added to the list of Causes of validation failure, and the
	 * rule unsuccessfully completes. 
	 * 
	 */
	public RuleResult invoke() {
		// find RAC databases with logical standby status
		logger.log(Level.FINE,"Invoking rule to ensure that the logical standby database is not used.");
		List<Cause> nullCauses = new ArrayList<Cause>(); 
        // This scans every RAC database in the system instance, regardless of the top or the
        // cluster it belongs to.
        List<RACDatabase> racDatabases = config.getTargetsOfType(RACDatabase.class);
        // Having no RAC databases gives a null outcome with a cause, not a pass.
        if (racDatabases == null || racDatabases.isEmpty()) {
        	logger.log(Level.FINE,"The system instance contains rac database.");
            nullCauses.add(new NoRAC(null, BundleUtils.getMessage(CRSLogicalStandbyNotUsed.class, "NO_HOMES_IN_SYSTEM_INSTANCE")));
            return new RuleResult(this, null, nullCauses);
        }

		List<BaseClass> logicalStandbyDBs = new ArrayList<BaseClass>();
		for (RACDatabase rac : racDatabases) {
			// Only the status "logical standby" matches, compared case-insensitively. Surrounding
			// spaces or any other data guard role do not match.
			if (rac.getDataguardStatus() != null
					&& rac.getDataguardStatus().equalsIgnoreCase("logical standby")) {
				logger.log(Level.FINEST,"Found logical standby rac database " + rac.getDatabaseName());
				logicalStandbyDBs.add(rac);
			}
		}
		List<Cause> failureCauses = new ArrayList<Cause>();
		// A single cause lists all of the matching databases.
		if (!logicalStandbyDBs.isEmpty()){
            failureCauses.add(new DataGuardPresent(logicalStandbyDBs, BundleUtils.getMessage(
                                CRSLogicalStandbyNotUsed.class, "LOGICAL_STANDBY", BundleUtils.makeStringOutOfList(logicalStandbyDBs))));
        }

	    if (!failureCauses.isEmpty()){
	    	return new RuleResult(this, new Boolean(false), failureCauses);
	    }

	    return new RuleResult(this);
	}
}
