/*
 * Checks that each single-instance database under a CRS cluster has a version and a runs-from home
 * with hosts. The cluster is resolved as in the RAC rules, by adopting a sole CRSCluster target as
 * top when none is set, which also changes the shared config for later rules. No cluster, several
 * clusters or no SIDatabase gives a null-valued RuleResult. Otherwise every database is checked,
 * and any gap gives Boolean false with one cause per kind.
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
import model.db_crs.SIDatabase;

import oracle.oplan.db.validation.causes.MultipleCRSObject;
import oracle.oplan.db.validation.causes.NoCRS;
import oracle.oplan.db.validation.causes.NoSIDB;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingHome;
import oracle.osysmodel.validation.causes.MissingHost;
import oracle.osysmodel.validation.causes.MissingVersion;
import oracle.osysmodel.validation.rules.BaseRule;

public class CRSSIDBsValid extends BaseRule {
	Logger logger = Logger.getLogger(CRSSIDBsValid.class.getName());

	public CRSSIDBsValid(SystemInstance config) {
		super(config);
		successMessage = " CRS SIDB configuration is valid";
	}

	/**
	 * 
	 * @see oracle.osysmodel.validation.rules.BaseRule#invoke()
	 */
	@Override
	public RuleResult invoke() throws ConfigValidationException {
		List<Cause> nullCauses = new ArrayList<Cause>();
		// A missing top triggers a search, and only exactly one CRSCluster target lets the rule
		// continue.
		if (config.getTop() == null) {
			logger.log(Level.FINE,
					"System Instance top was found to be null. Ensuring if no crs object exists.");
			List<? extends AbstractBaseTarget> crsList = config
					.getTargetsOfType(CRSCluster.class);
			if (crsList == null || crsList.isEmpty()) {
				logger.log(Level.FINE, "CRSCluster does not exist.");
				nullCauses.add(new NoCRS(null, BundleUtils.getMessage(
						CRSSIDBsValid.class, "NO_CRS", new Object[0])));
				return new RuleResult(this, null, nullCauses);
			}
			if (crsList.size() != 1) {
				logger.log(Level.FINE, "More than one CRS object recognized. Set top to the CRSObject");
				nullCauses.add(new MultipleCRSObject(null, BundleUtils.getMessage(
						CRSSIDBsValid.class, "MULTIPLE_CRS_OBJECT",
						new Object[0])));
				return new RuleResult(this, null, nullCauses);
			}
			logger.log(Level.INFO, "Setting the top to the CRSObject");
			config.setTop(crsList.get(0));
		} else if (!(config.getTop() instanceof CRSCluster)) {
			logger.log(Level.FINE,
					"SystemInstance top is not CRSCluster object");
			nullCauses.add(new NoCRS(null, BundleUtils.getMessage(
					CRSSIDBsValid.class, "TOP_NOT_CRS", new Object[0])));
			return new RuleResult(this, null, nullCauses);
		}
		CRSCluster crs = (CRSCluster) config.getTop();
		List<BaseClass> list = new ArrayList<BaseClass>();
		// The list holds only the cluster and is passed to NoSIDB when the cluster has no
		// single-instance databases.
		list.add(crs);

		List<SIDatabase> sidbs = crs.getDbSI();
		if ((sidbs == null) || (sidbs.isEmpty())) {
			// NoSIDB is built without a bundle message, unlike the other causes here.
			nullCauses.add(new NoSIDB(list));
			return new RuleResult(this, null, nullCauses);
		}

		List<BaseClass> missingVersion = new ArrayList<BaseClass>();
		List<BaseClass> missingHome = new ArrayList<BaseClass>();
		List<BaseClass> missingHost = new ArrayList<BaseClass>();
		// Each database is checked for all gaps before moving on, so one database can appear under
		// both missing version and missing home.
		for (SIDatabase sidb : sidbs) {
			if ((sidb.getVersion() == null) || (sidb.getVersion().trim().length() == 0)) {
				missingVersion.add(sidb);
			}
			OracleHome home = sidb.getRuns_from();
			if (home == null) {
				// When its home is absent, the database itself is recorded; host checks need a
				// home, so they are skipped in that case.
				missingHome.add(sidb);
			} else {
				List<Host> hosts = home.getHosts();
				// For a present home, the home object rather than the database is recorded, so a
				// home shared by two databases appears twice.
				if ((hosts == null) || (hosts.isEmpty()))
					missingHost.add(home);
			}
		}
		List<Cause> failureCauses = new ArrayList<Cause>();
		if (!missingVersion.isEmpty())
			failureCauses.add(new MissingVersion(missingVersion, BundleUtils.getMessage(CRSSIDBsValid.class, "MISSING_VERSION", new Object[] { BundleUtils.makeStringOutOfList(missingVersion) })));
		if (!missingHome.isEmpty())
			failureCauses.add(new MissingHome(missingHome, BundleUtils.getMessage(CRSSIDBsValid.class, "SIDB_MISSING_HOME", new Object[] { BundleUtils.makeStringOutOfList(missingHome) })));
		if (!missingHost.isEmpty())
			failureCauses
					.add(new MissingHost(missingHost, BundleUtils.getMessage(CRSSIDBsValid.class, "MISSING_HOST", new Object[] { BundleUtils.makeStringOutOfList(missingHost) })));
		// Example: database A with a blank version and database B with no home yield
		// MissingVersion [A] and MissingHome [B] in one false result.
		if (!failureCauses.isEmpty())
			return new RuleResult(this, new Boolean(false), failureCauses);
		return new RuleResult(this);
	}
}
