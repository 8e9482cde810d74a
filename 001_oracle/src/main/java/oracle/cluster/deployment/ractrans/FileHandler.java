package oracle.cluster.deployment.ractrans;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;

import oracle.cluster.resources.PrCfMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Reads and writes the plan and list files of a transfer.
 */
class FileHandler
{
  /**
   * @return the text of the file
   * @throws RACTransErrorException if it cannot be read
   */
  static String readFile(String pathname) throws RACTransErrorException
  {
    try
    {
      return new String(Files.readAllBytes(Paths.get(pathname)), StandardCharsets.UTF_8);
    }
    catch (IOException ioe)
    {
      Trace.out("Cannot read " + pathname + ": " + ioe.getMessage());
      throw new RACTransErrorException(PrCfMsgID.CANNOT_READ_FILE, pathname);
    }
  }

  /**
   * Writes the lines to the file, one a line.
   *
   * @param append whether they go after what the file holds (otherwise they replace it)
   * @throws RACTransErrorException if it cannot be written
   */
  static void writeFile(String pathname, List<String> lines, boolean append) throws RACTransErrorException
  {
    try
    {
      if (append)
      {
        Files.write(Paths.get(pathname), lines, StandardCharsets.UTF_8, StandardOpenOption.CREATE,
                    StandardOpenOption.APPEND);
      }
      else
      {
        Files.write(Paths.get(pathname), lines, StandardCharsets.UTF_8);
      }
    }
    catch (IOException ioe)
    {
      Trace.out("Cannot write " + pathname + ": " + ioe.getMessage());
      throw new RACTransErrorException(ioe.getMessage());
    }
  }
}
