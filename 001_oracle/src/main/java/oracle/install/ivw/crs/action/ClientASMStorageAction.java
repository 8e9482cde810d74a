package oracle.install.ivw.crs.action;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.util.PlatformInfo;

/**
 * <p>Defines the next route based on the cluster type and the platform</p>
 */
public class ClientASMStorageAction extends DefaultAction
{
    /**
     * Execute method - does nothing for this case
     * @param flowContext       <tt>FlowContext</tt>.
     */
    @Override
    public void execute (final FlowContext flowContext)
    {
    }
    
    /**
     * Determines the next route or branch to take.
     *
     * @param flowContext Action context
     * @return Route to take for nav
     */
    @Override
    public Route transition (final FlowContext flowContext)
    {
        // Four routes: application clusters versus any other type, crossed with Windows versus
        // non-Windows.
        CRSInstallSettings crsBean =
            flowContext.getBean(CRSInstallSettings.class);

        if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION)
            return isWindows ? APPLICATION_WINDOWS : APPLICATION_LINUX;
        else
            return isWindows ? SUCCESS_WINDOWS : SUCCESS_LINUX;
    }

    /**
     * The platform is checked once at class load, and the routes are shared constants.
     */
    private static final boolean isWindows = PlatformInfo.getInstance().isWindows();
    
    private static final Route SUCCESS_WINDOWS = new Route ("successWindows");

    private static final Route SUCCESS_LINUX = new Route ("successLinux");
    
    private static final Route APPLICATION_WINDOWS =
        new Route("APPLICATION_WINDOWS");

    private static final Route APPLICATION_LINUX =
        new Route("APPLICATION_LINUX");
}
