/*
 * Tests that two settings beans read their values from, and write them into, the initialization
 * parameter collection they are given.
 */
package oracle.assistants.common.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.bean.enums.LDAPAccessType;

import org.junit.jupiter.api.Test;

/** The archive and directory settings are kept in the database's initialization parameters. */
class ArchiveModeParamSettingsTest
{
  @Test
  void archiveDestinationsAreRenumberedInTheParameters()
  {
    InitParamCollection params = new InitParamCollection();
    params.setValue("LOG_ARCHIVE_DEST_3", "LOCATION=/old");
    // Names match whatever their case. A SERVICE destination is not a location, so only /old is
    // read back.
    params.setValue("log_archive_dest_4", "SERVICE=standby");
    ArchiveModeParamSettings settings = new ArchiveModeParamSettings(params);
    assertEquals(Arrays.asList("/old"), settings.getArchiveLogDest());

    settings.setArchiveLogDest(Arrays.asList("/u01/arch", "/u02/arch"));
    // Setting destinations numbers them from 1 as LOCATION= values and drops the earlier dest_3
    // entry.
    assertEquals("LOCATION=/u01/arch", params.getValue("log_archive_dest_1"));
    assertNull(params.getValue("log_archive_dest_3"));
    assertEquals(Arrays.asList("/u01/arch", "/u02/arch"), settings.getArchiveLogDest());

    settings.setArchiveLogFileFormat("%t_%s_%r.dbf");
    assertEquals("%t_%s_%r.dbf", params.getValue("LOG_ARCHIVE_FORMAT"));
    // Without a collection there are no destinations: the result is null, not an empty list.
    assertNull(new ArchiveModeParamSettings().getArchiveLogDest());
  }

  @Test
  void directorySSLIsTheSSLAccess()
  {
    InitParamCollection params = new InitParamCollection();
    DSRegistrationSettings settings = new DSRegistrationSettings(params);
    // With no directory parameter set, access is NONE. Turning SSL off later gives PASSWORD, not
    // NONE.
    assertEquals(LDAPAccessType.NONE, settings.getLDAPAccessType());
    settings.setConfigureSSLForDirServiceIntg(true);
    assertEquals("SSL", params.getValue("ldap_directory_access"));
    settings.setConfigureSSLForDirServiceIntg(false);
    assertEquals(LDAPAccessType.PASSWORD, settings.getLDAPAccessType());
    assertFalse(settings.isAllowAuthWithAdminPrivileges());
    settings.setAllowAuthWithAdminPrivileges(true);
    assertTrue(settings.isAllowAuthWithAdminPrivileges());
  }
}
