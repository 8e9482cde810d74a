/*
 * Checks that checkIfStaticIPOnLinux returns NOT EXECUTED for a flavour it does not handle or an
 * interface without its file, and throws for a null flavour.
 */
package oracle.install.library.dhcp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class LinuxDHCPImplTest
{
  @Test
  void unknownFlavourOrMissingFileIsNotExecuted() throws Exception
  {
    LinuxDHCPImpl impl = new LinuxDHCPImpl();
    assertEquals("NOT EXECUTED", impl.checkIfStaticIPOnLinux("eth0", "127.0.0.1", "debian"));
    assertEquals("NOT EXECUTED", impl.checkIfStaticIPOnLinux("nosuchif9", "127.0.0.1", "redhat"));
    // A null flavour throws rather than returning NOT EXECUTED.
    assertThrows(Exception.class, () -> impl.checkIfStaticIPOnLinux("eth0", "127.0.0.1", null));
  }
}
