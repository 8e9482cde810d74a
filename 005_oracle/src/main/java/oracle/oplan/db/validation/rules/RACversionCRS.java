/*
 * Checks that the cluster's own version is not lower than the version of any RAC database it
 * hosts, and provides the version comparator that RACVersionGreater also calls. invoke resolves
 * the CRSCluster top like the other cluster rules. It then gathers a missing cluster version and
 * an absent database list together, so both can be reported in one null-outcome result. Each
 * non-skipped database takes its version from its first instance with a non-null version, and both
 * versions pass through formattedVersion before compareVersions. When no instance version is
 * missing, any database ranked above the cluster gives a false result; otherwise success is
 * returned with an explicit true outcome.
 */
package oracle.oplan.db.validation.rules;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.BaseClass;
import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.db_crs.CRSCluster;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

import oracle.oplan.db.validation.causes.MultipleCRSObject;
import oracle.oplan.db.validation.causes.NoCRS;
import oracle.oplan.db.validation.causes.NoRAC;
import oracle.oplan.db.validation.causes.NoRACinstances;
import oracle.oplan.sdk.cookies.SkipTargetCookie;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingVersion;
import oracle.osysmodel.validation.causes.WrongVersion;
import oracle.osysmodel.validation.rules.BaseRule;

/**
 * The rule checks that CRS is configured and the top of the config is crsCluster 
 * then at least one RAC Database is configured and CRS has a version not lower 
 * than each RAC Database.
 *
 * When CRS is not configured:
 * - return rule eval as Indeterminate
 */
public class RACversionCRS extends BaseRule {
	Logger logger = Logger.getLogger(RACversionCRS.class.getName());

	public RACversionCRS(SystemInstance config) {
		super(config);
		successMessage = " CRS version is greater or equal to RAC";
	}

