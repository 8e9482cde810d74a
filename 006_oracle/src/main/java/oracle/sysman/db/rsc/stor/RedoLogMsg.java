package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Default bundle of the redo log pages (RedologController): the headers of a member's pages and
 * the messages of adding one.
 */
public class RedoLogMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "EDIT_REDO_LOG_MEMBER", "Edit Redo Log Member {0}" },
    { "CREATE_REDO_LOG_MEMBER", "Add Redo Log Member" },
    { "FILE_NAME_REQUIRED", "Enter the file name of the member." },
    { "MEMBER_ADDED", "The member {0} has been added to the group." },
  };
}
