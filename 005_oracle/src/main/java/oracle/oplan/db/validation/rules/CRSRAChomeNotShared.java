/*
 * Checks that every RAC database under a CRS cluster runs from Oracle homes bound to exactly one
 * host, and reports a home listed on several hosts as a failure. invoke first settles which CRS
 * cluster to inspect: when no top is set, it adopts the only CRSCluster target as the
 * configuration's top. It then walks each RAC database and its instances. Missing structure (no
 * cluster, several clusters, no RAC, RACs without instances, instances without a home, homes
 * without hosts) yields a RuleResult whose value is null, with the matching causes. Shared homes
 * yield Boolean false, and otherwise the one-argument RuleResult is returned.
 */
package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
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
import oracle.osysmodel.validation.causes.SharedHomes;
import oracle.osysmodel.validation.rules.BaseRule;

public class CRSRAChomeNotShared extends BaseRule {
	Logger logger = Logger.getLogger(CRSRAChomeNotShared.class.getName());

	public CRSRAChomeNotShared(SystemInstance config) {
		super(config);
		// successMessage is a field inherited from BaseRule; this rule only replaces its text.
		successMessage = " all RAC run from non-shared homes";
	}

	/**
	 * 
	 * @see oracle.osysmodel.validation.rules.BaseRule#invoke()
	 * @throws ConfigValidationException
	 */
	@Override
	public RuleResult invoke() throws ConfigValidationException {
		logger.log(Level.FINE,
				"Invoking rule to ensure RACHome is not shared.");
		List<Cause> nullCauses = new ArrayList<Cause>();
		// With no top set, the rule looks for the cluster itself, and exactly one CRSCluster
		// target must exist before it can pick one.
		if (this.config.getTop() == null) {
			logger.log(
					Level.FINE,
					"System Instance top was found to be null. Ensuring if no crs object exists.");
			List<? extends AbstractBaseTarget> crsList = this.config
					.getTargetsOfType(CRSCluster.class);
			if (crsList == null || crsList.isEmpty()) {
				logger.log(Level.FINE, "CRSCluster does not exist.");
				nullCauses.add(new NoCRS(null, BundleUtils.getMessage(
						CRSRAChomeNotShared.class, "NO_CRS", new Object[0])));
				return new RuleResult(this, null, nullCauses);
			}
			// Two or more clusters leave the choice ambiguous, so the rule stops rather than guess
			// which one to check.
			if (crsList.size() != 1) {
				logger.log(Level.FINE,
						"More than one CRS object recognized. Set top to the CRSObject");
				nullCauses.add(new MultipleCRSObject(null, BundleUtils
						.getMessage(CRSRAChomeNotShared.class,
								"MULTIPLE_CRS_OBJECT", new Object[0])));
				return new RuleResult(this, null, nullCauses);
			}
			logger.log(Level.INFO, "Setting the top to the CRSObject");
			// This writes into the shared SystemInstance, so rules invoked later on the same
			// config see this cluster as top.
			this.config.setTop(crsList.get(0));
		} else if (!(this.config.getTop() instanceof CRSCluster)) {
			logger.log(Level.FINE,
					"SystemInstance top is not CRSCluster object");
			nullCauses.add(new NoCRS(null, BundleUtils.getMessage(
					CRSRAChomeNotShared.class, "TOP_NOT_CRS", new Object[0])));
			return new RuleResult(this, null, nullCauses);
		}
		CRSCluster crs = (CRSCluster) this.config.getTop();

		List<BaseClass> list = new ArrayList<BaseClass>();
		List<Cause> failureCauses = new ArrayList<Cause>();
		List<RACDatabase> racs = crs.getDbRAC();
		// A cluster with no RAC databases has nothing to check, and the cluster itself is named in
		// the cause.
		if (racs == null || racs.isEmpty()) {
			logger.log(Level.FINE,
					"The crs has no RACDatabases running out of it.");
			list.add(crs);
			nullCauses.add(new NoRAC(list, BundleUtils.getMessage(
					CRSRAChomeNotShared.class, "NO_RAC",
					new Object[] { BundleUtils.makeStringOutOfList(list) })));
			return new RuleResult(this, null, nullCauses);
		}

		List<BaseClass> noInstances = new ArrayList<BaseClass>();
		// All RACs are scanned before returning, so every instance-less RAC is reported together
		// rather than only the first one.
		for (RACDatabase rac : racs) {
			if ((rac.getDbInstances() == null)
					|| (rac.getDbInstances().isEmpty())) {
				logger.log(Level.FINE,
						"There are RAC Databases with no instances associated");
				noInstances.add(rac);
			}
		}
		if (!noInstances.isEmpty()) {
			nullCauses.add(new NoRACinstances(noInstances, BundleUtils
					.getMessage(CRSRAChomeNotShared.class, "NO_RACINSTANCE",
							new Object[] { BundleUtils
									.makeStringOutOfList(noInstances) })));
			return new RuleResult(this, null, nullCauses);
		}

		List<BaseClass> missingHome = new ArrayList<BaseClass>();
		List<BaseClass> missingHost = new ArrayList<BaseClass>();
		List<BaseClass> shared = new ArrayList<BaseClass>();
		List<BaseClass> nonshared = new ArrayList<BaseClass>();
		for (RACDatabase rac : racs) {
			for (RACDBInstance instance : rac.getDbInstances()) {
				OracleHome home = instance.getRuns_from();
				if (home == null) {
					logger.log(Level.FINE,
							"Instance is missing OracleHome information it runs from.");
					missingHome.add(instance);
					// break leaves this RAC's remaining instances unchecked, so each RAC adds at
					// most one instance here; for instances i1 (no home) and i2 (home on two
					// hosts), only i1 is recorded.
					break;
				}
				List<Host> hosts = home.getHosts();
				if ((hosts == null) || (hosts.isEmpty())) {
					logger.log(Level.FINE,
							"RACHome is missing the host information.");
					missingHost.add(home);
					// Likewise this stops at the first hostless home of this RAC, and the home,
					// not the instance, is recorded.
					break;
				}
				// Empty host lists were already handled, so this branch means two or more hosts. A
				// home used by several instances is added once per instance, so it can repeat in
				// the list.
				if (hosts.size() != 1) {
					logger.log(Level.FINE,
							"Home at " + home.getPath() + " is shared.");
					shared.add(home);
				} else {
					logger.log(Level.FINE, "Home at " + home.getPath()
							+ " is not shared.");
					nonshared.add(home);
				}
			}
		}
		if (!missingHome.isEmpty()) {
			nullCauses.add(new MissingHome(missingHome, BundleUtils.getMessage(
					CRSRAChomeNotShared.class, "RACINSTANCE_MISSING_HOME",
					new Object[] { BundleUtils
							.makeStringOutOfList(missingHome) })));
		}
		if (!missingHost.isEmpty()) {
			nullCauses.add(new MissingHost(missingHost, BundleUtils.getMessage(
					CRSRAChomeNotShared.class, "MISSING_HOST",
					new Object[] { BundleUtils
							.makeStringOutOfList(missingHost) })));
		}
		// Missing homes or hosts take precedence: the outcome stays null even if shared homes were
		// also found.
		if (!nullCauses.isEmpty())
			return new RuleResult(this, null, nullCauses);
		if (!(shared.isEmpty())) {
			failureCauses.add(new SharedHomes(shared, BundleUtils.getMessage(
					CRSRAChomeNotShared.class, "HOMES_SHARED",
					new Object[] { BundleUtils.makeStringOutOfList(shared) })));
			return new RuleResult(this, new Boolean(false), failureCauses);
		}
		return new RuleResult(this);
	}
}
