package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Default bundle of the control file pages (ControlfileController): the messages of the backup
 * to trace and the page's title.
 */
public class ControlfileMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "CONTROLFILES", "Controlfiles" },
    { "ERROR", "Error" },
    { "UPDATE_MESSAGE", "Update Message" },
    { "CONTROLFILE_SUCCESSFULLY_BACKED_UP", "The control file has been backed up to the trace file {0}." },
  };
}
