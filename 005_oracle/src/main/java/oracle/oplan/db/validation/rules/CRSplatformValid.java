package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.BaseClass;
import model.SystemInstance;
import model.common.OracleHome;
import model.db_crs.CRSCluster;

import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.ValidPlatforms;
import oracle.osysmodel.validation.causes.InvalidPlatform;
import oracle.osysmodel.validation.causes.MissingHome;
import oracle.osysmodel.validation.causes.MissingPlatform;
import oracle.osysmodel.validation.causes.UnequalPlatform;
import oracle.osysmodel.validation.rules.BaseRule;

/**
 * Checks every home in the config. Each home must have an ARU id, each id must be valid, and all
 * ids must be equal.
 */
public class CRSplatformValid extends BaseRule {
  Logger logger = Logger.getLogger(CRSplatformValid.class.getName());

  public CRSplatformValid(SystemInstance config) {
    super(config);
    successMessage = " All CRS homes have the same platform ARUid and this ARUid" +
                     " is valid";
  }

  /**
   * invoke() is invoked to run this rule
   * This rule ensures that all CRS homes have the same ARU id and that
   * the ARU id is the one of the recognized ARU ids.
   *
   */
  public RuleResult invoke() throws ConfigValidationException {
    logger.log(Level.FINE,
               "Ensuring that all the homes have the same platform and the " +
               "ARUid is one of the recognized ARUids.");

    // There is no check on the top here. Callers must make sure it is a CRSCluster, or this cast
    // throws.
    CRSCluster crs = (CRSCluster)config.getTop();

    List<BaseClass> list = new ArrayList<BaseClass>();
    list.add(crs);

    @SuppressWarnings("unchecked")
    List<OracleHome> homes = config.getAllHomes();

    List<Cause> failureCauses = new ArrayList<Cause>();

    // Null and empty lists both fail, with the cluster as the only listed object.
    if ((homes == null) || (homes.isEmpty())) {
      logger.log(Level.FINE, " CRS " + crs + "does not have any home ");
      failureCauses.add(new MissingHome(list,
                                        BundleUtils.getMessage(CRSplatformValid.class, "CRS_NO_HOME",
                                                               new String[] {
                                                                 BundleUtils.makeStringOutOfList(list)
                                                               })));
      return new RuleResult(this, new Boolean(false), failureCauses);
    }

    // at this point we know that the homes list is non-empty
    // first make sure that ARUID exist for all the homes
    // then make sure that this ARUID is one of the recognized platforms
    // then make sure that all homes of crs have same ARUID.

    String crsPlatform = null;
    List<BaseClass> missingPlatform = new ArrayList<BaseClass>();
    List<BaseClass> invalidPlatform = new ArrayList<BaseClass>();
    List<BaseClass> unequalPlatform = new ArrayList<BaseClass>();

    // Each home lands in at most one list, because every check ends with continue.
    for (OracleHome home : homes) {
      String platform = home.getARUId();
      // check whether the ARU ID is set
      if (platform == null || platform.trim().length() == 0) {
        logger.log(Level.FINE, "ARU_ID info missing for home at path " + home.getPath());
        missingPlatform.add(home);
        continue;
      }
      // check if the ARUID set is valid
      if (!ValidPlatforms.isValid(platform)) {
        logger.log(Level.FINE, "ARU_ID for home at path " + home.getPath() +
                   " is not a valid ARU_ID.");
        invalidPlatform.add(home);
        continue;
      }
      // The reference is the first home whose id is set and valid. That home never goes into
      // unequalPlatform. Example: homes A (no id), B (valid p), C (valid q) put A in
      // missingPlatform, make p the reference, and put C in unequalPlatform.
      if (crsPlatform == null) {
        crsPlatform = platform.trim();
        continue;
      }
      // with this condition true, we know that
      // ARUID for this home is set and
      // that the ARUID is a valid one and
      // crsPlatform is also set.
      // note: ordering is important here.
      if (crsPlatform.compareTo(platform) != 0) {
        logger.log(Level.FINE, "ARU_ID for the homes in this crs cluster are not equal. ");
        unequalPlatform.add(home);
        // we need to continue with this processing because
        // we want to get the complete list of errors
        // in one go.
      }
    } // end iteration for homes for the crs cluster

    // All three kinds of cause are gathered before returning, so one run reports every problem,
    // always in the order missing, invalid, unequal.
    if (!missingPlatform.isEmpty()) {
      failureCauses.add(new MissingPlatform(missingPlatform,
                                            BundleUtils.getMessage(CRSplatformValid.class, "ARU_ID_NOT_SET",
                                                                   new String[] {
                                                                     BundleUtils.makeStringOutOfList(missingPlatform)
                                                                   })));
    }
    if (!invalidPlatform.isEmpty()) {
      failureCauses.add(new InvalidPlatform(invalidPlatform,
                                            BundleUtils.getMessage(CRSplatformValid.class, "INVALID_PLATFORM",
                                                                   new String[] {
                                                                     BundleUtils.makeStringOutOfList(invalidPlatform)
                                                                   })));
    }
    if (!unequalPlatform.isEmpty()) {
      failureCauses.add(new UnequalPlatform(unequalPlatform,
                                            BundleUtils.getMessage(CRSplatformValid.class, "UNEQUAL_PLATFORM",
                                                                   new String[] {
                                                                     BundleUtils.makeStringOutOfList(unequalPlatform)
                                                                   })));
    }
    // Any one non-empty list fails the whole rule.
    if (!failureCauses.isEmpty()) {
      return new RuleResult(this, new Boolean(false), failureCauses);
    }

    return new RuleResult(this);
  }
}
