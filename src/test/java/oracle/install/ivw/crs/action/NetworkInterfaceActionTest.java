package oracle.install.ivw.crs.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.crs.bean.CRSInstallSettings;

import org.junit.jupiter.api.Test;

class NetworkInterfaceActionTest
{
  /**
   * The network interfaces page tells the setup whether one interface carries the public, the
   * private and the ASM traffic (use 6), and routes an advanced install on.
   */
  @Test
  void theNetworkInterfacesPageTellsASingleNetwork()
  {
    FlowContext flowContext = new FlowContext();
    CRSInstallSettings crsBean = new CRSInstallSettings();
    crsBean.setAdvancedInstall(true);
    flowContext.addBean(crsBean);

    crsBean.setIntrList(new String[] { "eth0/192.0.2.0/6" });
    assertEquals("advanced", new NetworkInterfaceAction().transition(flowContext).getName());
    assertEquals(true, crsBean.isSingleNetwork());

    crsBean.setIntrList(new String[] { "eth0/192.0.2.0/1", "eth1/10.0.0.0/5" });
    new NetworkInterfaceAction().transition(flowContext);
    assertEquals(false, crsBean.isSingleNetwork());
  }
}
