/*
 * Checks that getNTUserName returns the current user qualified by a domain, as domain, backslash,
 * user.
 */
package oracle.install.library.user;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NTUserInfoTest
{
  @Test
  void userNameIsQualifiedWithTheDomain() throws Exception
  {
    String name = new NTUserInfo().getNTUserName();
    assertTrue(name.endsWith("\\" + System.getProperty("user.name")), name);
    // An index above zero rules out a leading backslash, that is, an empty domain.
    assertTrue(name.indexOf('\\') > 0, name);
  }
}
