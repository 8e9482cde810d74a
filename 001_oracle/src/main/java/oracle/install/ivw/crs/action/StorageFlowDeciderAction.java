/*
 * Picks the next storage page from the storage option number on the CRS settings, and records
 * whether ASMCA should be launched.
 */
package oracle.install.ivw.crs.action;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;

public class StorageFlowDeciderAction extends DefaultAction {
  public StorageFlowDeciderAction() {
    super();
  }

  @Override
  public Route transition(FlowContext flowContext) {
    CRSSetupBean crsSetupBean =
      flowContext.getBean(CRSSetupBean.class);
    CRSInstallSettings crsInstallSettings =
      crsSetupBean.getCrsInstallSettings();
    ASMSettings asmSettings = crsSetupBean.getAsmSettings();

    // Values 5, 4 and 3 map to EXA, NFS and REMOTE_ASM. Any other value, including the 2 that
    // ServicesCredFileAction sets when no ASM service is offered, enables ASMCA and routes by ASM
    // storage type.
    if (crsInstallSettings.getStorageOption() == 5) {
      return new Route("EXA");
    } else if (crsInstallSettings.getStorageOption() == 4) {
      return new Route("NFS");
    } else if (crsInstallSettings.getStorageOption() == 3) {
      // if remote dependent storage selected, then set launch ASMCA false
      asmSettings.setLaunchASMCA(false);
      return new Route("REMOTE_ASM");
    } else {
      asmSettings.setLaunchASMCA(true);
      
      if (asmSettings.getASMStorageType() == ASMSettings.ASMStorageType.ASM)
        return new Route("ASM");
      else
      if (asmSettings.getASMStorageType() == ASMSettings.ASMStorageType.ASM_ON_NAS)
        return new Route("ASM_ON_NAS");
    }

    // Reached only when the ASM storage type is neither ASM nor ASM_ON_NAS (for example null), so
    // ASM is the fallback route.
    return new Route("ASM");
  }
}
