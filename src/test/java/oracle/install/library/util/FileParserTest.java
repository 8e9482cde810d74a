/*
 * Checks FileParser.getValueFromFile on a small key=value file. The first line whose key matches
 * wins, and both a missing key and a missing file throw.
 */
package oracle.install.library.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileParserTest
{
  @Test
  void valueOfFirstMatchingKeyAndErrorsForMissingOnes(@TempDir Path dir) throws Exception
  {
    // The file has a leading blank line and a duplicate name key; the expected orcl is the first
    // match, not the last.
    Path file = Files.writeString(dir.resolve("bkt.txt"), "\nowner=scott\nname=orcl\nname=other\n");
    FileParser parser = new FileParser();
    // With a null separator the value still comes back as orcl, so the key and value are split
    // even when no separator is given.
    assertEquals("orcl", parser.getValueFromFile(file.toString(), "name", null));
    Exception e = assertThrows(Exception.class, () -> parser.getValueFromFile(file.toString(), "sid", "="));
    // The exact message text is part of what is checked here.
    assertEquals("The value could not be read from the file.", e.getMessage());
    assertThrows(Exception.class, () -> parser.getValueFromFile(dir.resolve("none").toString(), "name", "="));
  }
}
