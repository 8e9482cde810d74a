package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import model.BaseClass;
import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.db_crs.CRSCluster;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;

import oracle.oplan.db.validation.causes.DataGuardPresent;
import oracle.oplan.db.validation.causes.MultipleCRSObject;
import oracle.oplan.db.validation.causes.NoCRS;
import oracle.oplan.db.validation.causes.NoRAC;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.rules.BaseRule;

/**
 * This rule ensures if DataGuard is not set-up for the given CRS System Instance .
 */
public class CRSDataGuardNotUsed extends BaseRule
{
    /**
     * Constructor
     * 
     * @param  inst system instance
     */
    public CRSDataGuardNotUsed(SystemInstance inst)
    {
        super(inst);
        this.successMessage = " There is no data-guarded DB managed by this CRS";
    }

    /**
     *
     * To successfully validate the rule, the following conditions must are must be met with:
     * <p>
     * <li>The object in System Instance top is a CRSCluster and should be a single instance.</li>
     * <li>The CRSCluster contains RACDatabases. </li>
     * <li> RACDatabase has DataGuard not set.</li>     
     * <li> SIDatabase has DataGuard not set.</li>     
     *
     * @return RuleResult result of rule, pass or fail, and (if fail) causes why it failed
     *
     * @throws ConfigValidationException if an unexpected error occurs
     */
    public RuleResult invoke() throws ConfigValidationException
    {
        logger.log(Level.FINE,"Invoking rule to ensure that data guard is not set between databases.");
        // These causes go into a result with a null outcome, which is reported apart from a false
        // (failed) result.
        List<Cause> nullCauses = new ArrayList<Cause>();        
        // A missing top is repaired only when exactly one cluster exists. No cluster, or several,
        // ends the check here.
        if (config.getTop() == null) {
            logger.log(Level.FINE,"System Instance top was found to be null. Ensuring if no crs object exists.");
            List<? extends AbstractBaseTarget> crsList = config.getTargetsOfType(CRSCluster.class);
            if ((crsList == null) || (crsList.isEmpty())) {
                logger.log(Level.FINE,"CRSCluster does not exist.");
                nullCauses.add(new NoCRS(null, BundleUtils.getMessage(CRSRACsValid.class, "NO_CRS")));
                return new RuleResult(this, null, nullCauses);
            }
            else if (crsList.size() != 1) {
                logger.log(Level.FINE,"More than one CRS object recognized. Set top to the CRSObject");
                nullCauses.add(new MultipleCRSObject(null, BundleUtils.getMessage(CRSRACsValid.class, "MULTIPLE_CRS_OBJECT")));
                return new RuleResult(this, null, nullCauses);                
            }
            else {
                logger.log(Level.INFO,"Setting the top to the CRSObject");
                // This is a side effect: it changes the top of the shared system instance, not
                // only the view of this check.
                config.setTop((CRSCluster)crsList.get(0));
            }
        }
        else if (!( config.getTop() instanceof CRSCluster)) {
            logger.log(Level.FINE,"SystemInstance top is not CRSCluster object");
            nullCauses.add(new NoCRS(null, BundleUtils.getMessage(CRSRACsValid.class, "TOP_NOT_CRS")));
            return new RuleResult(this, null, nullCauses);
        }

        CRSCluster crs = (CRSCluster) config.getTop();
        List<BaseClass> list = new ArrayList<BaseClass>();
        
        List<RACDatabase> racs = crs.getDbRAC();
        // A cluster without RAC databases is not evaluated, even if it has single-instance
        // databases.
        if (racs == null || racs.isEmpty()) {
            logger.log(Level.FINE,"The CRS cluster has no RAC Databases associated with it.");
            list.add(crs);
            nullCauses.add(new NoRAC(list, BundleUtils.getMessage(CRSRACsValid.class, "NO_RAC", BundleUtils
              .makeStringOutOfList(list))));
            return new RuleResult(this, null, nullCauses);
        }
        
        List<BaseClass> dataguarded = new ArrayList<BaseClass>();
        
        // check for dataguards in RACs
        for (RACDatabase rac: racs) {
            String status = rac.getDataguardStatus();
            // Any non-blank status counts as data guard, whatever its value. A whitespace-only
            // status counts as unset.
            if (status != null && status.trim().length() != 0) {
                dataguarded.add(rac);
            }
        }
        
        // check for dataguards in SIs
        List<SIDatabase> sidbs = crs.getDbSI();
        // A missing single-instance list is treated as having none.
        if (sidbs != null) {
            for (SIDatabase si: sidbs) {
                String status = si.getDataguardStatus();
                if (status != null && status.trim().length() != 0) {
                    dataguarded.add(si);
                }
            }
        }

        List<Cause> failureCauses = new ArrayList<Cause>();
        if (!dataguarded.isEmpty()){
            // One cause lists every data-guarded database, RAC and single-instance together.
            failureCauses.add(new DataGuardPresent(dataguarded, BundleUtils.getMessage(
                    CRSDataGuardNotUsed.class, "DATA_GUARD", BundleUtils.makeStringOutOfList(dataguarded))));
        }

        if (!failureCauses.isEmpty()) {
            return new RuleResult(this, new Boolean(false), failureCauses);
        }
        
        return new RuleResult(this);
    }

}