	@Override
	public RuleResult invoke() throws ConfigValidationException {
		logger.log(Level.FINE, "Invoking rule to ensure that CRS has a greater version than the RAC DBs");
		List<Cause> nullCauses = new ArrayList<>();

      if (config.getTop() == null) {
         logger.log(Level.FINE, "System Instance top was found to be null. Ensuring if no crs object exists.");
         List<? extends AbstractBaseTarget> crsList = config.getTargetsOfType(CRSCluster.class);
         if (crsList == null || crsList.isEmpty()) {
            logger.log(Level.FINE, "CRSCluster does not exist.");
            nullCauses.add(new NoCRS(null, BundleUtils.getMessage(RACversionCRS.class, 
                  "NO_CRS")));
            return new RuleResult(this, null, nullCauses);
         }
         if (crsList.size() != 1) {
            logger.log(Level.FINE, "More than one CRS object recognized. Set top to the CRSObject");
            nullCauses.add(new MultipleCRSObject(null, BundleUtils.getMessage(RACversionCRS.class, 
                  "MULTIPLE_CRS_OBJECT")));
            return new RuleResult(this, null, nullCauses);
         }
         logger.log(Level.INFO, "Setting the top to the CRSObject");
         config.setTop(crsList.get(0));
      } else if (!(config.getTop() instanceof CRSCluster)) {
         logger.log(Level.FINE, "SystemInstance top is not CRSCluster object");
         nullCauses.add(new NoCRS(null, BundleUtils.getMessage(RACversionCRS.class, 
               "TOP_NOT_CRS")));
         return new RuleResult(this, null, nullCauses);
     }

		CRSCluster crs = (CRSCluster) config.getTop();
		List<BaseClass> list = new ArrayList<>();
		// The cluster is the subject of both the missing-version cause and the no-database cause
		// below.
		list.add(crs);

		String verCRS = crs.getVersion();
		// There is no return here, so the database check also runs and a cluster lacking both a
		// version and databases gets both causes; past the return at 425, verCRS is non-null and
		// non-empty.
		if (verCRS == null || verCRS.length() == 0) {
			logger.log(Level.FINE, "CRS Version is not set");
			nullCauses.add(new MissingVersion(list, BundleUtils.getMessage(RACversionCRS.class, 
					"MISSING_VERSION", BundleUtils.makeStringOutOfList(list))));
		}

		List<RACDatabase> racs = crs.getDbRAC();
		if (racs == null || racs.isEmpty()) {
			logger.log(Level.FINE, "The CRS does not have any RAC Databases running out of it.");
			nullCauses.add(new NoRAC(list, BundleUtils.getMessage(RACversionCRS.class, 
					"NO_RAC", BundleUtils.makeStringOutOfList(list))));
		}

		if (!nullCauses.isEmpty())
			return new RuleResult(this, null, nullCauses);

		List<BaseClass> noInstances = new ArrayList<>();
		// Instance presence is checked before skip cookies, so a skipped database with no
		// instances still stops the rule.
		for (RACDatabase rac : racs) {
			// the rac databases must have instances configured for this rule to
			// be significant
			if (rac.getDbInstances() == null || rac.getDbInstances().isEmpty()) {
				logger.log(Level.FINE, "There are RAC Databases with no instances associated");
				noInstances.add(rac);
			}
		}
		if (!noInstances.isEmpty()) {
			nullCauses.add(new NoRACinstances(noInstances, BundleUtils.getMessage(RACversionCRS.class, 
					"NO_RACINSTANCE", BundleUtils.makeStringOutOfList(noInstances))));
			return new RuleResult(this, null, nullCauses);
		}

		List<BaseClass> instMissingVersion = new ArrayList<>();
		List<BaseClass> wrongVersion = new ArrayList<>();

		for (RACDatabase rac : racs) {
			String verRAC = null;
			//if rac db is being skipped then dont consider its version.
			if (rac.getProperty(SkipTargetCookie.class) != null)
				continue;
			
			for (RACDBInstance instance : rac.getDbInstances()) {
				
				String verInst = instance.getVersion();
				// Only null counts as missing; an empty instance version becomes the database
				// version and is compared.
				if (verInst == null)
					instMissingVersion.add(instance);
				else {
					
					//use first instance version as rac version
					if(verRAC==null)
						verRAC = verInst;
					
				}
			}
			
			//now we have a rac version use it for version check
			if(verCRS!=null&&verRAC!=null){
				String crsVersion = formattedVersion(verCRS);
				String racVersion = formattedVersion(verRAC); 
				if (compareVersions(crsVersion, racVersion) < 0) {
					wrongVersion.add(rac);
				}
			}
			
		}

		if (!instMissingVersion.isEmpty()) {
			nullCauses.add(new MissingVersion(instMissingVersion, BundleUtils.getMessage(RACversionCRS.class, 
					"MISSING_VERSION", BundleUtils.makeStringOutOfList(instMissingVersion))));
		}

		if (!nullCauses.isEmpty()) {
			return new RuleResult(this, (Boolean) null, nullCauses);
		} else if (!wrongVersion.isEmpty()) {
			List<Cause> failureCauses = new ArrayList<Cause>();
			failureCauses.add(new WrongVersion(wrongVersion, BundleUtils.getMessage(RACversionCRS.class, 
					"RAC_VERSION_GREATER_THAN_CRS", BundleUtils.makeStringOutOfList(wrongVersion))));
			return new RuleResult(this, new Boolean(false), failureCauses);
		}

		return new RuleResult(this, new Boolean(true), null);
	}
	
	//drops the last component of a version that has five components
	private String formattedVersion(String formattedVersion) {

		if (formattedVersion.split("\\.").length == 5) {
			formattedVersion = formattedVersion.substring(0, formattedVersion.lastIndexOf("."));
		}
		return formattedVersion;

	}

	//compares dotted versions component by component, numeric components by value
	static int compareVersions(String a, String b) {
		// Both arguments are trimmed before splitting, so neither may be null.
		String[] pa = a.trim().split("\\.");
		String[] pb = b.trim().split("\\.");
		// Runs to the longer length and pads the shorter version with "0", so "11.2" equals
		// "11.2.0" and "11.2" ranks below "11.2.1".
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			String x = i < pa.length ? pa[i].trim() : "0";
			String y = i < pb.length ? pb[i].trim() : "0";
			// Two all-digit components compare by value through BigInteger, so "10" ranks above
			// "9", "010" equals "10", and long components cannot overflow. Otherwise
			// compareToIgnoreCase decides, so "12c" ranks above "12" and an empty component ranks
			// below a digit string. That call can return any magnitude, so callers test only the
			// sign.
			int c = (x.matches("\\d+") && y.matches("\\d+"))
					? new BigInteger(x).compareTo(new BigInteger(y))
					: x.compareToIgnoreCase(y);
			if (c != 0)
				return c;
		}
		return 0;
	}
}
