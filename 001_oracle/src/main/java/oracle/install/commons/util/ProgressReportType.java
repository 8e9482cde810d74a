package oracle.install.commons.util;

/**
 * Where a silent session reports its progress: the console, or a REST client (status back URI).
 */
public enum ProgressReportType
{
  CONSOLE,
  REST;
}
