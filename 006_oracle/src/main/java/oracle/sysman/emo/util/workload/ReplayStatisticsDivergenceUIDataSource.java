package oracle.sysman.emo.util.workload;

import java.sql.SQLException;

import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * This class provides a separate SimpleTableUIDataSource class instance 
 * expose the row header [RowName] column information retrieved from the 
 * special ReplayStatisticsDivergenceDataSource instance to a Cabo UI Bean.
 */
public class ReplayStatisticsDivergenceUIDataSource extends SimpleTableUIDataSource
{
  public static final String SOURCE_NAME = "replayStatisticsDivergenceUIDataSource"; //$NON-NLS-1$
  public static final int MAX_COLUMN_LENGTH = 30; 
  /**
   * Same object that is passed to super, so table data and row names come from one shared state.
   */
  private ReplayStatisticsDivergenceDataSource m_dataSource = null; 
  
  /**
   * Constructor for this class.
   * @param tda A special instance of the replay statistics data source.
   */
  public ReplayStatisticsDivergenceUIDataSource(ReplayStatisticsDivergenceDataSource tda)
  {
    // The base class reads cell values from tda.
    super(tda);      
    m_dataSource = tda;
  } 
  
  /**
   * Provides column headings so issue one DITF for both column headings and row names.
   * @return ReplayStatisticsDivergenceUIDataSource This class
   */
  public ReplayStatisticsDivergenceUIDataSource getReplayStatisticsDivergenceUIDataSource()
  {
    // Returns this instance so one data binding can supply both column headings and row names.
    return this;
  }
  
  /**
   * Returns the maximum length for the value strings in each of the columns (not rows) 
   * of the table.
   * @param copIndex The column of interest
   * @return Integer The max column length
   */
  public int getMaximumLength(int copIndex) {
    // The same limit applies to every column; copIndex is ignored.
    return MAX_COLUMN_LENGTH; 
  }
  
  /** 
   * Returns the row headings for the 2d table
   */
  public DataObjectList getRowNames()
  {
    // Row names are built fresh by the wrapped source on each call.
    return m_dataSource.getRowNames();
  }
  
  /**
   * Populates the underlying ReplayStatisticsDivergenceDataSource with the replay report data.
   * @param pageInfo
   * @throws SQLException
   */
  public void populate(PageInfo pageInfo) throws SQLException
  {
    // Delegates to the shared source; the replay id must be set first, or nothing is loaded.
    m_dataSource.populate(pageInfo);
  }

  /**
   * Give a replay ID to the data source to get the associate data
   */
  public void setReplayId(int replayId)
  {
    // Stored on the wrapped source, which populate reads.
    m_dataSource.setReplayId(replayId);
  }
  
  public int getReplayId()
  {
    return m_dataSource.getReplayId();
  }
}
