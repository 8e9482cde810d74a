// Stand-in for the maker's UI kit servlet layer (oracle.cabo.servlet): what an event handler of the page flow answers, the page to show next; only what the console's code calls.
package oracle.cabo.servlet.event;

import oracle.cabo.servlet.Page;

public class EventResult
{
  private final Page m_page;

  public EventResult(Page page)
  {
    m_page = page;
  }

  /** The page to show next. */
  public Page getPage()
  {
    return m_page;
  }
}
