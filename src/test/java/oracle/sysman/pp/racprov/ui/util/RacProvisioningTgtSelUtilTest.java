/*
 * Turns one selected target into a host-bean map with the utility's singleton, then merges a
 * three-node cluster configuration map into it with updateTargetSelectionsForCCF. The test checks
 * the list of refused names, the merged bean for node1, the map size and the rows of the
 * SetupBean's table. The SetupBean is built from a proxy request whose only non-null answer is a
 * German locale.
 */
package oracle.sysman.pp.racprov.ui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.pp.common.targetsel.bean.TargetData;
import oracle.sysman.pp.racprov.ui.beans.SetupBean;
import oracle.sysman.pp.racprov.ui.databeans.HostDataBean;

import org.junit.jupiter.api.Test;

/**
 * The nodes of a cluster configuration file join the nodes selected on the RAC provisioning pages:
 * a node that no agent monitors is refused and named, a node already selected takes the file's
 * private and virtual names, and the node table shows them all.
 */
class RacProvisioningTgtSelUtilTest
{
  @Test
  void theClusterConfigurationFilesNodesJoinTheSelection()
  {
    RacProvisioningTgtSelUtil util = RacProvisioningTgtSelUtil.getInstance();
    // The map is keyed by host name, and node1's bean takes its OS vendor from the TargetData,
    // which the merge is expected to keep.
    Map selected = util.convertTargetDataListToHostBeanMap(Arrays.asList(
      new TargetData("node1.example.com", "46", "Red Hat", "4", "10.2.0.4.0", "UTC")));

    // LinkedHashMap keeps insertion order, so iterating the map visits node1, node2 and node3 in
    // that order.
    Map ccf = new LinkedHashMap();
    ProvCommonRACHostDataBean node1 = new ProvCommonRACHostDataBean("node1.example.com", true, "10.2.0.4.0", "UTC");
    node1.setPrivateNodeName("node1-ic.example.com");
    node1.setVipNodeName("node1-v.example.com");
    ccf.put("node1.example.com", node1);
    ccf.put("node2.example.com", new ProvCommonRACHostDataBean("node2.example.com", true, "10.2.0.4.0", "UTC"));
    // Only this bean is built with a false flag and no version or timezone, and it is the only
    // name the merge is expected to return.
    ccf.put("node3.example.com", new ProvCommonRACHostDataBean("node3.example.com", false, null, null));

    SetupBean setup = new SetupBean(request());
    // The returned list holds the refused host names, so node3's absence from the selection below
    // follows from this.
    assertEquals(Arrays.asList("node3.example.com"), util.updateTargetSelectionsForCCF(ccf, selected, setup));
    HostDataBean first = (HostDataBean)selected.get("node1.example.com");
    assertEquals("Red Hat", first.getTgtOSVendor());
    assertEquals("node1-ic.example.com", first.getPrivateNodeName());
    // Two entries: node2 was added from the file, and node3 was not.
    assertEquals(2, selected.size());
    assertEquals(2, setup.getTable().getMax());
    // The VIP names are gathered into a set, so the table's row order does not matter.
    java.util.Set vips = new java.util.HashSet();
    for (int i = 0; i < setup.getTable().getMax(); i++)
      vips.add(((DictionaryData)setup.getTable().getActualItem(i)).selectValue(null, SetupBean.VIP_HOST_NAME));
    // The file gives node2 no VIP name, yet its row shows node2-vip.example.com, so the table
    // falls back to a name built from the host when the file has none.
    assertEquals(new java.util.HashSet(Arrays.asList("node1-v.example.com", "node2-vip.example.com")), vips);
  }

  /** A request in German. */
  private static HttpServletRequest request()
  {
    // Every method other than getLocale returns null, so a call on any method with a primitive
    // return type would throw NullPointerException from the proxy.
    return (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
      new Class[] {HttpServletRequest.class}, (proxy, m, args) -> m.getName().equals("getLocale") ? Locale.GERMAN : null);
  }
}
