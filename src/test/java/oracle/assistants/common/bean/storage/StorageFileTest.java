/*
 * Tests that a storage file splits a path at its last separator into location and name, and joins
 * them again with that same separator.
 */
package oracle.assistants.common.bean.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** A storage file's path is kept as its location and name, and joined with the location's separator. */
class StorageFileTest
{
  @Test
  void pathsAreSplitAndJoinedAgain()
  {
    StorageFile file = new StorageFile();
    file.setFile("/u01/oradata/ORCL/system01.dbf");
    assertEquals("/u01/oradata/ORCL", file.getLocation());
    assertEquals("system01.dbf", file.getName());
    file.setName("sysaux01.dbf");
    assertEquals("/u01/oradata/ORCL/sysaux01.dbf", file.getFile());

    // A path that starts with + splits the same way as any other slash path.
    file.setFile("+DATA/ORCL/DATAFILE/users.dbf");
    assertEquals("+DATA/ORCL/DATAFILE", file.getLocation());
    file.setFile("C:\\app\\oradata\\orcl\\undotbs01.dbf");
    assertEquals("C:\\app\\oradata\\orcl", file.getLocation());
    // After the location changes, the join uses the backslash that the Windows path used.
    file.setLocation("C:\\app\\oradata\\orcl2");
    assertEquals("C:\\app\\oradata\\orcl2\\undotbs01.dbf", file.getFile());

    // A bare name has no separator, so the file is the name alone.
    file.setFile("temp01.dbf");
    assertEquals("temp01.dbf", file.getFile());
  }
}
