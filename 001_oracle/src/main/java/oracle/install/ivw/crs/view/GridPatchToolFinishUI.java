/*
 * Supplies the finish-page text for the grid patch flow: a product description picked from the
 * install option and from whether a cluster (CRS) is configured, and a fixed session message, both
 * read as localized properties from the same resource bundle.
 */
package oracle.install.ivw.crs.view;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.UIPropertyDef;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.view.AbstractFinishUI;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;

@ViewDef(id = "GridPatchToolFinishUI")
@UIPropertyDef(showValidationStatusPanel = false)
public class GridPatchToolFinishUI extends AbstractFinishUI {

    private static final Logger logger = Logger.getLogger(GridPatchToolFinishUI.class.getName());

    /**
     * Bundle name used by both methods to build the resource keys they look up.
     */
    private static final String  resourceName = "oracle.install.ivw.crs.resource.CRSDialogLabelResID";

    @Override
    public String getProductDescription(FlowContext flowContext) {
        CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);

        CRSInfo crsInfo = CRSInfo.getInstance();
        boolean isCRSConfigured = false;

        // If the check throws, the failure is logged and handed to the exception manager, and
        // isCRSConfigured stays false, so a PATCH then gets the HA description.
        try {
            isCRSConfigured = crsInfo.isCRSConfigured();
        } catch (InstallException e) {
            logger.log(Level.WARNING, "Failed to retrieve Version of detected CRS/HA. Reason: ", e);
            ExceptionManager.handle(e);
        }
        // These two flags also cover CRS_SWONLY and HA_SWONLY. Because of the early return below,
        // only a PATCH uses them, and for a PATCH exactly one of them is true.
        boolean isCRSSwOnlyOrCRSSwitch = crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY ||
                                         (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.PATCH &&
                                          isCRSConfigured);

        boolean isHASwOnlyOrCRSSwitch = crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY ||
                                        (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.PATCH &&
                                         !isCRSConfigured);

        String productDescription = null;

        // Any option other than PATCH returns null, so no product description is shown.
        if(crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.PATCH)
            return productDescription;

        // Assuming that if crs SW only or HA present then only we reached here
        if (isCRSSwOnlyOrCRSSwitch) {
            productDescription = Application.getInstance().getProperty( ResourceURL.resURL(resourceName, "INSTALL_CRS_FINISH_DLG_DESC"));
        } else {
            // Reached for a PATCH when no CRS was found, or when the CRS check failed.
            if (isHASwOnlyOrCRSSwitch) {
                productDescription =
                        Application.getInstance().getProperty(ResourceURL.resURL(resourceName, "INSTALL_HA_FINISH_DLG_DESC"));
            }
        }

        return productDescription;
    }

    @Override
    public String getSessionIdentifier(FlowContext flowContext){
        String sessionDescription = new String();
        // The same message is returned whatever the flow state holds.
        sessionDescription = Application.getInstance().getProperty(ResourceURL.resURL(resourceName, "CRS_SWITCH_GRID_HOME_FINISH_MSG"));
        return sessionDescription;
    }
}
