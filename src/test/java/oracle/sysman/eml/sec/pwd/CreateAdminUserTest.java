/*
 * Checks admin-user setup against a temporary user-store XML file whose enterprise-manager realm
 * holds only an administrators role. A fresh store has no admin user, so the first
 * createUserWithPwd returns true, and the role grant then writes a user member into that role. A
 * second instance sees the user and refuses to create it again. The written XML must hold the
 * membership but not the plain password.
 */
package oracle.sysman.eml.sec.pwd;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The admin user of the console's realm, in the user store's XML file. */
class CreateAdminUserTest
{
  @TempDir
  Path dir;

  @Test
  void createsTheAdminUserOnceAndGrantsItTheAdministratorsRole() throws Exception
  {
    Path store = dir.resolve("jazn-data.xml");
    Files.writeString(store, "<jazn-data><jazn-realm><realm><name>enterprise-manager</name>"
                             + "<roles><role><name>administrators</name></role></roles></realm></jazn-realm></jazn-data>");
    // The store's path reaches CreateAdminUser through this system property, so it is set before
    // either instance is constructed; the test leaves it set afterwards.
    System.setProperty("oracle.security.jazn.config", store.toString());

    CreateAdminUser obj = new CreateAdminUser();
    assertFalse(obj.isUserExist(CreateAdminUser.IAS_ADMIN_USER));
    assertTrue(obj.createUserWithPwd("s3cret"));
    obj.grantAdminRole(obj.getRealmUser(CreateAdminUser.IAS_ADMIN_USER), obj.getRealmRole(CreateAdminUser.ADMINISTRATORS));

    // A second, separate instance shows that the user is seen by an object other than the one that
    // created it.
    CreateAdminUser again = new CreateAdminUser();
    assertTrue(again.isUserExist(CreateAdminUser.IAS_ADMIN_USER));
    assertFalse(again.createUserWithPwd("other"));
    String xml = Files.readString(store);
    // Whitespace is stripped first, so the check holds however the XML is indented when written.
    assertTrue(xml.replaceAll("\\s", "").contains("<member><type>user</type><name>ias_admin</name></member>"));
    assertFalse(xml.contains("s3cret"));
  }
}
