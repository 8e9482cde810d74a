/*
 * Checks the reverse of CRSmanagesSIDB: the rule passes only when the configuration's CRS cluster
 * has no single-instance databases. invoke first settles the cluster. If top is unset and exactly
 * one CRSCluster target exists, that target becomes top on the shared SystemInstance. Zero
 * clusters, several clusters, or a top of another type return a null outcome with a cause. A
 * non-empty getDbSI list returns false with an SIDBExists cause that names the cluster.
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
import oracle.oplan.db.validation.causes.SIDBExists;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.rules.BaseRule;

public class CRSnoSIDB extends BaseRule {
  Logger logger = Logger.getLogger(CRSnoSIDB.class.getName());

  public CRSnoSIDB(SystemInstance config) {
    super(config);
    successMessage = " CRS does not manage any SIDB ";
  }

  public RuleResult invoke() throws ConfigValidationException {
    logger.log(Level.FINE,
               "Invoking rule to ensure that CRS has no SIDBs running out of it.");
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
        nullCauses.add(new NoCRS((List)null, BundleUtils.getMessage(CRSnoSIDB.class,
                                                                    "NO_CRS")));
        return new RuleResult(this, null, nullCauses);
      } else if (crsList.size() != 1) {
        logger.log(Level.FINE,
                   "More than one CRS object recognized. Set top to the CRSObject");
        nullCauses.add(new MultipleCRSObject((List)null,
                                             BundleUtils.getMessage(CRSnoSIDB.class,
                                                                    "MULTIPLE_CRS_OBJECT")));
        return new RuleResult(this, null, nullCauses);
      } else {
        logger.log(Level.INFO, "Setting the top to the CRSObject");
        // Setting top lets the cast below succeed. Later getTop calls on this SystemInstance also
        // return this cluster.
        config.setTop(crsList.get(0));
      }
    } else if (!(config.getTop() instanceof CRSCluster)) {
      // A top that is set but is not a cluster is kept as it is and reported with TOP_NOT_CRS.
      logger.log(Level.FINE, "SystemInstance top is not CRSCluster object");
      nullCauses.add(new NoCRS((List)null,
                               BundleUtils.getMessage(CRSnoSIDB.class, "TOP_NOT_CRS")));
      return new RuleResult(this, null, nullCauses);
    }

    CRSCluster crs = (CRSCluster)config.getTop();
    // The list stays empty unless the failure branch below adds the cluster to it.
    List<BaseClass> list = new ArrayList<BaseClass>();
    List<Cause> failureCauses = new ArrayList<Cause>();

    List<SIDatabase> sidbs = crs.getDbSI();
    // A null SIDB list counts as none and passes. For example, a list with 1 entry fails.
    if ((sidbs != null) && (!sidbs.isEmpty())) {
      logger.log(Level.FINE,
                 "CRS " + crs.getClusterName() + " has SIDBs running out of it");
      list.add(crs);
      // The message argument is the cluster rendered by makeStringOutOfList, so the list is filled
      // before this call.
      failureCauses.add(new SIDBExists(list,
                                       BundleUtils.getMessage(CRSnoSIDB.class, "CRS_SIDB_EXISTS",
                                                              new String[] {
                                                                BundleUtils.makeStringOutOfList(list)
                                                              })));
      return new RuleResult(this, new Boolean(false), failureCauses);
    }

    // Pass is reached with a null or empty SIDB list.
    return new RuleResult(this);
  }
}
