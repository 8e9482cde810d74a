package oracle.install.ivw.crs.action;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * Routes the Quick Install flow based on the storage option and the inventory.
 */
public class QuickInstallAction extends DefaultAction{

    private final static Route PREREQ_WINDOWS = new Route("prereqWindows");
    private final static Route PREREQ_LINUX = new Route("prereqLinux");
    private final static Route INVENTORY_LINUX = new Route("inventoryLinux");
    private final static Route INVENTORY_WINDOWS = new Route("inventoryWindows");        
    private final static boolean isWindows = PlatformInfo.getInstance().isWindows();

    @Override
    public Route transition (FlowContext flowContext) {
        CRSInstallSettings crsBean =  flowContext.getBean(CRSInstallSettings.class);
        ASMSettings  asmBean =  flowContext.getBean(ASMSettings.class);
        // storage option 1 is ASM
        if (crsBean.getStorageOption() == 1) {
            asmBean.setLaunchASMCA(true);
            return (new Route("ASM"));
        } 
        // 'else' is not required as the control does not reach here in that case
        // leaving it for readability
        else {
            asmBean.setLaunchASMCA(false);
            // evaluate the option of selecting configuration method
            if (InventoryInfo.getInstance().isInventoryExist()) {
                // When an inventory exists, Windows goes to prerequisites and other platforms go
                // to the root configuration method page.
                return(isWindows? PREREQ_WINDOWS : new Route("rootconfigmethod"));
            }
            else {
                    // With no inventory, the flow goes to the inventory page for the platform.
                    return(isWindows? INVENTORY_WINDOWS : INVENTORY_LINUX);
            }
        }
    }	// End Transition.

}
