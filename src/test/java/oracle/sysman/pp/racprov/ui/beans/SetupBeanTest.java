/*
 * Checks how the setup bean turns a map of cluster nodes into its host table: derived private and
 * virtual names, values posted back from the table, and nodes added on a later setData call. The
 * proxied requests read parameters live from a shared map, so the map can be filled between calls.
 */
package oracle.sysman.pp.racprov.ui.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;

import org.junit.jupiter.api.Test;

class SetupBeanTest
{
  /**
   * The cluster's nodes get private and virtual names from their public names, with the suffix
   * before the domain; a private name the user typed for a node sets the suffix for nodes added
   * later.
   */
  @Test
  void nodeNamesTakeTheSuffixTheUserTyped()
  {
    Map params = new HashMap();
    SetupBean bean = new SetupBean(request(params));
    Map nodes = new LinkedHashMap();
    nodes.put("node1.example.com", new ProvCommonRACHostDataBean("node1.example.com", true, "10.2.0.4.0", "UTC"));
    bean.setData(nodes);
    assertEquals(Arrays.asList("node1.example.com"), bean.getSelectedTargetsList());
    // The private name inserts -priv before the first dot (node1 + -priv + .example.com); the
    // virtual name does the same with -vip.
    assertEquals("node1-priv.example.com", value(bean, 0, SetupBean.PRIV_HOST_NAME));
    assertEquals("node1-vip.example.com", value(bean, 0, SetupBean.VIP_HOST_NAME));

    // This mimics a posted table: the row count is under hostTable:length, and row 0's fields are
    // keyed by column and row index.
    params.put("hostTable:length", "1");
    params.put("hostTable:privHostname:0", "node1-ic.example.com");
    params.put("hostTable:privHostIp:0", "192.168.10.1");
    bean.updateSelStatus(request(params), "hostTable");
    assertEquals("192.168.10.1", value(bean, 0, SetupBean.PRIV_HOST_IP));

    ProvCommonRACHostDataBean node2 = new ProvCommonRACHostDataBean("node2.example.com", false, null, null);
    node2.setVipNodeName("n2-virtual.example.com");
    nodes.put("node2.example.com", node2);
    bean.setData(nodes);
    assertEquals(Arrays.asList("node1.example.com", "node2.example.com"), bean.getSelectedTargetsList());
    // node2 takes the -ic suffix from node1's typed name instead of -priv, while its explicitly
    // set virtual name is kept as is.
    assertEquals("node2-ic.example.com", value(bean, 1, SetupBean.PRIV_HOST_NAME));
    assertEquals("n2-virtual.example.com", value(bean, 1, SetupBean.VIP_HOST_NAME));
    // node2 was built with false as its second argument, and the table holds that as the string
    // "false".
    assertEquals("false", value(bean, 1, SetupBean.AGENT_PUSH));
  }

  private static Object value(SetupBean bean, int row, String column)
  {
    // Reads one cell by row index and column name from the bean's table.
    return ((DictionaryData)bean.getTable().getActualItem(row)).selectValue(null, column);
  }

  /** A request in German with the parameters. */
  private static HttpServletRequest request(Map params)
  {
    return (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
      new Class[] {HttpServletRequest.class}, (proxy, m, args) -> {
        switch (m.getName())
        {
          case "getLocale": return Locale.GERMAN;
          // Unknown parameter names and all other methods yield null.
          case "getParameter": return params.get(args[0]);
          default: return null;
        }
      });
  }
}
