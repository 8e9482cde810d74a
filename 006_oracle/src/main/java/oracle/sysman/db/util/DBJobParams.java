package oracle.sysman.db.util;

/**
 * The pages of the database's job controllers, by number (pageNames): the controllers name the
 * page to render by its number. initPageNames fills the table once.
 */
public class DBJobParams
{
  /** The pages by number; a number no controller uses holds null. */
  public static String[] pageNames = null;

  /** Fills pageNames, once. */
  public static synchronized void initPageNames()
  {
    if (pageNames != null)
      return;
    String[] names = new String[300];
    // the details of an error that a job page reports (its text and the page to go back to)
    names[68] = "/database/rec/errorDetails";
    pageNames = names;
  }
}
