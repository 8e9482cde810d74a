/*
 * Checks that the system instance holds Grid Infrastructure homes, taken as OracleHome targets
 * whose home type is "crs", and that each of them has at least one host. It fails with Boolean
 * false at the first level that is missing: no homes at all, no crs-type homes, or some crs homes
 * without hosts.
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

import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingHome;
import oracle.osysmodel.validation.causes.MissingHost;
import oracle.osysmodel.validation.rules.BaseRule;

public class GIHomeValid  extends BaseRule {

	Logger logger = Logger.getLogger(GIHomeValid.class.getName());

	public GIHomeValid(SystemInstance config) {
		super(config);
		this.successMessage = " GIhome configuration is valid";
	}

	@Override
	public RuleResult invoke() throws ConfigValidationException {
		logger.log(Level.FINE,"Invoking rule to check if the GIHomes exist and include the host details.");
		List<Cause> failureCauses = new ArrayList<Cause>();
		List<BaseClass> list = new ArrayList<BaseClass>();
		List<? extends AbstractBaseTarget> homes = config.getTargetsOfType(OracleHome.class);
		if(homes == null || homes.isEmpty()) {
			logger.log(Level.FINE,"The system instance contains no homes.");
			failureCauses.add(new MissingHome(null, BundleUtils.getMessage(GIHomeValid.class,
					"NO_HOMES_IN_SYSTEM_INSTANCE")));
			return new RuleResult(this, new Boolean(false), failureCauses);
		}
		else {
			List<OracleHome> giHomes = new ArrayList<OracleHome>();
			for (AbstractBaseTarget abt:homes) {
				OracleHome home = (OracleHome)abt;
				// equals is called on the home type, so every home must have a type set; any other
				// type, such as "rac", is simply not collected.
				if(home.getHomeType().equals("crs")){
					logger.log(Level.FINEST,"Found GIHome at" +home.getPath());
					giHomes.add(home);
				}
			}
			if(giHomes == null || giHomes.isEmpty()){
				logger.log(Level.FINE,"The configuration contains no Grid Infrastructure homes. ");
				// The literal is passed as the home type name for the bundle message.
				failureCauses.add(new MissingHome(null, BundleUtils.getMessage(GIHomeValid.class,
						"NO_GIVEN_HOMETYPE_HOMES_IN_SYSTEM_INSTANCE","Grid Infrastructure")));
				return new RuleResult(this, new Boolean(false), failureCauses);
			}
			else {
				// Every GI home is checked before deciding, so the single MissingHost cause names
				// all hostless homes, e.g. two out of three.
				for (OracleHome gihome:giHomes) {
					List<Host> hosts = gihome.getHosts();
					if(hosts == null || hosts.isEmpty()) {
						logger.log(Level.FINE,"GIHome at path "+gihome.getPath()+" doesn't have the host information set.");
						list.add(gihome);
					}
				}
				// Success needs every collected GI home to have a non-empty host list.
				if (list == null || list.isEmpty()) {
					return new RuleResult(this);
				} else {
					failureCauses.add(new MissingHost(list, BundleUtils.getMessage(GIHomeValid.class,
							"MISSING_HOST", BundleUtils.makeStringOutOfList(list))));
					return new RuleResult(this, new Boolean(false), failureCauses);
				}
			}
		}
	}
}
