package oracle.sysman.pp.paf.dal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

import oracle.sysman.pp.paf.impl.PAFDepot;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The capture replay (SaveTextualData's program) stores each captured file under its name as
 * compressed Base64 text over the sixteen columns, and GetTextualData gives the bytes back; a
 * file too large for the columns is refused and ends the replay.
 */
class SaveTextualDataTest
{
  @TempDir
  Path dir;

  @Test
  void storesCapturedFilesUnderTheirNamesAndRefusesOneTooLarge() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try
    {
      Path cap = Files.createDirectories(dir.resolve("capture"));
      byte[] small = "runtime data".getBytes("UTF-8");
      byte[] spread = new byte[20000];
      new Random(7).nextBytes(spread);
      Files.write(cap.resolve("AAA1.dat"), small);
      Files.write(cap.resolve("BBB2.dat"), spread);
      SaveTextualData.main(new String[] {"rephost", "1521", "emrep", "sysman", "sysman", cap.toString()});

      GetTextualData get = new GetTextualData();
      assertArrayEquals(small, get.getTextualData(PAFDepot.instance().getRepoConnection(), "AAA1"));
      assertArrayEquals(spread, get.getTextualData(PAFDepot.instance().getRepoConnection(), "BBB2"));

      byte[] big = new byte[70000];
      new Random(8).nextBytes(big);
      Files.write(cap.resolve("CCC3.dat"), big);
      SaveTextualData.main(new String[] {"rephost", "1521", "emrep", "sysman", "sysman", cap.toString()});
      assertNull(get.getTextualData(PAFDepot.instance().getRepoConnection(), "CCC3"));
    }
    finally
    {
      PAFDepot.instance().setPAFContext(null);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
