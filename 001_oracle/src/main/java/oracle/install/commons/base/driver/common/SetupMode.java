package oracle.install.commons.base.driver.common;

/**
 * How a setup runs: silently (from the command line or a response file, output to the console)
 * or interactively (with the wizard's windows and its progress view).
 */
public enum SetupMode
{
  SILENT,
  INTERACTIVE
}
