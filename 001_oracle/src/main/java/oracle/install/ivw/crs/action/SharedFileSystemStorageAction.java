/*
 * Sets redundancy for shared file system storage. execute defaults both values to 2 before the
 * page is used, and transition recomputes them from how many locations were entered.
 */
package oracle.install.ivw.crs.action;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;

public class SharedFileSystemStorageAction extends DefaultAction {
  public SharedFileSystemStorageAction() {
    super();
  }

  @Override
  public void execute(FlowContext flowContext) {
    CRSInstallSettings crsBean =
      flowContext.getBean(CRSInstallSettings.class);
    crsBean.setOCRRedundancy(2);
    crsBean.setVDSKRedundancy(2);
  }

  @Override
  public Route transition(FlowContext flowContext) {
    
    CRSInstallSettings crsBean =
        flowContext.getBean(CRSInstallSettings.class);

    // Exactly three locations give redundancy 2, and any other count, such as one or two, gives 1.
    // The OCR and voting disk lists are judged separately.
    if (crsBean.getOCRLocations().size() == 3)
      crsBean.setOCRRedundancy(2);
    else
      crsBean.setOCRRedundancy(1);
    
    if(crsBean.getVDSKLocations().size() == 3)
        crsBean.setVDSKRedundancy(2);
    else
        crsBean.setVDSKRedundancy(1);

    return super.transition(flowContext);
  }
}
