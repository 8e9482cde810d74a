/*
 * Checks that each RAC database under the cluster has a version at or above a caller-supplied
 * minimum and below the fixed bound "12.2", taking a database's version from its first instance
 * with a non-null version. invoke resolves the CRSCluster top the same way as the other cluster
 * rules, writing a sole cluster target back into the shared config. It returns a null outcome when
 * there is no cluster, no database, or a database without instances. Databases carrying a
 * SkipTargetCookie are left out of the version checks, and versions are compared with
 * RACversionCRS.compareVersions. Missing versions outrank a too-high version, which outranks a
 * too-low one, so each result carries one kind of cause.
 */
package oracle.oplan.db.validation.rules;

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
 * The rule checks that CRS is configured then at least one RAC Database is configured and 
 * every RAC Database has a version not lower than the given minimum and below the
 * first unsupported version.
 *
 *When CRS is not configured:
 * - return indeterminate.
 */
public class RACVersionGreater extends BaseRule 
{
	Logger logger = Logger.getLogger(RACVersionGreater.class.getName());
	/**
	 * Compared to each RAC version component by component, numeric components by value.
	 */
	private String strMinRACversion = null;
	//From this rac version onwards OPatch auto should be used.
	private String minUnSupportedRACVersion = "12.2";
	
	/**
	 * strMinRACversion must be non-null whenever any non-skipped database has a versioned
	 * instance, because compareVersions trims both of its arguments; it is also joined into the
	 * success message as given.
	 */
	public RACVersionGreater(SystemInstance config,String strMinRACversion) {
		super(config);
		this.strMinRACversion = strMinRACversion;
		successMessage = " RAC version is greater or equal to "+strMinRACversion;
	}

