package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Default bundle of the data file pages (DatafileController): the confirmations and outcomes of
 * taking a file offline and placing it online.
 */
public class DatafileMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "TXT_TAKE_OFFLINE", "Are you sure you want to take the data file {0} offline?" },
    { "TXT_PLACE_ONLINE", "Are you sure you want to place the data file {0} online?" },
    { "TXT_TAKEN_OFFLINE", "The data file {0} has been taken offline." },
    { "TXT_PLACED_ONLINE", "The data file {0} has been placed online." },
    { "ERR_TAKE_OFFLINE", "The data file {0} could not be taken offline: {1}" },
    { "ERR_PLACE_ONLINE", "The data file {0} could not be placed online: {1}" },
  };
}
