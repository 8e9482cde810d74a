package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Default bundle of the rollback segment pages (RbsegmentController): the confirmations and
 * outcomes of taking a segment offline, placing it online and shrinking it.
 */
public class RbsegmentMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "TXT_TAKE_OFFLINE", "Are you sure you want to take the rollback segment {0} offline?" },
    { "TXT_PLACE_ONLINE", "Are you sure you want to place the rollback segment {0} online?" },
    { "TXT_TAKEN_OFFLINE", "The rollback segment {0} has been taken offline." },
    { "TXT_PLACED_ONLINE", "The rollback segment {0} has been placed online." },
    { "ERR_TAKE_OFFLINE", "The rollback segment {0} could not be taken offline: {1}" },
    { "ERR_PLACE_ONLINE", "The rollback segment {0} could not be placed online: {1}" },
    { "TXT_SHRUNK", "The rollback segment {0} has been shrunk." },
    { "ERR_SHRINK_SIZE", "The size to shrink to must be a whole number of megabytes." },
  };
}
