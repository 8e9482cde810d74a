/*
 * Tests that cloning pluggable database settings carries over each field the test sets, including
 * a wallet mode left null.
 */
package oracle.assistants.common.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.bean.enums.PDBOpenMode;

import org.junit.jupiter.api.Test;

/** A cloned pluggable database's settings keep what the original was given. */
class PDBSettingsTest
{
  @Test
  void cloneKeepsTimezoneUsersInitParamsOpenModesAndWalletMode() throws Exception
  {
    PDBSettings pdb = new PDBSettings();
    pdb.setPdbName("PDB1");
    pdb.setPdbTimezone("+02:00");
    List<String> users = Arrays.asList("HR", "SCOTT");
    // Here the users are given through getConfiguredUsers with an argument, and the no-argument
    // form reads them back from the copy.
    pdb.getConfiguredUsers(users);
    InitParamCollection params = new InitParamCollection();
    params.setValue("open_cursors", "400");
    pdb.setInitParamCollection(params);
    Map<String, PDBOpenMode> openModes = Collections.singletonMap("orcl1", PDBOpenMode.READ_ONLY);
    pdb.setInstanceToPDBOpenModeMap(openModes);
    pdb.setTdeWalletMode(null);

    PDBSettings copy = (PDBSettings) pdb.clone();

    assertEquals("PDB1", copy.getPdbName());
    assertEquals("+02:00", copy.getPdbTimezone());
    assertEquals(users, copy.getConfiguredUsers());
    // The parameter was stored as open_cursors and is read as OPEN_CURSORS, so the copied
    // collection still matches names whatever their case.
    assertEquals("400", copy.getInitParamCollection().getValue("OPEN_CURSORS"));
    assertEquals(openModes, copy.getInstanceToPDBOpenModeMap());
    assertNull(copy.getTdeWalletMode());
  }
}