	@Override
	public RuleResult invoke() throws ConfigValidationException {
		logger.log(Level.FINE, "Invoking rule to ensure that RAC version is greater than "
				+ strMinRACversion);
		List<Cause> nullCauses = new ArrayList<>();

		// A missing top is filled with the only CRSCluster target, and this persists in the shared
		// config; finding no cluster target or several stops the rule with a null outcome.
		if (config.getTop() == null) {
			logger.log(Level.FINE, "System Instance top was found to be null. Ensuring if no crs object exists.");
			List<? extends AbstractBaseTarget> crsList = config.getTargetsOfType(CRSCluster.class);
			if (crsList == null || crsList.isEmpty()) {
				logger.log(Level.FINE, "CRSCluster does not exist.");
				nullCauses.add(new NoCRS(null, BundleUtils.getMessage(RACVersionGreater.class, 
						"NO_CRS")));
				return new RuleResult(this, null, nullCauses);
			}
			if (crsList.size() != 1) {
				logger.log(Level.FINE, "More than one CRS object recognized. Set top to the CRSObject");
				nullCauses.add(new MultipleCRSObject(null, BundleUtils.getMessage(RACVersionGreater.class, 
						"MULTIPLE_CRS_OBJECT")));
				return new RuleResult(this, null, nullCauses);
			}
			logger.log(Level.INFO, "Setting the top to the CRSObject");
			config.setTop(crsList.get(0));
		} else if (!(config.getTop() instanceof CRSCluster)) {
			logger.log(Level.FINE, "SystemInstance top is not CRSCluster object");
			nullCauses.add(new NoCRS(null, BundleUtils.getMessage(RACVersionGreater.class, 
					"TOP_NOT_CRS")));
			return new RuleResult(this, null, nullCauses);
		}


		CRSCluster crs = (CRSCluster)config.getTop();
		List<BaseClass> list = new ArrayList<>();

		List<RACDatabase> racs = crs.getDbRAC();

		if (racs == null || racs.isEmpty()) {
			logger.log(Level.FINE, "The CRS does not have any RAC Databases running out of it.");
			list.add(crs);
			nullCauses.add(new NoRAC(list, BundleUtils.getMessage(RACVersionGreater.class, 
					"NO_RAC", BundleUtils.makeStringOutOfList(list))));
			return new RuleResult(this, null, nullCauses);
		}

		List<BaseClass> noInstances = new ArrayList<>();
		// The instance check runs before the skip cookie is read, so a skipped database with no
		// instances still makes the result indeterminate.
		for (RACDatabase rac : racs) {
			// the rac databases must have instances configured for this rule to
			// be significant
			if (rac.getDbInstances() == null || rac.getDbInstances().isEmpty()) {
				logger.log(Level.FINE, "There are RAC Databases with no instances associated");
				noInstances.add(rac);
			}
		}
		if (!noInstances.isEmpty()) {
			nullCauses.add(new NoRACinstances(noInstances, BundleUtils.getMessage(RACVersionGreater.class, 
					"NO_RACINSTANCE", BundleUtils.makeStringOutOfList(noInstances))));
			return new RuleResult(this, null, nullCauses);
		}

		List<BaseClass> instMissingVersion = new ArrayList<>();
		List<BaseClass> wrongVersion = new ArrayList<>();
		List<BaseClass> higherVersion = new ArrayList<>();
		
		// Every list below is filled only from databases without a skip cookie.
		for (RACDatabase rac : racs) {
			String verRAC = null;		
			
			//if rac db is being skipped then dont consider its version.
			if (rac.getProperty(SkipTargetCookie.class) != null)
				continue;
			
			for (RACDBInstance instance : rac.getDbInstances()) {
				String verInst = instance.getVersion();
				// Only null counts as missing here. An empty version becomes the database version
				// and compares below a minimum such as "11.2", because "" against "11" falls to
				// the text comparison, so that database is reported as too low.
				if (verInst == null)
					instMissingVersion.add(instance);
				else {
					
					//use first instance version as rac version
					if(verRAC==null)
						verRAC = verInst;
					
					//skip instances being skipped from comparison
					if (instance.getProperty(SkipTargetCookie.class) != null)
						continue;
					
				}
			}
			
			//now we have a rac version use it for version check
			if(verRAC !=null && RACversionCRS.compareVersions(verRAC, strMinRACversion) < 0){
				logger.log(Level.FINE, "Given RACs have a version that is not supported");
				wrongVersion.add(rac);
			}
			if(verRAC !=null && RACversionCRS.compareVersions(verRAC, minUnSupportedRACVersion) >= 0){
				logger.log(Level.FINE, "RAC version is not supported from oplan. For RAC Version "+ minUnSupportedRACVersion +" onwards please use OPatch auto.");
				higherVersion.add(rac);
			}
			
		}

		// A database whose instances all lack versions has a null verRAC and is never compared;
		// its instances are already in this list, which makes the result indeterminate.
		if (!instMissingVersion.isEmpty()) {
			nullCauses.add(new MissingVersion(instMissingVersion, BundleUtils.getMessage(RACVersionGreater.class, 
					"MISSING_VERSION", BundleUtils.makeStringOutOfList(instMissingVersion))));
			return new RuleResult(this, (Boolean) null, nullCauses);
		} 
		else if(!higherVersion.isEmpty()){
			List<Cause> failureCauses = new ArrayList<Cause>();
			failureCauses.add(new WrongVersion(higherVersion, BundleUtils.getMessage(CRSversionGreater.class, 
					"RAC_VERSION_HIGHER", minUnSupportedRACVersion, BundleUtils.makeStringOutOfList(higherVersion))));
			return new RuleResult(this, new Boolean(false), failureCauses);
		}
		else if (!wrongVersion.isEmpty()) {
			List<Cause> failureCauses = new ArrayList<Cause>();
			failureCauses.add(new WrongVersion(wrongVersion, BundleUtils.getMessage(RACVersionGreater.class, 
					"RAC_VERSION_NOT_SUPPORTED", BundleUtils.makeStringOutOfList(wrongVersion))));
			return new RuleResult(this, new Boolean(false), failureCauses);

		}
		logger.log(Level.FINE, "All RACs have a version greater than the minimum required version");
		// passed all the rules 
		return new RuleResult(this);
	}

}
