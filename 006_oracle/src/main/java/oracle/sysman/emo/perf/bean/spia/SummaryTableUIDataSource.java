/*
 * Adapts a SummaryTwoDDataSource for a table display by adding per-cell extras. The status column
 * gets an image chosen by SPIAUtil from the status text, and that same text is returned as its
 * short description. The name column becomes a link to the SPIA summary console page for that
 * row's task.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Logger;

/**
 * Provide data for the table UI component with image supported
 */

public class SummaryTableUIDataSource extends SimpleTableUIDataSource{
    static final Logger s_log = Logger.getLogger("em.db.perf.spia");

    public SummaryTableUIDataSource(SummaryTwoDDataSource twoDDataSource) {
        super(twoDDataSource);
        setIndexOfFirstVisibleRow(0);
    }
    
    /**
     * Casts the inherited twoDDataSource back to the SummaryTwoDDataSource given to the
     * constructor, to reach the owning Summary for its context path and target details.
     */
    public Summary getSummary(){
        return ((SummaryTwoDDataSource)twoDDataSource).getSummary();
    }

  public String getImageAt(int rowIndex, int columnIndex) {
    if (columnIndex == SummaryTwoDDataSource.STATUS_COL) {
      String value = (String) getDataAt(rowIndex, columnIndex);
      return SPIAUtil.getImage(value, getSummary().getContextPath());
    }
    return null;
  }

    /**
     * Only the name column is a link; its query parameters carry the row's task name and owner,
     * plus the Summary's target name and type, with event set to view.
     */
    public String getUrlAt(int rowIndex, int columnIndex) {
      if (columnIndex != SummaryTwoDDataSource.NAME_COL) {
        return null;
      }
      String analysisName = (String) getDataAt(rowIndex, SummaryTwoDDataSource.NAME_COL);
      String analysisOwner = (String) getDataAt(rowIndex, SummaryTwoDDataSource.OWNER_COL);

      Hashtable props = new Hashtable();
      props.put("SPIATaskName", analysisName);
      props.put("SPIATaskOwner", analysisOwner);
      props.put("target", getSummary().getTargetName());
      props.put("type", getSummary().getTargetType());
      props.put("event", "view");
      return URLUtil.
          getURL(getSummary().getContextPath() + "/console/database/instance/SPIASummary", props);
    }

    public String getShortDescAt(int rowIndex, int columnIndex){
    if(columnIndex == SummaryTwoDDataSource.STATUS_COL)
        return (String)getDataAt(rowIndex, columnIndex);
        return null;
    }

}
