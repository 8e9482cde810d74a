package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * English messages of the backup settings pages (database/rec/config) that the controller reads;
 * the French and Italian bundles beside it hold the pages' other texts.
 */
public class ConfigMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"BACKUP_SETTINGS", "Backup Settings"},
    {"DISK_BACKUP_SUCCESS", "Disk backup test successful."},
    {"TAPE_BACKUP_SUCCESS", "Tape backup test successful."},
    {"DISK_BACKUP_FAILURE", "Disk backup test failed."},
    {"TAPE_BACKUP_FAILURE", "Tape backup test failed."},
    {"NO_DEFAULT_BEAN", "No default bean."},
    {"NO_REP_CONN", "No connection to the repository."},
    {"UPDATE_ERR", "An error occurred while configuring the backup settings."},
    {"PROGRESS_PAGE_HEADER_TAPE", "Test Tape Backup"},
    {"PROGRESS_PAGE_TITLE_TAPE", "Testing Tape Backup"},
    {"PROGRESS_PAGE_MESSAGE_TAPE", "The tape backup is being tested."},
    {"PROGRESS_PAGE_HEADER_DISK", "Test Disk Backup"},
    {"PROGRESS_PAGE_TITLE_DISK", "Testing Disk Backup."},
    {"PROGRESS_PAGE_MESSAGE_DISK", "The disk backup is being tested."},
  };
}
