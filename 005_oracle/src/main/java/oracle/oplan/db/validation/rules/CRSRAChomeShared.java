/*
 * Checks that every RAC database under the configuration's CRS cluster runs from homes spread over
 * more than one host, and fails when any instance's home sits on a single host. Unlike the sibling
 * rules, it never looks up a cluster when top is unset. It only finds one if top is already set,
 * for instance because CRSRAChomeNotShared, CRSRACsValid or CRSSIDBsValid called setTop on the
 * same config first. Gaps in the model give a null-valued RuleResult, and single-host homes give
 * Boolean false.
 */
package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;
import model.SystemInstance;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

import oracle.oplan.db.validation.causes.NoCRS;
import oracle.oplan.db.validation.causes.NoRAC;
import oracle.oplan.db.validation.causes.NoRACinstances;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingHome;
import oracle.osysmodel.validation.causes.MissingHost;
import oracle.osysmodel.validation.causes.NonSharedHomes;
import oracle.osysmodel.validation.rules.BaseRule;

public class CRSRAChomeShared extends BaseRule {

	public CRSRAChomeShared(SystemInstance config) {
		super(config);
		successMessage = " all RAC run from shared homes";
	}

	/**
	 * 
	 * @see oracle.osysmodel.validation.rules.BaseRule#invoke()
	 */
	@Override
	public RuleResult invoke() throws ConfigValidationException {
		List<Cause> nullCauses = new ArrayList<Cause>();
		// Both a null top and a top of another type report the NO_CRS message.
		if ((config.getTop() == null) || !(config.getTop() instanceof CRSCluster)) {
			nullCauses
					.add(new NoCRS(null, BundleUtils.getMessage(CRSRAChomeShared.class, "NO_CRS", new Object[0])));
			return new RuleResult(this, null, nullCauses);
		}

		CRSCluster crs = (CRSCluster) config.getTop();
		List<BaseClass> list = new ArrayList<BaseClass>();
		// The cluster is placed in the list up front; the list is only used to name the cluster in
		// the NoRAC cause.
		list.add(crs);
		List<Cause> failureCauses = new ArrayList<Cause>();
		List<RACDatabase> racs = crs.getDbRAC();
		if ((racs == null) || (racs.isEmpty())) {
			nullCauses.add(new NoRAC(list, BundleUtils.getMessage(CRSRAChomeShared.class, "NO_RAC", new Object[] {
					BundleUtils.makeStringOutOfList(list) })));
			return new RuleResult(this, null, nullCauses);
		}
		List<BaseClass> noInstances = new ArrayList<BaseClass>();
		List<BaseClass> missingHome = new ArrayList<BaseClass>();
		List<BaseClass> missingHost = new ArrayList<BaseClass>();
		List<BaseClass> shared = new ArrayList<BaseClass>();
		List<BaseClass> nonshared = new ArrayList<BaseClass>();
		for (RACDatabase rac : racs) {
			// Only a null instance list is flagged; an empty list simply yields no iterations and
			// no cause.
			if (rac.getDbInstances() == null) {
				noInstances.add(rac);
				continue;
			}
			for (RACDBInstance instance : rac.getDbInstances()) {
				OracleHome home = instance.getRuns_from();
				if (home == null) {
					missingHome.add(instance);
					// continue, not break, so every instance of every RAC is examined and each gap
					// is recorded.
					continue;
				}
				List<Host> hosts = home.getHosts();
				if ((hosts == null) || (hosts.isEmpty())) {
					// For a hostless home, the instance is recorded, not its home.
					missingHost.add(instance);
					continue;
				}
				// Example: a home on hosts h1 and h2 counts as shared, while a home on h1 alone
				// counts as non-shared.
				if (hosts.size() > 1)
					shared.add(home);
				else
					nonshared.add(home);
			}
		}

		if (!noInstances.isEmpty())
			nullCauses.add(new NoRACinstances(noInstances, BundleUtils.getMessage(CRSRAChomeShared.class,
					"NO_RACINSTANCE", new Object[] { BundleUtils.makeStringOutOfList(noInstances) })));
		if (!missingHome.isEmpty())
			nullCauses.add(new MissingHome(missingHome, BundleUtils.getMessage(CRSRAChomeShared.class,
					"RACINSTANCE_MISSING_HOME", new Object[] { BundleUtils.makeStringOutOfList(missingHome) })));
		if (!missingHost.isEmpty())
			nullCauses.add(new MissingHost(missingHost, BundleUtils.getMessage(CRSRAChomeShared.class, "MISSING_HOST",
					new Object[] { BundleUtils.makeStringOutOfList(missingHost) })));
		// Missing instances, homes or hosts make the result unevaluated even when non-shared homes
		// were also found.
		if (!nullCauses.isEmpty())
			return new RuleResult(this, null, nullCauses);
		if (!(nonshared.isEmpty())) {
			// NonSharedHomes is built from the list alone, without a bundle message.
			failureCauses.add(new NonSharedHomes(nonshared));
			return new RuleResult(this, new Boolean(false), failureCauses);
		}

		return new RuleResult(this);
	}
}
