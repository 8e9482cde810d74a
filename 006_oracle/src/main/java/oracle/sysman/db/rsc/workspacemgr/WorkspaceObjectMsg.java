package oracle.sysman.db.rsc.workspacemgr;

import java.util.ListResourceBundle;

/**
 * Base bundle of the workspace manager's pages: the version-enabled tables' header and the
 * versioning actions of its drop-down list.
 */
public class WorkspaceObjectMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "VERSION_ENABLED_TABLES", "Version Enabled Tables" },
    { "ENABLE_VERSIONING", "Enable Versioning" },
    { "DISABLE_VERSIONING", "Disable Versioning" },
  };
}
