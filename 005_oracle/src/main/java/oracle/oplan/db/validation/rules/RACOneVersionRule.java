/*
 * Resolves the system instance's top to a single CRS cluster in the same way as CRSversionGreater,
 * then checks the versions of its RACOne databases. Missing structure (no cluster, no RAC
 * databases, databases without instances, instances without a version) returns a null outcome with
 * causes. A RACOne database below the minimum is normally excluded from patching through
 * SIPatchingContext and the rule still passes. It is reported as a WrongVersion failure only when
 * the cluster, every HAS and every other RAC database carry a SkipTargetCookie, as decided by
 * checkIfPatchingOnlyRACone.
 */
package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.BaseClass;
import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.db_crs.CRSCluster;
import model.db_crs.HAS;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

import oracle.oplan.db.sdk.SIPatchingContext;
import oracle.oplan.db.validation.causes.MultipleCRSObject;
import oracle.oplan.db.validation.causes.NoCRS;
import oracle.oplan.db.validation.causes.NoRAC;
import oracle.oplan.db.validation.causes.NoRACinstances;
import oracle.oplan.sdk.cookies.SkipTargetCookie;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingVersion;
import oracle.osysmodel.validation.causes.WrongVersion;
import oracle.osysmodel.validation.rules.BaseRule;

/**
 * Rule to ensure that RACOne databases have at least the minimum version.
 * RACOne databases below that version are excluded from patching, unless
 * they are the only targets being patched, in which case the rule fails.
 */

public class RACOneVersionRule extends BaseRule {

	Logger logger = Logger.getLogger(RACOneVersionRule.class.getName());

	/**
	 * Compared via RACversionCRS.compareVersions; a negative result marks a RACOne database as too
	 * old.
	 */
	private String strMinRACversion = null;

	public RACOneVersionRule(SystemInstance config, String strMinRACversion) {
		super(config);
		this.strMinRACversion = strMinRACversion;
		this.successMessage = " RAC version is greater or equal to "+strMinRACversion;
	}

	@Override
	public RuleResult invoke() throws ConfigValidationException {
		logger.log(Level.FINE,"Invoking rule to ensure that RACOne version is greater than "+strMinRACversion);
		List<Cause> nullCauses = new ArrayList<Cause>();

		// SystemInstance top can be null. If top is not set, we ensure
		// that exactly one CRS object exists and use it as the top.
		if (config.getTop() == null) {
			logger.log(Level.FINE,"System Instance top was found to be null. Ensuring if no crs object exists.");
			List<? extends AbstractBaseTarget> crsList = config.getTargetsOfType(CRSCluster.class);
			if(crsList == null || crsList.isEmpty()){
				logger.log(Level.FINE,"CRSCluster does not exist.");
				nullCauses.add(new NoCRS(null,
						BundleUtils.getMessage(RACOneVersionRule.class, "NO_CRS")));
				return new RuleResult(this, null, nullCauses);
			}
			else {
				if(crsList.size()!=1) {
					logger.log(Level.FINE,"More than one CRS object recognized. Set top to the CRSObject");
					nullCauses.add(new MultipleCRSObject(null,
							BundleUtils.getMessage(RACOneVersionRule.class, "MULTIPLE_CRS_OBJECT")));
					return new RuleResult(this, null, nullCauses);
				} else {
					logger.log(Level.INFO,"Setting the top to the CRSObject");
					// Writes the sole cluster back into the shared config as its top, which later
					// rules will find already set.
					config.setTop(crsList.get(0));
				}
			}
		}
		else if (!(config.getTop() instanceof CRSCluster)) {
			logger.log(Level.FINE,"SystemInstance top is not CRSCluster object");
			nullCauses.add(new NoCRS(null,
					BundleUtils.getMessage(RACOneVersionRule.class, "TOP_NOT_CRS")));
			return new RuleResult(this, null, nullCauses);
		}

		CRSCluster crs = (CRSCluster) config.getTop();
		List<BaseClass> list = new ArrayList<BaseClass>();
		// Only RAC databases attached to the top cluster are examined, not every RACDatabase
		// target in the instance.
		List<RACDatabase> racs = crs.getDbRAC();
		if(racs == null || racs.isEmpty()){
			logger.log(Level.FINE,"The CRS does not have any RAC Databases running out of it.");
			list.add(crs);
			nullCauses.add(new NoRAC(list, BundleUtils.getMessage(
					RACOneVersionRule.class, "NO_RAC",
					BundleUtils.makeStringOutOfList(list))));
			return new RuleResult(this, null, nullCauses);
		}
		else {
			List<BaseClass> noInstances = new ArrayList<BaseClass>();
			// All databases are scanned first so that one NoRACinstances cause lists every
			// database without instances; this check covers non-RACOne databases as well.
			for (RACDatabase rac: racs) {
				if(rac.getDbInstances() == null || rac.getDbInstances().isEmpty()){
					logger.log(Level.FINE,"There are RAC Databases with no instances associated");
					noInstances.add(rac);
				}
			}
			if(!noInstances.isEmpty()){
				nullCauses.add(new NoRACinstances(noInstances,
						BundleUtils.getMessage(RACOneVersionRule.class, "NO_RACINSTANCE",BundleUtils.makeStringOutOfList(noInstances))));
				return new RuleResult(this, null, nullCauses);
			}
			else{
				List<BaseClass> instMissingVersion = new ArrayList<BaseClass>();
				List<BaseClass> wrongVersion = new ArrayList<BaseClass>();
				for (RACDatabase rac: racs) {
					// Databases of any other type pass through without a version check.
					if("racone".equals(rac.getDatabaseType())){
						String verRAC = null;
						String verInst = null;
						for (RACDBInstance instance: rac.getDbInstances()) {
							verInst = instance.getVersion();
							if(verInst == null) {
								instMissingVersion.add(instance);
							}
							else if(verRAC == null) {
								// The first instance that reports a version stands for the whole
								// database; versions of later instances are not compared.
								verRAC = verInst;
							}
						}
						// This compares the dot-separated components numerically, so "9.2" against
						// "11.2" gives a negative result. If every instance lacks a version, verRAC
						// stays null and no version check is made.
						if(verRAC != null && RACversionCRS.compareVersions(verRAC, strMinRACversion) <0) {
							if(checkIfPatchingOnlyRACone(rac, racs)) {
								logger.log(Level.FINE,"Given RACOnes have a version that is not supported for RACOne only patching");
		                        wrongVersion.add(rac);
	
							} 
							else {
								// This exclusion happens inside the loop, so it is already applied
								// even if the rule then returns a missing-version result.
								dontPatchIncompatibleRACOneDB(rac);
							}
						}
					}
				}
				// Missing instance versions are reported before, and in place of, any
				// wrong-version failure.
				if(!instMissingVersion.isEmpty()){
					nullCauses.add(new MissingVersion(instMissingVersion, BundleUtils.getMessage(
								RACOneVersionRule.class, "MISSING_VERSION",
								BundleUtils.makeStringOutOfList(instMissingVersion))));
					return new RuleResult(this, (Boolean) null, nullCauses);
				}
				if(!wrongVersion.isEmpty()){
					List<Cause> failureCauses = new ArrayList<Cause>();
					failureCauses.add(new WrongVersion(wrongVersion, BundleUtils.getMessage(
							RACOneVersionRule.class, "RAC_VERSION_NOT_SUPPORTED",
						   BundleUtils.makeStringOutOfList(wrongVersion))));
					return new RuleResult(this, Boolean.FALSE, failureCauses);
				}
			}
			logger.log(Level.FINE,"All RACs have a version greater than the minimum required version");
			return new RuleResult(this);
		}
	}
	
