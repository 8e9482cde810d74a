/*
 * Writes a chain of three style files in a temporary directory, where outer includes mid and mid
 * includes inner. It checks that processStyleOptions gathers the option blocks from both ends of
 * the chain as command-line strings.
 */
package oracle.jpub.publish;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import oracle.jpub.mesg.JPubMessages;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The options that a style file and the files it includes give. */
class StyleMapFactoryTest
{
  @Test
  void readsTheIncluderOnAfterAnIncludeOnTheLastLineOfAnIncludedFile(@TempDir Path dir) throws Exception
  {
    Files.write(dir.resolve("inner.properties"), "OPTIONS\njpub.case=upper\nEND_OPTIONS\n".getBytes());
    // mid holds only an INCLUDE ending on its last line, so outer's own OPTIONS block is reached
    // only if reading resumes in outer after that nested include.
    Files.write(dir.resolve("mid.properties"), ("INCLUDE " + dir.resolve("inner") + "\n").getBytes());
    // The INCLUDE paths and the path passed in leave off the .properties suffix that the files on
    // disk have.
    Files.write(dir.resolve("outer.properties"),
                ("INCLUDE " + dir.resolve("mid") + "\nOPTIONS\njpub.package=p\nEND_OPTIONS\n").getBytes());
    Vector options = StyleMapFactory.processStyleOptions(dir.resolve("outer").toString(), null, new JPubMessages());
    // The line jpub.case=upper in a style file comes back as the option -case=upper.
    assertTrue(options.contains("-case=upper"), options.toString());
    assertTrue(options.contains("-package=p"), options.toString());
  }
}
