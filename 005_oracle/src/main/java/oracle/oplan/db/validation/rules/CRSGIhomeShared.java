package oracle.oplan.db.validation.rules;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;
import model.SystemInstance;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;

import oracle.oplan.db.validation.causes.NoCRS;
import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.causes.MissingHome;
import oracle.osysmodel.validation.causes.MissingHost;
import oracle.osysmodel.validation.causes.NonSharedHomes;
import oracle.osysmodel.validation.rules.BaseRule;

/**
 * This rule ensures if the given CRS System Instance GIHome is shared.
 */
public class CRSGIhomeShared extends BaseRule
{
    /**
     * Constructor
     * 
     * @param  inst system instance
     */
    public CRSGIhomeShared(SystemInstance inst)
    {
        super(inst);
        this.successMessage = " GIhome is shared ";
    }

    /**
     * 
     * To successfully validate the rule, the following conditions must are must be met with:
     * <p>
     * <li> GI home should be shared.</li>    
     *
     * @return RuleResult result of rule, pass or fail, and (if fail) causes why it failed
     *
     * @throws ConfigValidationException if an unexpected error occurs
     */
    public RuleResult invoke() throws ConfigValidationException
    {
        List<Cause> nullCauses = new ArrayList<Cause>(); 

        // instanceof is false for null, so the first test already catches a null top. Unlike
        // CRSDataGuardNotUsed, a lone cluster is not promoted to top.
        if (!( config.getTop() instanceof CRSCluster) || config.getTop() == null) {
            nullCauses.add(new NoCRS(null, BundleUtils.getMessage(CRSGIhomeShared.class, "NO_CRS")));
            return new RuleResult(this, null, nullCauses);
        }

        CRSCluster crs = (CRSCluster) config.getTop();
        List<BaseClass> list = new ArrayList<BaseClass>();
        list.add(crs);
        OracleHome home = crs.getGIHome();
        if (home == null) {
            nullCauses.add(new MissingHome(list, BundleUtils.getMessage(CRSGIhomeShared.class, "CRS_MISSING_GI_HOME", 
                BundleUtils.makeStringOutOfList(list))));
            return new RuleResult(this, null, nullCauses);
        }
        List<Host> hosts = home.getHosts();

        // From here on, causes reference the GI home instead of the cluster.
        list = new ArrayList<BaseClass>();
        list.add(home);
        
        if (hosts == null || hosts.isEmpty()) {
            nullCauses.add(new MissingHost(list, BundleUtils.getMessage(CRSGIhomeShared.class, "MISSING_HOST", 
                BundleUtils.makeStringOutOfList(list))));
            return new RuleResult(this, null, nullCauses);
        }
        
        // The home counts as shared when it is linked to more than one host. Exactly one host
        // fails the rule.
        if (hosts.size() > 1 ) {
            return new RuleResult(this);
        }
        
        List<Cause> failureCauses = new ArrayList<Cause>();
        failureCauses.add(new NonSharedHomes(list));
        return new RuleResult(this, new Boolean(false), failureCauses);
    }

}
