/*
 * Exercises IPAddressUtil's static helpers directly: masking an address by a dotted netmask or a
 * prefix length, turning a mask into its prefix length, compressing IPv6 text, and classifying
 * addresses and type names. No state is shared, so each assertion can be read on its own.
 */
package oracle.ops.mgmt.nodeapps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

/** The address rules the server-control command and the verification tool rest on. */
class IPAddressUtilTest
{
  @Test
  void subnetsMasksAndShorthand() throws Exception
  {
    assertEquals("10.1.2.0", IPAddressUtil.applyNetmaskOrPrefixLength("10.1.2.77", "255.255.255.0"));
    assertEquals("10.1.0.0", IPAddressUtil.applyNetmaskOrPrefixLength("10.1.2.77", "16"));
    assertEquals("2001:db8:0:0:0:0:0:0", IPAddressUtil.applyNetmaskOrPrefixLength("2001:db8::1:2", "64"));
    assertThrows(IPAddressException.class, () -> IPAddressUtil.applyNetmaskOrPrefixLength("10.1.2.77", "33"));
    assertEquals(22, IPAddressUtil.getCIDRValue(InetAddress.getByName("255.255.252.0")));

    assertEquals("fe80::1", IPAddressUtil.getShorthandIPv6Notation("FE80:0:0:0:0:0:0:0001", true));
    // There are two equal runs of two zero groups, and only the leftmost one becomes ::.
    assertEquals("2001:db8::1:0:0:1", IPAddressUtil.getShorthandIPv6Notation("2001:db8:0:0:1:0:0:1", true));
    assertEquals("::", IPAddressUtil.getShorthandIPv6Notation("0:0:0:0:0:0:0:0", true));

    assertEquals(IPAddressUtil.IPAddrType.IPv6, IPAddressUtil.getAddrTypeFromAddressOrName("fe80::1"));
    assertEquals(IPAddressUtil.IPAddrType.IPv4, IPAddressUtil.getAddrTypeFromAddressOrName("10.0.0.1"));
    assertEquals(IPAddressUtil.IPAddrType.BOTH, IPAddressUtil.getIPAddrTypeMember("both"));
    assertThrows(EnumConstantNotPresentException.class, () -> IPAddressUtil.getIPAddrTypeMember("ipv5"));
  }

  @Test
  void upperCaseIPv4MappedAddressIsIPv6()
  {
    assertTrue(IPAddressUtil.isIPv6AddressString("::FFFF:10.1.2.3"));
  }
}
