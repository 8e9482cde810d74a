package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Default bundle of the archived log page (ArchivelogController): its title and the labels of
 * the log's attributes.
 */
public class ArchivelogMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "VIEW_ARCHIVELOG", "View Archived Log: {0}" },
    { "NAME", "Name" },
    { "SEQUENCE", "Sequence" },
    { "THREAD", "Thread" },
    { "FIRST_CHANGE", "First Change #" },
    { "FIRST_TIME", "First Time" },
    { "COMPLETION_TIME", "Completion Time" },
    { "SIZE", "Size (bytes)" },
    { "BACKUP_COUNT", "Backups" },
  };
}
