/*
 * Decides whether the single-instance HA stack (HAS) of a system instance is at a version the rule
 * accepts. The rule first finds the HAS object, either from the configured top or, when top is
 * null, by taking the only HAS target and storing it as the new top, which later readers of the
 * configuration will see. Its version is then compared with a minimum and, unless a
 * SkipTargetCookie is attached, with an upper bound. Missing objects or versions give a null
 * result with causes, while version failures give a false result.
 */
package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.BaseClass;
import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.db_crs.HAS;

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

/*
 * This rule is used to validate the HAS target and the version.
 * Versions from 11.2.0.4 up to, but not including, 12.2 are supported,
 * unless the target carries a SkipTargetCookie.
 */
public class SIHAVersionCheckIfSupported extends BaseRule {

	Logger logger = Logger.getLogger(SIHAVersionCheckIfSupported.class.getName());

	/**
	 * Lowest accepted version; a version that RACversionCRS.compareVersions orders below it fails
	 * the rule.
	 */
	String minHASversion = "11.2.0.4";
	
	/**
	 * Exclusive upper bound: versions comparing equal to or above it fail unless the cookie is
	 * present, so 12.2 itself is rejected.
	 */
	private String minUnSupportedCrsVersion = "12.2";

	public SIHAVersionCheckIfSupported(SystemInstance config) {
		
		super(config);
		successMessage = "SIHA patching is supported for this version";
	}

	@Override
	public RuleResult invoke() throws ConfigValidationException {
		this.logger.log(Level.FINE, "Invoking rule to ensure that SIHA version is greater than "+this.minHASversion);
		List<Cause> nullCauses = new ArrayList<Cause>();
		if (this.config.getTop() == null) {
			this.logger.log(Level.FINE, "System Instance top was found to be null. Ensuring if no has object exists.");
			List<? extends AbstractBaseTarget> hasList = this.config
					.getTargetsOfType(HAS.class);
			if (hasList == null || hasList.isEmpty()) {
				this.logger.log(Level.FINE, "HAS does not exist.");
				nullCauses.add(new NoCRS(null, BundleUtils.getMessage(
						SIHAVersionCheckIfSupported.class, "NO_HAS")));
				return new RuleResult(this, null, nullCauses);
			} else if (hasList.size() != 1) {
				this.logger.log(Level.FINE, "More than one HAS object recognized. Set top to the HAS Object");
				nullCauses
						.add(new MultipleCRSObject(
								null,
								BundleUtils
										.getMessage(
												SIHAVersionCheckIfSupported.class,
												"MULTIPLE_HAS_OBJECT")));
				return new RuleResult(this, null, nullCauses);
			} else {
				this.logger.log(Level.INFO, "Setting the top to the HAS Object");
				// Side effect: the configuration's top is changed here, so this rule fills in top
				// for an instance that had none.
				this.config.setTop(hasList.get(0));
			}
		} else if (!(this.config.getTop() instanceof HAS)) {
			this.logger.log(Level.FINE, "SystemInstance top is not HAS object");
			nullCauses.add(new NoCRS(null, BundleUtils.getMessage(
					SIHAVersionCheckIfSupported.class, "TOP_NOT_HAS")));
			return new RuleResult(this, null, nullCauses);
		}
		HAS has = (HAS) this.config.getTop();
		List<BaseClass> list = new ArrayList<BaseClass>();

		List<Cause> failureCauses = new ArrayList<Cause>();
		String verHAS = has.getVersion();
		// An absent or empty version string cannot be compared, so it is reported as missing with
		// a null result before either comparison runs.
		if (verHAS == null || verHAS.length() == 0) {
			this.logger.log(Level.FINE, "HAS object is missing the version information.");
			list.add(has);
			nullCauses.add(new MissingVersion(list, BundleUtils.getMessage(
					SIHAVersionCheckIfSupported.class, "MISSING_VERSION",
					BundleUtils.makeStringOutOfList(list))));

			return new RuleResult(this, null, nullCauses);
		} else if (RACversionCRS.compareVersions(has.getVersion(),
				this.minHASversion) < 0) {
			list.add(has);
			this.logger.log(Level.FINE, "Current SIHA version is less than the minimum version required.");
			failureCauses.add(new WrongVersion(
					list,
					BundleUtils.getMessage(SIHAVersionCheckIfSupported.class,
							"HAS_VERSION_NOT_SUPPORTED", this.minHASversion,
							BundleUtils.makeStringOutOfList(list))));
			return new RuleResult(this, new Boolean(false), failureCauses);
		} else {

			// At this point top is the HAS object, so the cookie is read from it; with the cookie
			// present the upper-bound check is skipped and any version at or above the minimum
			// passes.
			if(this.config.getTop().getProperty(SkipTargetCookie.class) == null){
					if (RACversionCRS.compareVersions(has.getVersion(),
							this.minUnSupportedCrsVersion) >= 0) 
					{
						this.logger.log(
								Level.FINE,
								"HAS version is not supported from oplan. For HAS Version 12.2 onwards please use OPatch auto.");
						list.add(has);
						// The message text is looked up against CRSversionGreater's bundle, not
						// this class's.
						failureCauses.add(new WrongVersion(
								list,
								BundleUtils.getMessage(CRSversionGreater.class,
										"HAS_VERSION_HIGHER",
										this.minUnSupportedCrsVersion,
										BundleUtils.makeStringOutOfList(list))));
	
						return new RuleResult(this, new Boolean(false),
								failureCauses);
					}
				}
			this.logger.log(Level.FINE, "SIHA version is greater than the minimum required version");
			return new RuleResult(this);
		}
	}
}
