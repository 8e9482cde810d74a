// Stand-in for the maker's UI kit (oracle.cabo): the context in which a page is rendered; only what the console's code calls.
package oracle.cabo.ui;

import java.util.Locale;

/**
 * The context of one rendering of a page.
 */
public interface RenderingContext
{
  /** The locale the page is rendered in. */
  public Locale getLocale();
}
