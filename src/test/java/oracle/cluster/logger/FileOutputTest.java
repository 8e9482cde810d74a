/*
 * Tests that when the date changes between two records, FileOutput renames its numbered file with
 * the old date put before the extension. The test writes one line and uses reflection to set the
 * private m_curDate to yesterday, so the next println sees a new day. It then writes again and
 * checks that crs-<yesterday>.log.0 holds the first line and crs.log.0 the second.
 */
package oracle.cluster.logger;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileOutputTest
{
  @TempDir
  Path dir;

  @Test
  void numberedFilesArchivedByDateTakeTheDateName() throws Exception
  {
    FileOutput out = new FileOutput(dir.resolve("crs.log").toString(), 0, 2, true, false, null, true, null);
    out.println("day one");
    // the next record comes on a later day
    LocalDate yesterday = LocalDate.now().minusDays(1);
    Field curDate = FileOutput.class.getDeclaredField("m_curDate");
    curDate.setAccessible(true);
    // Moving the stored date back one day makes the next record look like it comes on a later day,
    // without waiting for midnight.
    curDate.set(out, yesterday);
    out.println("day two");
    out.close();
    assertEquals("day one\n", Files.readString(dir.resolve("crs-" + yesterday + ".log.0")));
    assertEquals("day two\n", Files.readString(dir.resolve("crs.log.0")));
  }
}
