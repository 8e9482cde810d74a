package oracle.install.ivw.crs.view;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.crs.bean.CRSInstallSettings;

import org.junit.jupiter.api.Test;

class NetworkInterfaceUITest
{
  /**
   * The page shows the interfaces of the response file (name/subnet/use) and gives them back in the
   * same form, which the network interface checks read: with the node VIPs configured
   * automatically an interface not of this host is not public, the first such one private.
   */
  @Test
  void thePageGivesBackTheInterfacesInTheFormTheChecksRead()
  {
    CRSInstallSettings settings = new CRSInstallSettings();
    settings.setIntrList(new String[] { "eth9/203.0.113.0/1", "eth8/198.51.100.0/2" });
    settings.setSelectAutoCfgVIP(true);
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(settings);

    NetworkInterfaceUI page = new NetworkInterfaceUI();
    page.onEvent(flowContext, EventType.INIT);
    page.processInput(flowContext);

    assertArrayEquals(new String[] { "eth9/203.0.113.0/2", "eth8/198.51.100.0/3" }, settings.getIntrList());
  }
}
