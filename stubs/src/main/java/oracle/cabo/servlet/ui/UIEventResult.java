// Stand-in for the maker's UI kit servlet layer (oracle.cabo.servlet): an event's result that also hands the next page data to show; only what the console's code calls.
package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.ui.data.DataProvider;

public class UIEventResult extends EventResult
{
  private DataProvider m_dataProvider;

  public UIEventResult(Page page)
  {
    super(page);
  }

  public void setDataProvider(DataProvider provider)
  {
    m_dataProvider = provider;
  }

  public DataProvider getDataProvider()
  {
    return m_dataProvider;
  }
}
