/*
 * Checks, for a cluster-topped system instance, that each single-instance database's Oracle home
 * spans more than one host. Databases are sorted by whether their home is absent, has no hosts, or
 * has one or several hosts. Problems of the first two kinds are reported as causes with a null
 * result. Only when there are none does a single-host home produce a false result with a
 * NonSharedHomes cause.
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
import oracle.osysmodel.validation.causes.NonSharedHomes;
import oracle.osysmodel.validation.rules.BaseRule;

// Called during config validation time to determine if all single-instance databases of the cluster run from shared homes
public class SIDBhomeShared extends BaseRule
{

	public SIDBhomeShared(SystemInstance config)
	{
		super(config);
		successMessage = " all SIDB run from shared homes";

	}

	@Override
	public RuleResult invoke() throws ConfigValidationException
	{
		List<Cause> nullCauses = new ArrayList<Cause>();
		// A top that is null or not a CRSCluster ends the rule at once with a null result and a
		// NoCRS cause; the cast below relies on this check.
		if (this.config.getTop() == null || !(this.config.getTop() instanceof CRSCluster))
		{
			nullCauses.add(new NoCRS(null, BundleUtils.getMessage(SIDBhomeShared.class, "NO_CRS")));
			return new RuleResult(this, null, nullCauses);
		}

		CRSCluster crs = (CRSCluster) this.config.getTop();
		List<BaseClass> list = new ArrayList<BaseClass>();
		// The cluster is the object that the NoSIDB cause points to.
		list.add(crs);

		List<Cause> failureCauses = new ArrayList<Cause>();
		List<SIDatabase> sidbs = crs.getDbSI();
		if (sidbs == null || sidbs.isEmpty())
		{
			nullCauses.add(new NoSIDB(list));
			return new RuleResult(this, null, nullCauses);
		}
		// group 1 : no OH
		// group 2 : OH without known hosts
		// group 3 : shared OH
		// group 4 : non-shared OH

		List<BaseClass> missingHome = new ArrayList<BaseClass>();
		List<BaseClass> missingHost = new ArrayList<BaseClass>();
		List<BaseClass> shared = new ArrayList<BaseClass>(); 
		List<BaseClass> nonshared = new ArrayList<BaseClass>(); 

		for (SIDatabase sidb : sidbs)
		{
			OracleHome home = sidb.getRuns_from();
			if(home==null)
			{
				missingHome.add(sidb);
				continue;
			}
			List<Host> hosts = home.getHosts();
			if (hosts == null || hosts.isEmpty())
			{
				missingHost.add(sidb);
				continue;
			}
			// A home counts as shared when it lists two or more hosts, and as non-shared with
			// exactly one. The home, not the database, is collected, so a home used by two
			// databases appears twice.
			if(hosts.size()>1)
				shared.add(home);
			else 
				nonshared.add(home);
		}
		
		if (!missingHome.isEmpty())
			nullCauses.add(new MissingHome(missingHome, BundleUtils.getMessage(SIDBhomeShared.class, "SIDB_MISSING_HOME",
					BundleUtils.makeStringOutOfList(missingHome))));
		if (!missingHost.isEmpty())
			nullCauses.add(new MissingHost(missingHost, BundleUtils.getMessage(SIDBhomeShared.class, "MISSING_HOST",
					BundleUtils.makeStringOutOfList(missingHost))));
		
		// Missing homes or hosts take precedence and return a null result even if non-shared homes
		// were also found, so a false result is only reported once every database could be fully
		// checked.
		if (!nullCauses.isEmpty())
			return new RuleResult(this, null, nullCauses);
		else if (!nonshared.isEmpty())
		{
			failureCauses.add(new NonSharedHomes(nonshared));
			return new RuleResult(this, new Boolean(false), failureCauses);		
		}
		
		return new RuleResult(this);
	}

}
