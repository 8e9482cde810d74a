/*
 * Builds a gzip tar archive with TarUtil from a pluggable database's XML metadata and one data
 * file. It then checks that isValidPDBTar accepts the archive and fills the given
 * PluggableDatabaseBean with the metadata file's name and with the tablespaces parsed from that
 * file. A second archive that holds only the data file is refused, though it is still written.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TarUtilTest
{
  @TempDir
  Path dir;

  @Test
  void pluggableDatabaseArchiveGivesTheTablespacesOfItsMetadata() throws Exception
  {
    // Each tablespace has a name, a type and one file with its path, file number, block count and
    // block size; TEMP has type 1 and is the one asserted temporary below.
    Path xml = Files.write(dir.resolve("pdb1.xml"), ("<PDB><tablespace><name>SYSTEM</name><type>0</type>"
      + "<file><path>/u01/pdb1/system01.dbf</path><afn>9</afn><fileblocks>1280</fileblocks>"
      + "<blocksize>8192</blocksize></file></tablespace>"
      + "<tablespace><name>TEMP</name><type>1</type>"
      + "<file><path>/u01/pdb1/temp01.dbf</path><afn>3</afn><fileblocks>2560</fileblocks>"
      + "<blocksize>8192</blocksize></file></tablespace></PDB>").getBytes("UTF-8"));
    Path dbf = Files.write(dir.resolve("system01.dbf"), new byte[] { 1, 2, 3 });
    String archive = dir.resolve("pdb1.tar.gz").toString();
    TarUtil tarUtil = new TarUtil();
    // The archive takes the metadata file and the data file by their full paths.
    tarUtil.createTarGz(new String[] { xml.toString(), dbf.toString() }, archive);

    PluggableDatabaseBean pdb = new PluggableDatabaseBean();
    assertTrue(tarUtil.isValidPDBTar(archive, pdb));
    // The bean keeps the metadata file's name without its folder.
    assertEquals("pdb1.xml", pdb.m_metaDataFileName);
    assertEquals(2, pdb.getDataFileListFromMDFile().size());
    // Index 1 is TEMP, the second tablespace in the metadata, so the list keeps the file's order.
    StorageTablespaceBean temp = pdb.getDataFileListFromMDFile().get(1);
    assertEquals("TEMP", temp.getTablespaceName());
    assertTrue(temp.isTemporary());
    assertEquals("/u01/pdb1/temp01.dbf", temp.getDatafilesList().get(0).getName());
    // 2560 blocks of 8192 bytes are 20,971,520 bytes, which is 20 when counted in units of
    // 1,048,576 bytes.
    assertEquals(20, temp.getDatafilesList().get(0).getSize());

    // an archive without metadata is no pluggable database
    String plain = dir.resolve("plain.tar.gz").toString();
    tarUtil.createTarGz(new String[] { dbf.toString() }, plain);
    // A fresh bean is used, so the check starts from empty and cannot reuse the metadata name set
    // above.
    assertFalse(tarUtil.isValidPDBTar(plain, new PluggableDatabaseBean()));
    // The archive file has content, so the refusal comes from its missing metadata and not from an
    // empty file.
    assertTrue(new File(plain).length() > 0);
  }
}
