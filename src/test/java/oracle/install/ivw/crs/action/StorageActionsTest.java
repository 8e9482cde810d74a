/*
 * Drives three storage page actions over one FlowContext. The shared file system page derives
 * redundancy from the number of locations given. The client ASM page picks its route by cluster
 * type. The storage flow decider routes by the storage option of a CRSSetupBean added later, and
 * sets whether ASMCA is launched.
 */
package oracle.install.ivw.crs.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;

import org.junit.jupiter.api.Test;

class StorageActionsTest
{
  @Test
  void theStoragePagesSetTheRedundancyAndRouteByTheClusterType()
  {
    FlowContext flowContext = new FlowContext();
    CRSInstallSettings crsBean = new CRSInstallSettings();
    flowContext.addBean(crsBean);

    SharedFileSystemStorageAction sharedFileSystem = new SharedFileSystemStorageAction();
    // execute runs before the locations are set; the redundancy is read only after transition.
    sharedFileSystem.execute(flowContext);
    crsBean.setOCRLocations(new ArrayList<>(Arrays.asList("/ocfs/ocr1", "/ocfs/ocr2", "/ocfs/ocr3")));
    crsBean.setVDSKLocations(new ArrayList<>(Arrays.asList("/ocfs/vdsk1")));
    sharedFileSystem.transition(flowContext);
    // Three OCR locations give a redundancy of 2, and one voting disk location gives 1.
    assertEquals(2, crsBean.getOCRRedundancy());
    assertEquals(1, crsBean.getVDSKRedundancy());

    crsBean.setClusterType(CRSInstallSettings.ClusterType.APPLICATION);
    assertEquals("APPLICATION_LINUX", new ClientASMStorageAction().transition(flowContext).getName());
    crsBean.setClusterType(CRSInstallSettings.ClusterType.TRADITIONAL);
    assertEquals("successLinux", new ClientASMStorageAction().transition(flowContext).getName());

    // the storage option of the grid's setup bean picks the storage pages
    CRSSetupBean setupBean = new CRSSetupBean();
    flowContext.addBean(setupBean);
    setupBean.getCrsInstallSettings().setStorageOption(3);
    // Option 3 routes to REMOTE_ASM and leaves ASMCA off; option 1 then routes to ASM and turns it
    // on, so the flag follows each call.
    assertEquals("REMOTE_ASM", new StorageFlowDeciderAction().transition(flowContext).getName());
    assertEquals(false, setupBean.getAsmSettings().isLaunchASMCA());
    setupBean.getCrsInstallSettings().setStorageOption(1);
    assertEquals("ASM", new StorageFlowDeciderAction().transition(flowContext).getName());
    assertEquals(true, setupBean.getAsmSettings().isLaunchASMCA());
  }
}
