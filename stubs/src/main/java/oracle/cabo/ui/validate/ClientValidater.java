// Stand-in for the maker's UI kit (oracle.cabo): a check of a form field's value that the page runs in the browser.
package oracle.cabo.ui.validate;

public interface ClientValidater
{
  /** Whether the value passes the check. */
  public boolean isValid(String value);
}
