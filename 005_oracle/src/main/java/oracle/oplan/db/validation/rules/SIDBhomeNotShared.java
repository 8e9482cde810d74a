/*
 * Checks that each single-instance database under the cluster runs from a home installed on
 * exactly one host. Unlike the RAC rules, invoke never looks for a cluster target when the top is
 * unset; the top must already be a CRSCluster. Databases that have no home, or whose home has no
 * hosts, make the result indeterminate, and this is reported before any sharing failure. Homes on
 * more than one host give a false result.
 */
package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;
import model.SystemInstance;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.db_crs.SIDatabase;

import oracle.oplan.db.validation.causes.NoCRS;
import oracle.oplan.db.validation.causes.NoSIDB;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingHome;
import oracle.osysmodel.validation.causes.MissingHost;
import oracle.osysmodel.validation.causes.SharedHomes;
import oracle.osysmodel.validation.rules.BaseRule;

/**
 * The rule checks if SIDBs run from a home that is not shared.
 * When CRS is not configured:
 *   - return rule eval as Indeterminate
 */
public class SIDBhomeNotShared extends BaseRule 
{
	public SIDBhomeNotShared(SystemInstance config) {
		super(config);
		successMessage = " all SIDB run from non-shared homes";
	}

	@Override
	public RuleResult invoke() throws ConfigValidationException {
		List<Cause> nullCauses = new ArrayList<>();
		// A null top and a non-cluster top are treated alike, with the single NO_CRS message, and
		// setTop is never called.
		if (config.getTop() == null || (!(config.getTop() instanceof CRSCluster))) {
			nullCauses.add(new NoCRS(null, BundleUtils.getMessage(SIDBhomeNotShared.class, "NO_CRS")));
			return new RuleResult(this, null, nullCauses);
		}
		CRSCluster crs = (CRSCluster)config.getTop();
		List<BaseClass> list = new ArrayList<>();
		list.add(crs);
		
		List<Cause> failureCauses = new ArrayList<Cause>();

		List<SIDatabase> sidbs = crs.getDbSI();
		if(sidbs==null||sidbs.isEmpty()){
			nullCauses.add( new NoSIDB(list));
			return new RuleResult(this, null, nullCauses);
		}
		
		List<BaseClass> missingHome = new ArrayList<>();
		List<BaseClass> missingHost = new ArrayList<>();
		List<BaseClass> shared = new ArrayList<>();
		List<BaseClass> nonshared = new ArrayList<>();
		for(SIDatabase sidb: sidbs){
			OracleHome home = sidb.getRuns_from();
			if(home == null){
				missingHome.add(sidb);
				continue;
			}
			List<Host> hosts = home.getHosts();
			if(hosts==null||hosts.isEmpty()){
				missingHost.add(sidb);
				continue;
			}
			// The home, not the database, is recorded, so two databases running from one shared
			// home list that home twice; a home whose getHosts returns two hosts counts as shared.
			if(hosts.size() > 1)
				shared.add(home);
			else
				nonshared.add(home);
		}

		// Missing-home and missing-host causes can both be added, and either alone makes the
		// result indeterminate before sharing is checked.
		if (!missingHome.isEmpty()) {
			nullCauses.add(new MissingHome(missingHome, BundleUtils.getMessage(SIDBhomeNotShared.class, 
					"SIDB_MISSING_HOME", BundleUtils.makeStringOutOfList(missingHome))));
		}
		if (!missingHost.isEmpty()) {
			nullCauses.add(new MissingHost(missingHost, BundleUtils.getMessage(SIDBhomeNotShared.class, 
					"MISSING_HOST", BundleUtils.makeStringOutOfList(missingHost))));
		}
		
		if(!nullCauses.isEmpty())
			return new RuleResult(this, null, nullCauses);
		if(!shared.isEmpty()){
			failureCauses.add( new SharedHomes(shared, BundleUtils.getMessage(SIDBhomeNotShared.class, 
					"HOMES_SHARED", BundleUtils.makeStringOutOfList(shared))));
			return new RuleResult(this, new Boolean(false), failureCauses);
		}
		return new RuleResult(this);
	}


}