	private void dontPatchIncompatibleRACOneDB(RACDatabase racDB) {
		// A fresh SIPatchingContext is built over this config and the graph from the OPlan
		// singleton on each call; the rule itself keeps none.
		final SIPatchingContext context = new SIPatchingContext(this.config ,OPlan.getInstance().getConfigGraph(this.config), false);
		context.dontTouchRacDatabase(racDB);
	}
    private boolean checkIfPatchingOnlyRACone(final RACDatabase racOne, final List<RACDatabase> allDBs) {
        boolean checkIfPatchingOnlyRACone = true;

        // Looks up clusters among all targets rather than using the top; anything but exactly one
        // throws IllegalStateException, besides the assert when assertions are enabled.
        List<? extends AbstractBaseTarget> crss = this.config.getTargetsOfType(CRSCluster.class);
        assert (crss.size() == 1);
        if (crss.size() != 1) {
            throw new IllegalStateException(
                "Found none or more than one CRSCluster objects in the systemInstance: " + crss);
        }

         final CRSCluster crs = (CRSCluster)crss.get(0);
         
         logger.fine("Checking CRSCluster: " + crs);
                     
         // First ensure that CRS has SkipTargetCookie
         if (crs.getProperty(SkipTargetCookie.class) != null) {
        	 // 1. All HAS must be skipped
        	 for(final HAS has : nonNullList(crs.getHAS())) {
        		 logger.fine("Not going to touch HAS: " + has);
        		 // One HAS without the cookie means other work remains, so the answer becomes
        		 // false.
        		 if(has.getProperty(SkipTargetCookie.class) == null ) {
		            checkIfPatchingOnlyRACone = false;
		            break;
        		 }
        	 }
             // 2. All RAC Databases other than the racOne must be skipped
         	for(final RACDatabase rac : allDBs) {
		        // Identity comparison: only the very object under check is exempt from the cookie
		        // requirement.
		        if (rac != racOne)
		        {
		            if (rac.getProperty(SkipTargetCookie.class) == null) {
		                checkIfPatchingOnlyRACone = false;
		                break;
		            }                
		        }
         	}
          }
         else
         {
            //CRS already doesn't have skip target cookie, so return false
            checkIfPatchingOnlyRACone = false;
         }

        // Example: a skipped cluster, skipped HAS entries and a second skipped database give true,
        // so the old RACOne fails the rule; if that second database lacks the cookie the result is
        // false and the RACOne is only excluded.
        return checkIfPatchingOnlyRACone;
     }
    
    /**
     * Returns Collections.emptyList() for null, so the for-each over HAS entries runs zero times
     * instead of throwing.
     */
    private <T> List<T> nonNullList(final List<T> in)
    {
    	if(in == null) {
    		return Collections.emptyList();
    	}
    	else
    	{
    		return in;
    	}
    }

}
