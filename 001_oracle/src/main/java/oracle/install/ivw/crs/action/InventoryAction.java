package oracle.install.ivw.crs.action;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.InventoryInfo;

/**
 * Action to initialize the bean values that needs to be bound to Inventory wizard page
 */
public class InventoryAction extends DefaultAction
{
    /**
     * Initialize the bean values that needs to be bound to Inventory wizard page
     * @param flowContext Context to access the CRSSetupBean
     */
    @Override
    public void execute(FlowContext flowContext) {
        CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
        CentralInventorySettings cenInv = crsSetupBean.getCentralInventory();
        // Primary group use is forced on, so the default group lookup below always receives true.
        cenInv.setUsePrimaryGroup(true);
        // If no group ownership is set yet, initialize it with the default oraInventory group
        if(cenInv != null && cenInv.getGroupOwnership() == null) {
          cenInv.setGroupOwnership(InventoryInfo.getInstance().getDefaultOrainventoryGroup(cenInv.getUsePrimaryGroup()));
        }
    }
}
