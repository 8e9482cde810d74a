package oracle.sysman.emo.adm.workspacemgr;

/**
 * What the workspace manager's pages share.
 */
public class WorkspaceUtils
{
  /** A value read from the database as the pages show it: none (null) as empty text. */
  public static String formatStringValue(String value)
  {
    return value == null ? "" : value;
  }
}
