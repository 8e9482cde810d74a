/*
 * Checks that the configuration has one CRS cluster and that the cluster has a version. invoke
 * first settles the cluster. If top is unset and exactly one CRSCluster target exists, that target
 * is stored as top on the shared SystemInstance. Unlike the sibling rules, it reports every
 * failure to find a cluster as false, not null. Once a cluster is found, a null or zero-length
 * version gives a MissingVersion cause. Otherwise the rule passes.
 */
package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.BaseClass;
import model.SystemInstance;
import model.db_crs.CRSCluster;

import oracle.oplan.db.validation.causes.MultipleCRSObject;
import oracle.oplan.db.validation.causes.NoCRS;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingVersion;
import oracle.osysmodel.validation.rules.BaseRule;

public class CRSobjectValid extends BaseRule {
  Logger logger = Logger.getLogger(CRSobjectValid.class.getName());

  public CRSobjectValid(SystemInstance config) {
    super(config);
    successMessage = " CRS object" + " is valid, no associated object is validated by this rule";
  }

  /**
   * invoke() is invoked to run this rule
   * This rule ensures that the CRS object exists and is valid.
   *
   */
  public RuleResult invoke() throws ConfigValidationException {
    logger.log(Level.FINE,
               "Invoking rule to check if the CRS object exists and includes the version.");

    // All causes in this rule, including those about finding the cluster, share this list and
    // return false.
    List<Cause> failureCauses = new ArrayList<Cause>();

    if (config.getTop() == null) {
      logger.log(Level.FINE,
                 "System Instance top was found to be null. Ensuring if no crs object exists.");
      @SuppressWarnings("unchecked")
      List<CRSCluster> crsList =
        config.getTargetsOfType(CRSCluster.class);
      // A null lookup result is handled the same way as an empty one and gives NO_CRS.
      if ((crsList == null) || (crsList.isEmpty())) {
        logger.log(Level.FINE, "CRSCluster does not exist.");
        failureCauses.add(new NoCRS((List)null, BundleUtils.getMessage(CRSobjectValid.class,
                                                                       "NO_CRS")));
        // The outcome is false here, where the sibling rules pass null for the same case. This
        // makes a missing cluster a plain failure of this rule.
        return new RuleResult(this, new Boolean(false), failureCauses);
      } else if (crsList.size() != 1) {
        logger.log(Level.FINE,
                   "More than one CRS object recognized. Set top to the CRSObject");
        failureCauses.add(new MultipleCRSObject((List)null,
                                                BundleUtils.getMessage(CRSobjectValid.class,
                                                                       "MULTIPLE_CRS_OBJECT")));
        return new RuleResult(this, new Boolean(false), failureCauses);
      } else {
        logger.log(Level.INFO, "Setting the top to the CRSObject");
        // Storing the only cluster as top lets the cast below succeed. Later getTop calls on this
        // SystemInstance also return it.
        config.setTop(crsList.get(0));
      }
    } else if (!(config.getTop() instanceof CRSCluster)) {
      logger.log(Level.FINE, "SystemInstance top is not CRSCluster object");
      failureCauses.add(new NoCRS((List)null,
                                  BundleUtils.getMessage(CRSobjectValid.class, "TOP_NOT_CRS")));
      return new RuleResult(this, new Boolean(false), failureCauses);
    }

    CRSCluster crs = (CRSCluster)config.getTop();
    // The list is filled only on the failure path, where it names the cluster in the cause and its
    // message.
    List<BaseClass> list = new ArrayList<BaseClass>();

    // check if the crs object has the version set up

    String verCRS = crs.getVersion();
    // Only length is tested, not trimmed content. A version of " " has length 1 and passes, while
    // null or "" fails.
    if ((verCRS == null) || (verCRS.length() == 0)) {
      logger.log(Level.FINE, "CRS Version is not set");
      list.add(crs);
      failureCauses.add(new MissingVersion(list,
                                           BundleUtils.getMessage(CRSobjectValid.class, "MISSING_VERSION",
                                                                  new String[] {
                                                                    BundleUtils.makeStringOutOfList(list)
                                                                  })));
      return new RuleResult(this, new Boolean(false), failureCauses);
    }

    // Reached only when a single cluster is settled and its version is non-empty.
    return new RuleResult(this);
  }
}
