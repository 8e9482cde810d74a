/*
 * Flow step for ASM disk group creation that fills in defaults on entry, marks quorum failure
 * groups, and picks the next route. initialize takes the disk discovery string from ASMUtility
 * when none is set. execute changes FailureGroup objects held in the shared DiskGroupSettings, so
 * later steps see the quorum flags. transition reads the install settings to choose among prereq,
 * inventory, extradg and noextradg.
 */
package oracle.install.ivw.crs.action;

import java.util.List;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.InventoryInfo;

public class ASMDiskGroupCreationAction extends DefaultAction {

    private Logger logger = Logger.getLogger(ASMDiskGroupCreationAction.class.getName());

    public void initialize(FlowContext flowContext) {
        ASMSettings asmSettings = flowContext.getBean(ASMSettings.class);
        String diskDiscoveryString = asmSettings.getDiskGroupSettings().getDiskDiscoveryString();
        // Only a null or empty string is replaced, so a value the user already entered is kept. If
        // the default lookup fails, the warning is logged and the string stays unset.
        if (diskDiscoveryString == null || diskDiscoveryString.isEmpty()) {
            try {
                diskDiscoveryString = ASMUtility.getInstance().getDefaultDiscoveryString();
                asmSettings.getDiskGroupSettings().setDiskDiscoveryString(diskDiscoveryString);
            } catch (ASMUtilityException asmUtilityException) {
                logger.warning("Could not get the default disk discovery string.");
            }
        }
    }

    @Override
    public void execute(FlowContext flowContext) {
        CRSSetupBean setupBean = flowContext.getBean(CRSSetupBean.class);
        CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
        ASMSettings asmSettings = flowContext.getBean(ASMSettings.class);
        // Process the disk groups and mark the appropriate FGs as quorum FGs in configuration tool mode
        if(setupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG
            && crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED) {
            DiskGroupSettings dgSettings = asmSettings.getDiskGroupSettings();
            if (dgSettings.getRedundancy() != Redundancy.EXTERNAL) {
                List<FailureGroup> failureGroupsList = dgSettings.getFailureGroupsList();
                List<String> quorumFGList = dgSettings.getQuorumFailureGroupNames();
                if (failureGroupsList != null && quorumFGList != null) {
                    // Names match case-insensitively, and every failure group whose name matches
                    // is flagged, so a quorum list of [fg2] marks both FG2 and fg2 if both exist.
                    // Flags are only set here, never cleared.
                    for (String quorumFG : quorumFGList) {
                        for (FailureGroup fg : failureGroupsList) {
                            if(fg.getFailureGroupName().equalsIgnoreCase(quorumFG)) {
                                fg.setQuorum(true);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public Route transition(FlowContext flowContext) {
        CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);        
        CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
        // This check runs first: a non-advanced install with storage option 1 or 2 goes to prereq
        // when an inventory already exists, else to inventory, and never reaches the extra disk
        // group check.
        if (!crsBean.isAdvancedInstall() && (crsBean.getStorageOption() == 1
                || crsBean.getStorageOption() == 2)) {
            InventoryInfo inventoryInfo = InventoryInfo.getInstance();
            if (inventoryInfo.isInventoryExist()) {
                return new Route("prereq");
            } else {
                return new Route("inventory");
            }
        }
        if ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG)
                && (crsSetupBean.getAsmSettings().isConfigureBackupASMDG() || 
                        crsSetupBean.getAsmSettings().isConfigureGIMRDataDG())) {
            return new Route("extradg");
        }

        return new Route("noextradg");
    }

}
