package oracle.sysman.emSDK.nav;

/**
 * A link of the navigator path that names a place of the console's own navigation (a tab or a
 * global page, e.g. "/", "targets", "databaseHome", "setup") rather than a URL; the page that
 * draws the path resolves it.
 */
public class SelectionLink extends Link
{
  public SelectionLink(String selection)
  {
    setName(selection);
  }

  /** The place of the console's navigation this link selects. */
  public String getSelection()
  {
    return getName();
  }

  public String toString()
  {
    return "[" + getName() + "]";
  }
}
