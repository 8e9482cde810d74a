/*
 * Checks that the configuration's CRS cluster manages at least one RAC database. invoke first
 * settles which CRSCluster to inspect. If the SystemInstance has no top object, it looks up the
 * CRSCluster targets and, when there is exactly one, stores it as top, which changes the shared
 * configuration. If no single cluster can be chosen, the result carries a null outcome and a
 * cause. A cluster with no RAC databases gives false with a NoRAC cause.
 */
package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.BaseClass;
import model.SystemInstance;
import model.db_crs.CRSCluster;
import model.db_crs.RACDatabase;

import oracle.oplan.db.validation.causes.MultipleCRSObject;
import oracle.oplan.db.validation.causes.NoCRS;
import oracle.oplan.db.validation.causes.NoRAC;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.rules.BaseRule;

public class CRSatleastoneRAC extends BaseRule {
  Logger logger = Logger.getLogger(CRSatleastoneRAC.class.getName());

  public CRSatleastoneRAC(SystemInstance config) {
    super(config);
    successMessage = " CRS manages at least one RAC ";
  }

  /**
   * invoke() is invoked to run this rule
   * This rule ensures that at least one RAC managed by a CRS cluster exists.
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
      // A null lookup result is handled the same way as an empty one, so both give the NO_CRS
      // cause.
      if ((crsList == null) || (crsList.isEmpty())) {
        logger.log(Level.FINE, "CRSCluster does not exist.");
        nullCauses.add(new NoCRS((List)null, BundleUtils.getMessage(CRSatleastoneRAC.class,
                                                                    "NO_CRS")));
        return new RuleResult(this, null, nullCauses);
      } else if (crsList.size() != 1) {
        logger.log(Level.FINE,
                   "More than one CRS object recognized. Set top to the CRSObject");
        nullCauses.add(new MultipleCRSObject((List)null,
                                             BundleUtils.getMessage(CRSatleastoneRAC.class,
                                                                    "MULTIPLE_CRS_OBJECT")));
        return new RuleResult(this, null, nullCauses);
      } else {
        logger.log(Level.INFO, "Setting the top to the CRSObject");
        // Storing the only cluster as top lets the cast below succeed. Later getTop calls on the
        // same SystemInstance also see it.
        config.setTop(crsList.get(0));
      }
    } else if (!(config.getTop() instanceof CRSCluster)) {
      logger.log(Level.FINE, "SystemInstance top is not CRSCluster object");
      nullCauses.add(new NoCRS((List)null,
                               BundleUtils.getMessage(CRSatleastoneRAC.class,
                                                      "TOP_NOT_CRS")));
      return new RuleResult(this, null, nullCauses);
    }

    CRSCluster crs = (CRSCluster)config.getTop();
    List<BaseClass> list = new ArrayList<BaseClass>();
    // The cluster is the object named by the NoRAC cause and, through makeStringOutOfList, in its
    // message.
    list.add(crs);

    List<Cause> failureCauses = new ArrayList<Cause>();

    List<RACDatabase> racs = crs.getDbRAC();

    if ((racs == null) || (racs.isEmpty())) {
      failureCauses.add(new NoRAC(list,
                                  BundleUtils.getMessage(CRSatleastoneRAC.class, "NO_RAC",
                                                         new String[] {
                                                           BundleUtils.makeStringOutOfList(list)
                                                         })));
      // A null RAC list and an empty one both end here. This is the only path that returns false.
      return new RuleResult(this, new Boolean(false), failureCauses);
    }

    return new RuleResult(this);
  }
}
