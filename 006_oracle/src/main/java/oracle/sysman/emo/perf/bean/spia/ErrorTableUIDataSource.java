package oracle.sysman.emo.perf.bean.spia;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The table of the statements in error of a SQL Performance Analyzer report: the SQL id links
 * to the statement's SQL details page of the task.
 */
public class ErrorTableUIDataSource extends SimpleTableUIDataSource
{
  public ErrorTableUIDataSource(ErrorTwoDDataSource twoDDataSource)
  {
    super(twoDDataSource);
    setIndexOfFirstVisibleRow(0);
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (columnIndex != ErrorTwoDDataSource.SQL_ID_COL)
      return null;
    SPIAReport report = ((ErrorTwoDDataSource)twoDDataSource).getReport();
    Hashtable props = new Hashtable();
    props.put("sql_id", getDataAt(rowIndex, ErrorTwoDDataSource.SQL_ID_COL));
    props.put("objectId", getDataAt(rowIndex, ErrorTwoDDataSource.OBJECT_ID_COL));
    props.put("SPIATaskName", report.getAnalysisName());
    props.put("SPIATaskOwner", report.getAnalysisOwner());
    props.put("target", report.getTargetName());
    props.put("type", report.getTargetType());
    props.put("event", "doLoad");
    return URLUtil.getURL(report.getContextPath() + SPIASQLDetail.DEST_URL, props);
  }
}
