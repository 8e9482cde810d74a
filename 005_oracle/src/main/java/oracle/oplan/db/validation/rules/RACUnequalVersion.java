/*
 * Checks that every RAC database under the cluster reports one common version, taking each
 * database's version from its first instance with a non-blank version. invoke first settles which
 * CRSCluster to inspect, and when no top is set it adopts the only cluster target as the shared
 * config's top. It then checks for databases, for instances and for missing versions, and at the
 * first of these that fails it returns a null-outcome result with that cause. Only when all of
 * them pass are databases grouped by version, and more than one group gives a false result naming
 * one database per version.
 */
package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingVersion;
import oracle.osysmodel.validation.causes.UnequalVersion;
import oracle.osysmodel.validation.rules.BaseRule;

/**
 * The rule checks if all RAC Databases of the CRS cluster have the same version.
 *
 * When CRS is not configured:
 *   - return rule eval as Indeterminate
 */
public class RACUnequalVersion extends BaseRule 
{
	Logger logger = Logger.getLogger(RACUnequalVersion.class.getName());
  
	public RACUnequalVersion(SystemInstance config) {
		super(config);
		successMessage = "All RAC Versions are same";
	}

	@Override
	public RuleResult invoke() throws ConfigValidationException {
		logger.log(Level.FINE, "Invoking rule to ensure that all the RACs have the same version. ");
		List<Cause> nullCauses = new ArrayList<>();

		
      // The top chosen here is written back with setTop, so later rules run against the same
      // config see this cluster; zero or several cluster targets leave the top unset and stop the
      // rule.
      if (config.getTop() == null) {
         logger.log(Level.FINE, "System Instance top was found to be null. Ensuring if no crs object exists.");
         List<? extends AbstractBaseTarget> crsList = config.getTargetsOfType(CRSCluster.class);
         if (crsList == null || crsList.isEmpty()) {
            logger.log(Level.FINE, "CRSCluster does not exist.");
            nullCauses.add(new NoCRS(null, BundleUtils.getMessage(RACUnequalVersion.class, 
                  "NO_CRS")));
            return new RuleResult(this, null, nullCauses);
         }
         if (crsList.size() != 1) {
            logger.log(Level.FINE, "More than one CRS object recognized. Set top to the CRSObject");
            nullCauses.add(new MultipleCRSObject(null, BundleUtils.getMessage(RACUnequalVersion.class, 
                  "MULTIPLE_CRS_OBJECT")));
            return new RuleResult(this, null, nullCauses);
         }
         logger.log(Level.INFO, "Setting the top to the CRSObject");
         config.setTop(crsList.get(0));
      } else if (!(config.getTop() instanceof CRSCluster)) {
         logger.log(Level.FINE, "SystemInstance top is not CRSCluster object");
         nullCauses.add(new NoCRS(null, BundleUtils.getMessage(RACUnequalVersion.class, 
               "TOP_NOT_CRS")));
         return new RuleResult(this, null, nullCauses);
     }

		CRSCluster crs = (CRSCluster)config.getTop();
		List<BaseClass> list = new ArrayList<>();
		
		List<RACDatabase> racs = crs.getDbRAC();
		
		if(racs == null || racs.isEmpty()){
			logger.log(Level.FINE, "The CRS cluster has no RAC Databases associated with it.");
			list.add(crs);
			nullCauses.add(new NoRAC(list, BundleUtils.getMessage(RACUnequalVersion.class, 
					"NO_RAC", BundleUtils.makeStringOutOfList(list))));
			return new RuleResult(this, null, nullCauses);
		}
		
		List<BaseClass> noInstances = new ArrayList<>();
		// Every database is checked before returning, so the cause lists all databases lacking
		// instances, not just the first one found.
		for (RACDatabase rac:racs){
			//the rac databases must have instances configured for this rule to be significant
			if(rac.getDbInstances()==null||rac.getDbInstances().isEmpty()){
				logger.log(Level.FINE, "There are RAC Databases with no instances associated");
				noInstances.add(rac);
			}
		}
		if(!noInstances.isEmpty()){
			nullCauses.add(new NoRACinstances(noInstances, BundleUtils.getMessage(RACUnequalVersion.class, 
					"NO_RACINSTANCE", BundleUtils.makeStringOutOfList(noInstances))));
			return new RuleResult(this, null, nullCauses);
		}

		List<BaseClass> instMissingVersion = new ArrayList<>();
		List<BaseClass> unequalVersion = new ArrayList<>();
		// Maps each trimmed version to the databases whose first versioned instance carries it;
		// the number of keys is the number of distinct versions.
		Map<String, List<RACDatabase>> racVersions = new HashMap<>();
		
		for(RACDatabase rac: racs){
			String racVer = null;
			for(RACDBInstance instance: rac.getDbInstances()){
				// A null or whitespace-only version counts as missing; the instance is recorded
				// and the loop goes on, so a later instance of the same database can still supply
				// its version.
				if(instance.getVersion()==null || instance.getVersion().trim().length()==0){
					logger.log(Level.FINE, "The instance is missing version information.");
					instMissingVersion.add(instance);
				} else if(racVer==null){
					racVer = instance.getVersion().trim();
					if(!racVersions.containsKey(racVer)){
						List<RACDatabase> racdb = new ArrayList<>();
						racdb.add(rac);
						racVersions.put(racVer, racdb);
					}else{
						racVersions.get(racVer).add(rac);
					}
					
				}

			}
		}

		if(!instMissingVersion.isEmpty()){
			nullCauses.add(new MissingVersion(instMissingVersion, BundleUtils.getMessage(RACversionCRS.class, 
					"MISSING_VERSION", BundleUtils.makeStringOutOfList(instMissingVersion))));			
		}
		
		// Missing versions make the result indeterminate before any comparison, so in that case a
		// mismatch among the remaining databases is not reported.
		if(!nullCauses.isEmpty()){
			return new RuleResult(this, (Boolean)null, nullCauses);
		}
		
		// Each database has an instance here, and each instance adds either a key or a missing
		// entry, so at least one key exists; only two or more fail. Example: A and B at 19.3 and C
		// at 12.1 give {19.3:[A,B], 12.1:[C]}, and A and C are reported in HashMap iteration
		// order.
		if(racVersions.keySet().size()!=1){
			for(String version: racVersions.keySet()){
				unequalVersion.add(racVersions.get(version).get(0));
			}
		}

		List<Cause> failureCauses = new ArrayList<Cause>();
		if(!unequalVersion.isEmpty()){
			failureCauses.add( new UnequalVersion(unequalVersion, BundleUtils.getMessage(RACUnequalVersion.class, 
					"INSTANCE_UNEQUAL_VERSION", BundleUtils.makeStringOutOfList(unequalVersion))));
		}

		
		if (!failureCauses.isEmpty()) {
			return new RuleResult(this, new Boolean(false), failureCauses);
		}

		return new RuleResult(this);

	}
	
}
