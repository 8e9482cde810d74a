/*
 * Unit checks of the helper's validators, which take strings and return status words or booleans;
 * no repository or request is involved, so one helper instance serves every test and the subnet
 * methods are called statically.
 */
package oracle.sysman.pp.racprov.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The checks of the RAC provisioning pages' cluster entries: duplicate node names (with or
 * without the domain, in any case) and addresses, well-formed IPv4 addresses, subnets.
 */
class RacProvisioningHelperTest
{
  private final RacProvisioningHelper m_helper = new RacProvisioningHelper();

  @Test
  void findsNodesNamedTwiceAcrossBothLists()
  {
    // Names are compared by the part before the first dot, trimmed and ignoring case, so " NODE1 "
    // clashes with node1.example.com even inside one list.
    assertEquals("FAILURE", m_helper.checkForDuplicateEntry(new String[] {"node1.example.com", " NODE1 "}));
    assertEquals("FAILURE", m_helper.checkForDuplicateEntry(new String[] {"node1"}, new String[] {"Node1.other"}));
    assertEquals("SUCCESS", m_helper.checkForDuplicateEntry(new String[] {"node1", "node2"}, new String[] {"node3"}));
    // Empty entries do not count as duplicates of each other.
    assertEquals("SUCCESS", m_helper.checkForDuplicateIPEntry(new String[] {"10.0.0.1", ""}, new String[] {""}));
    // Surrounding spaces are trimmed before comparing addresses.
    assertEquals("FAILURE", m_helper.checkForDuplicateIPEntry(new String[] {"10.0.0.1"}, new String[] {" 10.0.0.1"}));
  }

  @Test
  void acceptsOnlyFourOctetsOfAtMost255ThatAreNotAllZero()
  {
    assertTrue(m_helper.validateIP("192.168.1.10"));
    // A blank address is accepted.
    assertTrue(m_helper.validateIP("  "));
    assertFalse(m_helper.validateIP("192.168.1.256"));
    assertFalse(m_helper.validateIP("192.168.1"));
    assertFalse(m_helper.validateIP(".168.1.1"));
    assertFalse(m_helper.validateIP("0.0.0.0"));
    assertFalse(m_helper.validateIP("10.0.0.a"));
    assertEquals("FAILURE", m_helper.validateIPs(new String[] {"10.0.0.1", "10.0.0.300"}));
  }

  @Test
  void computesTheSubnetOfAnAddress()
  {
    assertEquals("10.1.2.0", RacProvisioningHelper.getSubnetNumber("255.255.255.0", "10.1.2.3"));
    assertEquals("10.1.0.0", RacProvisioningHelper.getSubnetNumber("255.255.0.0", "10.1.2.3"));
    assertEquals("PASSED", RacProvisioningHelper.subnetValidation(new String[] {"127.0.0.1", "127.0.0.2"}, "255.255.255.0"));
    assertEquals("FAILED", RacProvisioningHelper.subnetValidation(new String[] {"127.0.0.1", "127.0.1.2"}, "255.255.255.0"));
    assertEquals("NOT_EXECUTED", RacProvisioningHelper.subnetValidation(null, "255.255.255.0"));
  }
}
