/*
 * Checks that every Oracle home in the configuration has a platform ARU id from a set given by the
 * caller. invoke first settles the CRS cluster. With no top, it adopts the only CRSCluster target
 * as top, changing the shared SystemInstance. Zero clusters, several clusters, or a top of another
 * type return a null outcome with a cause. It then runs CRSplatformValid on the same configuration
 * and returns that result unchanged if it reports any cause. After that, it gathers the hosts of
 * homes whose ARU id is outside the set and returns false with one WrongPlatform cause listing
 * them.
 */
package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.BaseClass;
import model.SystemInstance;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;

import oracle.oplan.db.validation.causes.MultipleCRSObject;
import oracle.oplan.db.validation.causes.NoCRS;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.Rule;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.WrongPlatform;
import oracle.osysmodel.validation.rules.BaseRule;

public class CRSplatformAsRequested extends BaseRule {
  Logger logger = Logger.getLogger(CRSplatformAsRequested.class.getName());
  /**
   * The set of accepted ARU ids is supplied at construction. It is also appended to
   * successMessage.
   */
  private Set<String> values = null;

  public CRSplatformAsRequested(SystemInstance config, Set<String> values) {
    super(config);
    this.values = values;
    successMessage = " CRS platform (ARUid) value is in the set of values" + values;
  }

  /**
   * invoke() is invoked to run this rule
   * This rule ensures that all homes have the platform id as one of
   * the requested set. This rule internally invokes CRSplatformValid
   * before executing its core function.
   *
   */
  public RuleResult invoke() throws ConfigValidationException {
    logger.log(Level.FINE,
               "Invoking rule to ensure that all the homes have the platform as one of the supported platforms.");

    // Holds the causes for cases where no single cluster can be chosen. They go back with a null
    // outcome rather than false.
    List<Cause> nullCauses = new ArrayList<Cause>();

    if (config.getTop() == null) {
      logger.log(Level.FINE,
                 "System Instance top was found to be null. Ensuring if no crs object exists.");
      @SuppressWarnings("unchecked")
      List<CRSCluster> crsList =
        config.getTargetsOfType(CRSCluster.class);
      // A null lookup result is handled the same way as an empty one.
      if ((crsList == null) || (crsList.isEmpty())) {
        logger.log(Level.FINE, "CRSCluster does not exist.");
        nullCauses.add(new NoCRS((List)null,
                                 BundleUtils.getMessage(CRSplatformAsRequested.class,
                                                        "NO_CRS")));
        return new RuleResult(this, null, nullCauses);
      } else if (crsList.size() != 1) {
        logger.log(Level.FINE,
                   "More than one CRS object recognized. Set top to the CRSObject");
        nullCauses.add(new MultipleCRSObject((List)null,
                                             BundleUtils.getMessage(CRSplatformAsRequested.class,
                                                                    "MULTIPLE_CRS_OBJECT")));
        return new RuleResult(this, null, nullCauses);
      } else {
        logger.log(Level.INFO, "Setting the top to the CRSObject");
        // CRSplatformValid casts getTop to CRSCluster. Setting top here, before that rule is
        // created, is what allows the cast.
        config.setTop(crsList.get(0));
      }
    } else if (!(config.getTop() instanceof CRSCluster)) {
      logger.log(Level.FINE, "SystemInstance top is not CRSCluster object");
      nullCauses.add(new NoCRS((List)null,
                               BundleUtils.getMessage(CRSplatformAsRequested.class,
                                                      "TOP_NOT_CRS")));
      return new RuleResult(this, null, nullCauses);
    }

    // The inner rule reads the same config, including the top that may have just been set.
    Rule rule = new CRSplatformValid(config);
    RuleResult result = rule.invoke();
    logger.log(Level.FINE, " CRSplatformValid result =" + result);
    // Any failure or null cause from CRSplatformValid is passed back as that rule's own result,
    // not wrapped in this rule's result.
    if ((result.failureCauses != null) && (!result.failureCauses.isEmpty()))
      return result;
    if ((result.nullCauses != null) && (!result.nullCauses.isEmpty()))
      return result;

    List<BaseClass> list = new ArrayList<BaseClass>();
    // Once the inner rule passes, the home list is non-empty and every home has a non-blank ARU id
    // that ValidPlatforms accepts.
    List<OracleHome> homes = config.getAllHomes();
    String platform = null;
    for (OracleHome home : homes) {
      platform = home.getARUId();
      // The match is exact, so an ARU id is accepted only if the set holds that same string.
      if (!values.contains(platform)) {
        logger.log(Level.FINE,
                   " The following home has a platform that is not supported ");

        // Only the hosts of rejected homes are reported. For example, two rejected homes that
        // share host h1 add h1 once, because of the contains check.
        for (Host host : home.getHosts()) {
          if (!list.contains(host))
            list.add(host);
        }
      }
    }

    // All rejected hosts go into a single WrongPlatform cause, with the list rendered into its
    // message.
    if (!list.isEmpty()) {
      List<Cause> failureCauses = new ArrayList<Cause>();
      failureCauses.add(new WrongPlatform(list,
                                          BundleUtils.getMessage(CRSplatformAsRequested.class,
                                                                 "PLATFORM_NOT_SUPPORTED",
                                                                 new String[] {
                                                                   BundleUtils.makeStringOutOfList(list)
                                                                 })));
      return new RuleResult(this, new Boolean(false), failureCauses);
    }

    // Reached when every home's ARU id is in the accepted set.
    return new RuleResult(this);
  }

}
