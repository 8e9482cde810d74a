package oracle.sysman.dbTarget.swb.console.common;

import java.util.List;

import oracle.sysman.emSDK.page.cfm.ConfirmationPageData;

/**
 * What the support workbench's confirmation page shows: the console's confirmation data and the
 * items it concerns.
 */
public class ConfirmationModel extends ConfirmationPageData
{
  private List m_items;

  public List getItems()
  {
    return m_items;
  }

  public void setItems(List items)
  {
    m_items = items;
  }
}
