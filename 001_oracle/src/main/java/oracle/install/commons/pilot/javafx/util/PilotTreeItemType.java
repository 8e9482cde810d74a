package oracle.install.commons.pilot.javafx.util;

/**
 * What an item of the job pilot editor's tree holds: a job of a plug-in, or the job that reverts it.
 */
public enum PilotTreeItemType
{
  JOB_SETTING,
  REVERT_JOB_SETTINGS
}
