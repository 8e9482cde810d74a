/*
 * Checks that the configuration's CRS cluster manages at least one single-instance database.
 * invoke settles the cluster the same way its sibling rules do. With no top object, it adopts the
 * only CRSCluster target as top, changing the shared SystemInstance. With zero or several
 * clusters, or a non-cluster top, it returns a null outcome and a cause. It then returns false
 * with a NoSIDB cause when the cluster's getDbSI list is null or empty, and passes otherwise.
 */
package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.BaseClass;
import model.SystemInstance;
import model.db_crs.CRSCluster;
import model.db_crs.SIDatabase;

import oracle.oplan.db.validation.causes.MultipleCRSObject;
import oracle.oplan.db.validation.causes.NoCRS;
import oracle.oplan.db.validation.causes.NoSIDB;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.rules.BaseRule;

public class CRSmanagesSIDB extends BaseRule {
  Logger logger = Logger.getLogger(CRSmanagesSIDB.class.getName());

  public CRSmanagesSIDB(SystemInstance config) {
    super(config);
    successMessage = " CRS manage at least one SIDB ";
  }

  /**
   * invoke() is invoked to run this rule
   * This rule ensures that at least one SIDB managed by a CRS cluster exists.
   *
   */
  public RuleResult invoke() throws ConfigValidationException {

    // Holds the causes for cases where no single cluster can be chosen. They go back with a null
    // outcome rather than false.
    List<Cause> nullCauses = new ArrayList<Cause>();

    if (config.getTop() == null) {
      logger.log(Level.FINE,
                 "System Instance top was found to be null. Ensuring if no crs object exists.");
      @SuppressWarnings("unchecked")
      List<CRSCluster> crsList =
        config.getTargetsOfType(CRSCluster.class);
      if ((crsList == null) || (crsList.isEmpty())) {
        logger.log(Level.FINE, "CRSCluster does not exist.");
        nullCauses.add(new NoCRS((List)null, BundleUtils.getMessage(CRSmanagesSIDB.class,
                                                                    "NO_CRS")));
        return new RuleResult(this, null, nullCauses);
      } else if (crsList.size() != 1) {
        logger.log(Level.FINE,
                   "More than one CRS object recognized. Set top to the CRSObject");
        nullCauses.add(new MultipleCRSObject((List)null,
                                             BundleUtils.getMessage(CRSmanagesSIDB.class,
                                                                    "MULTIPLE_CRS_OBJECT")));
        return new RuleResult(this, null, nullCauses);
      } else {
        logger.log(Level.INFO, "Setting the top to the CRSObject");
        // From this point the top is a CRSCluster, so the cast below cannot fail for this path.
        config.setTop(crsList.get(0));
      }
    } else if (!(config.getTop() instanceof CRSCluster)) {
      logger.log(Level.FINE, "SystemInstance top is not CRSCluster object");
      nullCauses.add(new NoCRS((List)null,
                               BundleUtils.getMessage(CRSmanagesSIDB.class,
                                                      "TOP_NOT_CRS")));
      return new RuleResult(this, null, nullCauses);
    }

    CRSCluster crs = (CRSCluster)config.getTop();
    List<BaseClass> list = new ArrayList<BaseClass>();
    // The list holds the cluster that the NoSIDB cause refers to.
    list.add(crs);

    List<Cause> failureCauses = new ArrayList<Cause>();

    List<SIDatabase> sidbs = crs.getDbSI();

    if ((sidbs == null) || (sidbs.isEmpty())) {
      // Unlike the other causes in this rule, NoSIDB is built from the list alone, with no message
      // taken from the bundle.
      failureCauses.add(new NoSIDB(list));
      return new RuleResult(this, new Boolean(false), failureCauses);
    }

    return new RuleResult(this);
  }
}
