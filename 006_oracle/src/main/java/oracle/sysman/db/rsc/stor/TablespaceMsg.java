/*
 * Default tablespace page texts, given to ListResourceBundle as key and text pairs through
 * getContents.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Default bundle of the tablespace pages (TablespaceController): the confirmations and outcomes
 * of their actions, and the errors of a data file edited.
 */
public class TablespaceMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows with {0} are MessageFormat patterns that take the tablespace name, or the file size in
   * ERR_FILE_SIZE, e.g. "The file size -5 is not a positive whole number." ERR_TAKE_OFFLINE uses
   * only {0}, while ERR_PLACE_ONLINE also shows {1}. MessageFormat ignores arguments a pattern
   * does not name, so passing a second one to ERR_TAKE_OFFLINE changes nothing.
   */
  static final Object[][] contents =
  {
    { "TXT_DELETE", "Are you sure you want to delete the tablespace {0} and its contents?" },
    { "TXT_WRITABLE", "Are you sure you want to make the tablespace {0} writable?" },
    { "TXT_READONLY", "Are you sure you want to make the tablespace {0} read only?" },
    { "TXT_PLACE_ONLINE", "Are you sure you want to place the tablespace {0} online?" },
    { "TXT_TAKEN_OFFLINE", "The tablespace {0} has been taken offline." },
    { "TXT_PLACED_ONLINE", "The tablespace {0} has been placed online." },
    { "DROP_SUCCESS", "The tablespace {0} has been deleted." },
    { "ADD_DATAFILE", "A data file has been added to the tablespace {0}." },
    { "ERR_TAKE_OFFLINE", "The tablespace {0} could not be taken offline." },
    { "ERR_PLACE_ONLINE", "The tablespace {0} could not be placed online: {1}" },
    { "ERR_FILE_SIZE", "The file size {0} is not a positive whole number." },
    { "ERR_FILE_NAME", "Enter the file name of the data file." },
  };
}
