package oracle.sysman.emo.dist.streams.tts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * The tablespaces that the transportable tablespaces wizard finds on the destination database (the
 * stand-in database).
 */
class TTSCommandHandlerTest
{
  @Test
  void destinationThatRefusesTheLoginLeavesEveryTablespaceUnchecked() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:strmttsdest;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@dsthost:1522:dstdb", "system", "pw");
         Statement s = c.createStatement())
    {
      // the destination's Streams administrator is locked: nothing is known of its tablespaces, so
      // every one selected comes back, as when the destination cannot be reached at all
      s.execute("ALTER USER strmadmin ACCOUNT LOCK");
      Vector selected = new Vector(Arrays.asList("USERS", "APP_DATA"));
      assertEquals(selected, TTSCommandHandler.getInstance().checkIfTSExists("strmadmin", "pw",
                                                                             new String[] {"dsthost", "1522", "dstdb"}, selected));
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
