/*
 * Wraps the client-connections data source for the table display; populate re-reads the rows and
 * then scrolls back to the top.
 */
package oracle.sysman.emo.util.workload;

import java.sql.SQLException;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/** The table of the replay clients connected (ClientConnectionsDataSource). */
public class ClientConnectionsUIDataSource extends SimpleTableUIDataSource
{
  public static final String SOURCE_NAME = "clientConnectionsUIDataSource";

  private final ClientConnectionsDataSource m_dataSource;

  public ClientConnectionsUIDataSource(ClientConnectionsDataSource dataSource)
  {
    super(dataSource);
    m_dataSource = dataSource;
  }

  public void populate(PageInfo pageInfo) throws SQLException
  {
    m_dataSource.populate(pageInfo);
    // Shows rows from the first again after each re-read, so an old scroll position cannot point
    // past a shorter new list.
    setIndexOfFirstVisibleRow(0);
  }
}
