package oracle.install.ivw.crs.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 *
 * <p>
 * Define various routes that
 * need to be invoked in the Grid Infrastructure cluster install scenario.
 * <ul>
 *    <li>Standard clusterware configuration mode and big clusters scenario</li>
 *    <li>Standard clusterware configuration mode and application clusters scenario</li>
 * </ul>
 * The above mentioned routes need to be invoked from the cluster type page of the install wizard
 * depending on the option chosen by the user.
 * </p>
 *
 * 
 * @see CRSInstallSettings
 * @see  ClusterType
 */
public class ClusterTypeAction extends DefaultAction
{
  

/**
 * Route that would be used when the big cluster option is passed as an input on the wizard.
 */		
    Route routeBigCluster = new Route("big");

/**
 * Route that would be used when the application cluster option is passed as an input on the wizard.
 */		

    Route routeApplicationCluster = new Route("application");

  /**
   * Each instance gets its own logger, assigned in the constructor; the routes are per instance
   * too.
   */
  Logger logger ;
    public ClusterTypeAction()
    {
    logger =  Logger.getLogger(ClusterTypeAction.class.getName());
    }
    
    /**
     * Perform an action.
     *
     * @param flowContext  the wizard <tt>FlowContext</tt>
     */
    @Override
    public final void execute (FlowContext flowContext)
    {
     logger.log(Level.FINE, "ClusterTypeAction execute");
      /* Enforce standalone cluster class for all config modes. */
     logger.log(Level.INFO, "Setting cluster class to STANDALONE");
     // Every run forces STANDALONE, overriding any cluster class set earlier.
     CRSSetupBean  crsSetupBean = flowContext.getBean(CRSSetupBean.class);

     CRSInstallSettings crsBean = crsSetupBean.getCrsInstallSettings();
     crsBean.setClusterClass(CRSInstallSettings.ClusterClass.STANDALONE);
    }

    /**
     * Determines the next route or branch to take.  
     * If application cluster option is chosen, go to application route,
     * otherwise go to the big cluster route.
     *
     * @see CRSInstallSettings
     * @param flowContext  the wizard <tt>FlowContext</tt>
     * @return <tt>Route</tt>
     */
    @Override
    public Route transition (FlowContext flowContext) 
    {
        CRSInstallSettings crsBean = 
            flowContext.getBean(CRSInstallSettings.class);

        // Application clusters always get GNS and DHCP turned off. Any other type, null included,
        // takes the big-cluster route and forces advanced install.
        if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION)
        {
            crsBean.setConfigureGNS(false);
            crsBean.setUseDHCP(false);
            return routeApplicationCluster;
        }
        else
        {
            crsBean.setAdvancedInstall(true);
            return routeBigCluster;
        }
    }
}
