package oracle.cluster.deployment.ractrans;

import java.io.File;

/**
 * Constants of the directory listings of a RAC transfer.
 */
class DirListingConstants
{
  static final String NEW_LINE = System.getProperty("line.separator");

  /** what a reader gives at the end of a file */
  static final String END_OF_FILE = null;

  /** the root of the file system: the walk up a tree stops there */
  static final File ROOT_DIRECTORY = new File(File.separator);

  static final boolean IS_WINDOWS_OS = System.getProperty("os.name").startsWith("Windows");

  static final String DIR_OPEN_TAG = "<DIR>" + NEW_LINE;
  static final String DIR_CLOSE_TAG = "</DIR>" + NEW_LINE;
  static final String FILE_OPEN_TAG = "<FILE>" + NEW_LINE;
  static final String FILE_CLOSE_TAG = "</FILE>" + NEW_LINE;
  static final String LINK_OPEN_TAG = "<LINK>" + NEW_LINE;
  static final String LINK_CLOSE_TAG = "</LINK>" + NEW_LINE;

  /** the kinds of entries of a listing */
  enum FileType
  {
    DIR, FILE, LINK
  }

  /** how the paths of an include or exclude list are written */
  enum PathType
  {
    REGULAR_EXPRESSION, NON_REGULAR_EXPRESSION
  }
}
