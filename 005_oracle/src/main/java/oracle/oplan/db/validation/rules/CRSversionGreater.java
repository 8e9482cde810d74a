/*
 * Validation rule that resolves the system instance's top target to a single CRS cluster and
 * checks that the cluster's version falls in an accepted band. When no top is set, the only
 * CRSCluster target is adopted as the top, a change to the shared SystemInstance that later
 * readers of getTop() will see. Structural problems (no cluster, several clusters, a non-cluster
 * top, a missing version) yield a RuleResult with a null outcome and causes, while a version out
 * of range yields Boolean false with a WrongVersion cause. The band runs from the constructor's
 * minimum up to, but not including, 12.2 unless the top carries a SkipTargetCookie.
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

import oracle.oplan.db.validation.causes.MultipleCRSObject;
import oracle.oplan.db.validation.causes.NoCRS;
import oracle.oplan.sdk.cookies.SkipTargetCookie;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingVersion;
import oracle.osysmodel.validation.causes.WrongVersion;
import oracle.osysmodel.validation.rules.BaseRule;

public class CRSversionGreater extends BaseRule {

	Logger logger = Logger.getLogger(CRSversionGreater.class.getName());

	private String strMinCRSversion = null;
	/**
	 * Upper bound: a cluster whose version compares at or above this fails the rule unless the top
	 * target carries a SkipTargetCookie.
	 */
	private String minUnSupportedCrsVersion = "12.2";

	public CRSversionGreater(SystemInstance config, String strMinCRSversion) {
		super(config);
		this.strMinCRSversion = strMinCRSversion;
		this.successMessage = " CRS version is greater or equal to "+strMinCRSversion;
	}

	@Override
	public RuleResult invoke() throws ConfigValidationException {
		logger.log(Level.FINE,"Invoking rule to ensure that CRS version is greater than "+strMinCRSversion);
		List<Cause> nullCauses = new ArrayList<Cause>();

		// SystemInstance top can be null. If top is not set, we ensure
		// that exactly one CRS object exists and use it as the top.
		if (config.getTop() == null) {
			logger.log(Level.FINE,"System Instance top was found to be null. Ensuring if no crs object exists.");
			List<? extends AbstractBaseTarget> crsList = config.getTargetsOfType(CRSCluster.class);
			if(crsList == null || crsList.isEmpty()){
				logger.log(Level.FINE,"CRSCluster does not exist.");
				nullCauses.add(new NoCRS(null,
						BundleUtils.getMessage(CRSversionGreater.class, "NO_CRS")));
				return new RuleResult(this, null, nullCauses);
			}
			else {
				// Two or more clusters are ambiguous, so the rule gives up with a null outcome
				// rather than picking one.
				if(crsList.size()!=1) {
					logger.log(Level.FINE,"More than one CRS object recognized. Set top to the CRSObject");
					nullCauses.add(new MultipleCRSObject(null,
							BundleUtils.getMessage(CRSversionGreater.class, "MULTIPLE_CRS_OBJECT")));
					return new RuleResult(this, null, nullCauses);
				} else {
					logger.log(Level.INFO,"Setting the top to the CRSObject");
					// Adopting the sole cluster as top lets the cast below succeed; the assignment
					// stays on config after this rule returns.
					config.setTop(crsList.get(0));
				}
			}
		}
		else if (!(config.getTop() instanceof CRSCluster)) {
			logger.log(Level.FINE,"SystemInstance top is not CRSCluster object");
			nullCauses.add(new NoCRS(null,
					BundleUtils.getMessage(CRSversionGreater.class, "TOP_NOT_CRS")));
			return new RuleResult(this, null, nullCauses);
		}

		CRSCluster crs = (CRSCluster) config.getTop();
		List<BaseClass> list = new ArrayList<BaseClass>();
		List<Cause> failureCauses = new ArrayList<Cause>();
		String verCRS = crs.getVersion();
		// An empty string is handled like null, since neither can be compared.
		if(verCRS == null || verCRS.length() == 0){
			logger.log(Level.FINE,"CRS object is missing the version information.");
			list.add(crs);
			nullCauses.add(new MissingVersion(list, BundleUtils.getMessage(
					CRSversionGreater.class, "MISSING_VERSION",
					BundleUtils.makeStringOutOfList(list))));
			return new RuleResult(this, null, nullCauses);
		}
		else if(RACversionCRS.compareVersions(crs.getVersion(), strMinCRSversion) >=0){
            // Example: with a minimum of 11.2, a cluster at 12.1 passes, one at 12.2 fails here
            // unless the cookie is present, and one at 11.1 falls to the final branch.
            if(config.getTop().getProperty(SkipTargetCookie.class) == null &&
               RACversionCRS.compareVersions(crs.getVersion(), minUnSupportedCrsVersion) >=0){
				logger.log(Level.FINE,"CRS version is not supported from oplan. For Crs Version 12.2 onwards please use OPatch auto.");
				list.add(crs);
                failureCauses.add(new WrongVersion(list, BundleUtils.getMessage(
                    CRSversionGreater.class, "CRS_VERSION_HIGHER",minUnSupportedCrsVersion, BundleUtils.makeStringOutOfList(list))));
                return new RuleResult(this, new Boolean(false), failureCauses);
            }
            else{
			    logger.log(Level.FINE,"CRS version is greater than the minimum required version");
			    return new RuleResult(this);
			}
		}

		else{
			logger.log(Level.FINE,"Current CRS version is less than the minimum version required.");
			list.add(crs);
			failureCauses.add(new WrongVersion(list, BundleUtils.getMessage(
					CRSversionGreater.class, "CRS_VERSION_NOT_SUPPORTED",strMinCRSversion, BundleUtils.makeStringOutOfList(list))));
			return new RuleResult(this, new Boolean(false), failureCauses);
		}
	}
}
