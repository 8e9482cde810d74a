package oracle.install.ivw.crs.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.crs.bean.CRSInstallSettings;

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
    sharedFileSystem.execute(flowContext);
    crsBean.setOCRLocations(new ArrayList<>(Arrays.asList("/ocfs/ocr1", "/ocfs/ocr2", "/ocfs/ocr3")));
    crsBean.setVDSKLocations(new ArrayList<>(Arrays.asList("/ocfs/vdsk1")));
    sharedFileSystem.transition(flowContext);
    assertEquals(2, crsBean.getOCRRedundancy());
    assertEquals(1, crsBean.getVDSKRedundancy());

    crsBean.setClusterType(CRSInstallSettings.ClusterType.APPLICATION);
    assertEquals("APPLICATION_LINUX", new ClientASMStorageAction().transition(flowContext).getName());
    crsBean.setClusterType(CRSInstallSettings.ClusterType.TRADITIONAL);
    assertEquals("successLinux", new ClientASMStorageAction().transition(flowContext).getName());
  }
}
