/*
 * Checks that each RAC database under a CRS cluster has instances, and that each instance has a
 * version, a runs-from home, and a home with hosts. invoke resolves the cluster the same way as
 * CRSRAChomeNotShared, adopting a sole CRSCluster target as top when none is set. It then collects
 * every gap across all RACs and instances before reporting. A missing or ambiguous cluster, or a
 * cluster without RACs, gives a null-valued RuleResult. Any collected gap gives Boolean false,
 * with one cause per kind of gap.
 */
package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.BaseClass;
import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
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
import oracle.osysmodel.validation.causes.MissingHome;
import oracle.osysmodel.validation.causes.MissingHost;
import oracle.osysmodel.validation.causes.MissingVersion;
import oracle.osysmodel.validation.rules.BaseRule;

public class CRSRACsValid extends BaseRule {
	Logger logger = Logger.getLogger(CRSRACsValid.class.getName());

	public CRSRACsValid(SystemInstance config) {
		super(config);
		successMessage = " RAC configuration managed by CRS is valid ";
	}

	/**
	 * 
	 * @see oracle.osysmodel.validation.rules.BaseRule#invoke()
	 * @throws ConfigValidationException
	 */
	@Override
	public RuleResult invoke() throws ConfigValidationException {
		logger.log(Level.FINE,
				"Invoking rule to ensure that if the RAC object exists, it has instances running out of it "
						+ "and the version, home and host details set.");
		List<Cause> nullCauses = new ArrayList<Cause>();
		// Without a top, exactly one CRSCluster target must exist; finding none or several ends
		// the rule with a null outcome.
		if (this.config.getTop() == null) {
			logger.log(
					Level.FINE,
					"System Instance top was found to be null. Ensuring if no crs object exists.");
			List<? extends AbstractBaseTarget> crsList = this.config
					.getTargetsOfType(CRSCluster.class);
			if (crsList == null || crsList.isEmpty()) {
				logger.log(Level.FINE, "CRSCluster does not exist.");
				nullCauses.add(new NoCRS(null, BundleUtils.getMessage(
						CRSRACsValid.class, "NO_CRS", new Object[0])));
				return new RuleResult(this, null, nullCauses);
			}
			if (crsList.size() != 1) {
				logger.log(Level.FINE,
						"More than one CRS object recognized. Set top to the CRSObject");
				nullCauses.add(new MultipleCRSObject(null, BundleUtils
						.getMessage(CRSRACsValid.class, "MULTIPLE_CRS_OBJECT",
								new Object[0])));
				return new RuleResult(this, null, nullCauses);
			}
			logger.log(Level.INFO, "Setting the top to the CRSObject");
			// This changes the shared config, so later rules on it see this cluster as top.
			this.config.setTop(crsList.get(0));
		} else if (!(this.config.getTop() instanceof CRSCluster)) {
			logger.log(Level.FINE,
					"SystemInstance top is not CRSCluster object");
			nullCauses.add(new NoCRS(null, BundleUtils.getMessage(
					CRSRACsValid.class, "TOP_NOT_CRS", new Object[0])));
			return new RuleResult(this, null, nullCauses);
		}
		CRSCluster crs = (CRSCluster) this.config.getTop();

		List<BaseClass> list = new ArrayList<BaseClass>();
		List<RACDatabase> racs = crs.getDbRAC();
		// A cluster without RAC databases leaves nothing to check, so the outcome is null rather
		// than false.
		if ((racs == null) || (racs.isEmpty())) {
			logger.log(Level.FINE,
					"The CRS cluster has no RAC Databases associated with it.");
			list.add(crs);
			nullCauses.add(new NoRAC(list, BundleUtils.getMessage(
					CRSRACsValid.class, "NO_RAC",
					new Object[] { BundleUtils.makeStringOutOfList(list) })));
			return new RuleResult(this, null, nullCauses);
		}

		List<BaseClass> missingVersion = new ArrayList<BaseClass>();
		List<BaseClass> missingHome = new ArrayList<BaseClass>();
		List<BaseClass> missingHost = new ArrayList<BaseClass>();
		List<BaseClass> noInstances = new ArrayList<BaseClass>();
		HashMap<OracleHome, List<String>> racInstances = new HashMap<OracleHome, List<String>>();
		for (RACDatabase rac : racs) {
			String version = null;
			// A RAC with a null or empty instance list is recorded and skipped, and scanning
			// continues with the next RAC.
			if ((rac.getDbInstances() == null)
					|| (rac.getDbInstances().isEmpty())) {
				logger.log(Level.FINE,
						"The RAC Database has no instances associated with it.");
				noInstances.add(rac);
				continue;
			}
			for (RACDBInstance instance : rac.getDbInstances()) {

				OracleHome home = instance.getRuns_from();
				// Home and version are checked independently, so one instance can land in both
				// missingHome and missingVersion.
				if (home == null) {
					logger.log(Level.FINE, "The instance "
							+ instance.getInstanceName()
							+ " doesn't have the runs_from "
							+ "home set.");
					missingHome.add(instance);
				} else {
					logger.log(Level.FINE, "The home at " + home.getPath()
							+ " doesn't have the hosts set.");
					List<Host> hosts = home.getHosts();
					if ((hosts == null) || (hosts.isEmpty())) {
						// The home is recorded once per instance that runs from it, so a hostless
						// home shared by two instances appears twice.
						missingHost.add(home);
					}
				}
				// trim makes whitespace-only versions count as missing: a version of three spaces
				// trims to length 0 and is recorded, while any non-blank text passes.
				if ((instance.getVersion() == null)
						|| (instance.getVersion().trim().length() == 0)) {
					logger.log(Level.FINE,
							"The instance is missing version information.");
					missingVersion.add(instance);
				}
			}
		}
		// Unlike the early exits, these gaps are failures: they are gathered in the order version,
		// home, host, no-instances, and all go into one result.
		List<Cause> failureCauses = new ArrayList<Cause>();
		if (!missingVersion.isEmpty())
			failureCauses
					.add(new MissingVersion(missingVersion, BundleUtils
							.getMessage(CRSRACsValid.class, "MISSING_VERSION",
									new Object[] { BundleUtils
											.makeStringOutOfList(missingVersion) })));
		if (!missingHome.isEmpty())
			failureCauses.add(new MissingHome(missingHome, BundleUtils
					.getMessage(CRSRACsValid.class, "RACINSTANCE_MISSING_HOME",
							new Object[] { BundleUtils
									.makeStringOutOfList(missingHome) })));
		if (!missingHost.isEmpty())
			failureCauses.add(new MissingHost(missingHost, BundleUtils
					.getMessage(CRSRACsValid.class, "MISSING_HOST",
							new Object[] { BundleUtils
									.makeStringOutOfList(missingHost) })));
		if (!noInstances.isEmpty()) {
			failureCauses.add(new NoRACinstances(noInstances, BundleUtils
					.getMessage(CRSRACsValid.class, "NO_RACINSTANCE",
							new Object[] { BundleUtils
									.makeStringOutOfList(noInstances) })));
		}
		// Example: one RAC whose only instance has a blank version and a home with an empty host
		// list yields MissingVersion then MissingHost, with Boolean false.
		if (!failureCauses.isEmpty())
			return new RuleResult(this, new Boolean(false), failureCauses);

		return new RuleResult(this);
	}
}
