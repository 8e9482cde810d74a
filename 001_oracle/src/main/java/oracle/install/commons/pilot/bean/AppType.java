package oracle.install.commons.pilot.bean;

/**
 * The kind of a job application.
 */
public enum AppType
{
  JOB_APP,
  JOB_DEF,
  TOOL
}
