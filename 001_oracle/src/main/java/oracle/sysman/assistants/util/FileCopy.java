package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies files of this host.
 */
public class FileCopy
{
  private FileCopy()
  {
  }

  /** copies the file over the target (replaced when it exists) */
  public static void copy(File source, File target) throws IOException
  {
    Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }
}
