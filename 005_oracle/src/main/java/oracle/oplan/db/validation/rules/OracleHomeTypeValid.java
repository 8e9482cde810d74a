/*
 * Checks that every OracleHome target has one of four recognised home types, failing with Boolean
 * false when there are no homes or when a home's type is not in the list.
 */
package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.common.OracleHome;

import oracle.oplan.db.validation.causes.InvalidHomeType;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingHome;
import oracle.osysmodel.validation.rules.BaseRule;

public class OracleHomeTypeValid extends BaseRule {

	Logger logger = Logger.getLogger(OracleHomeTypeValid.class.getName());
	
	public OracleHomeTypeValid(SystemInstance config) {
		super(config);
		this.successMessage = " All Oracle home Type is valid ";
	}

	@Override
	public RuleResult invoke() throws ConfigValidationException {
		logger.log(Level.FINE,"Invoking rule to ensure all home type of Oracle Home is recognized by OPlan.");
		List<Cause> failureCauses = new ArrayList<Cause>();
		List<String> validHomeType = getValidHomeType();
		List<? extends AbstractBaseTarget> homeList = config.getTargetsOfType(OracleHome.class);
		if(homeList == null || homeList.isEmpty()) {
			logger.log(Level.FINE,"Oracle Home does not exist.");
			failureCauses.add(new MissingHome(null, BundleUtils.getMessage(OracleHomeTypeValid.class,
					"NO_HOMES_IN_SYSTEM_INSTANCE")));
			return new RuleResult(this, new Boolean(false), failureCauses);
		} else {
			for(AbstractBaseTarget abt :homeList) {
				OracleHome home = (OracleHome)abt;
				// A null home type is not contained in the list, so such a home is reported as
				// invalid too.
				if(!validHomeType.contains(home.getHomeType())) {
					failureCauses.add(new InvalidHomeType(null, BundleUtils.getMessage(
									OracleHomeTypeValid.class, "INVALID_HOMETYPE",home.getHomeType(),home.getDisplayName())));
					// Returns on the first bad home, so only that one is named even when several
					// are invalid.
					return new RuleResult(this, new Boolean(false), failureCauses);
				}
			}
			// Reached only when every home passed the check.
			return new RuleResult(this);
		}
	}

	/**
	 * Builds a new list on each call; adding a home type here is all it takes to make the rule
	 * accept it.
	 */
	private  List<String> getValidHomeType() {
		List<String> validHomeType = new ArrayList<String>();
		validHomeType.add("crs");
		validHomeType.add("siha");
		validHomeType.add("sidb");
		validHomeType.add("rac");
		return validHomeType;
	}
	
}
