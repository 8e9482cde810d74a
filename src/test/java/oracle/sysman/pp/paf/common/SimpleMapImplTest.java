/*
 * Checks that RuntimeDataImpl survives a trip through XML with its encrypted values unreadable in
 * the file. The map holds a string, a list, a boolean, an encrypted password, a target list whose
 * target has its own encrypted value, and a nested map. One GUID from the data source is used to
 * encrypt, marshal, unmarshal and decrypt. The file must contain the plain values but neither
 * secret. After decryption every value, including the nested target's, must equal what was set. A
 * second map checks that reading an encrypted list before encrypt does not keep it out of
 * encryption.
 */
package oracle.sysman.pp.paf.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.pp.paf.dal.DataAccessObject;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.engine.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.TargetImpl;
import oracle.sysman.pp.paf.impl.TargetListImpl;
import oracle.sysman.pp.paf.xml.DataJaxbAdapter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runtime data written to XML with its secrets encrypted (kept by the repository), read back, and
 * decrypted, as SimpleMapImpl's program does.
 */
class SimpleMapImplTest
{
  @TempDir
  Path dir;

  @Test
  void roundTripsTheDataThroughXmlWithItsSecretsEncrypted() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try
    {
      // Sets the repository context before PAFDataSource is asked for a GUID below; finally clears
      // it.
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      RuntimeDataImpl map = new RuntimeDataImpl();
      map.set("home", "/u01/app");
      map.set("nodes", Arrays.asList(new String[] {"n1", "n2"}));
      map.set("rolling", Boolean.TRUE);
      map.setEncrypted("password", "tiger");
      TargetListImpl hosts = new TargetListImpl();
      TargetImpl h = new TargetImpl("h1.example", "host");
      h.setEncrypted("rootPassword", "root1");
      hosts.add(h);
      map.set("hosts", hosts);
      // The nested map reached through getMap is written and read along with its parent, as the
      // later check of force shows.
      map.getMap("options").set("force", "yes");
      // An Integer value is refused at once with IllegalArgumentException, and nothing is stored.
      assertThrows(IllegalArgumentException.class, () -> map.set("count", Integer.valueOf(3)));

      // The same GUID must be used for encrypt, marshal, unmarshal and decrypt for the values to
      // round-trip.
      String guid = PAFDataSource.instance().getGUID();
      // Encrypting before marshalling keeps both secrets out of the XML text checked below.
      map.encrypt(guid);
      Path xml = dir.resolve("data.xml");
      DataJaxbAdapter.getInstance().marshallData(map, new FileOutputStream(xml.toFile()), guid);
      String text = new String(Files.readAllBytes(xml), StandardCharsets.UTF_8);
      assertFalse(text.contains("tiger") || text.contains("root1"), text);
      assertTrue(text.contains("/u01/app"), text);

      RuntimeDataImpl back = DataJaxbAdapter.getInstance().unmarshallData(new FileInputStream(xml.toFile()), guid);
      // Reading the XML back leaves the value encrypted until decrypt is called.
      assertTrue(back.isEncrypted("password"));
      back.decrypt(guid);
      assertEquals("tiger", back.get("password"));
      assertEquals("/u01/app", back.get("home"));
      assertEquals(Arrays.asList(new String[] {"n1", "n2"}), back.get("nodes"));
      assertEquals(Boolean.TRUE, back.get("rolling"));
      assertEquals("yes", back.getMap("options").get("force"));
      TargetListImpl hostsBack = (TargetListImpl)back.get("hosts");
      assertEquals("h1.example", hostsBack.getTargetAt(0).getName());
      assertEquals("host", hostsBack.getTargetAt(0).getType());
      // The map's decrypt also reaches the target held inside the list.
      assertEquals("root1", hostsBack.getTargetAt(0).get("rootPassword"));

      // a list of secrets read before it is encrypted still has its secrets encrypted
      RuntimeDataImpl keys = new RuntimeDataImpl();
      keys.setEncrypted("keys", Arrays.asList(new Object[] {"key1"}));
      // Before encryption, get returns the plain values; the lists compare equal element by
      // element even though one was built from an Object array.
      assertEquals(Arrays.asList(new String[] {"key1"}), keys.get("keys"));
      // The read just before does not keep the list out of encryption, so key1 must still be
      // missing from the XML.
      keys.encrypt(guid);
      DataJaxbAdapter.getInstance().marshallData(keys, new FileOutputStream(xml.toFile()), guid);
      text = new String(Files.readAllBytes(xml), StandardCharsets.UTF_8);
      assertFalse(text.contains("key1"), text);
    }
    finally
    {
      // Clears the context set at the start, so later tests do not reuse this repository.
      PAFDepot.instance().setPAFContext(null);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
