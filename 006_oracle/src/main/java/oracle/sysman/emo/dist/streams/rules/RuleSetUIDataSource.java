/*
 * Wraps a RuleSetDataSource for a table view starting at the first row, giving fixed form labels
 * per column and reading the Selected column as the rule name.
 */
package oracle.sysman.emo.dist.streams.rules;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

public class RuleSetUIDataSource extends SimpleTableUIDataSource{
	private static final Category s_log = Category.getInstance("emo.streams");
  public RuleSetUIDataSource(RuleSetDataSource ds){
  	super(ds);
	  indexOfFirstVisibleRow = 0;
  }
  /**
   * Labels are fixed English strings; any index outside 0 to 5, including 6 and negatives, gets
   * Selected.
   */
  public String getFormValueName(int colindex){
  	if(colindex==0)
  		return "Name";
  	else if (colindex==1)
  		return "Owner";
  	else if (colindex==2)
  		return "Rule Type";
  	else if (colindex==3)
  		return "Streams Rule Type";
  	else if (colindex==4)
  		return "Object";
  	else if (colindex==5)
  		return "Evaluation Context";
  	else return "Selected";
  }
	public Object getDataAt(int rowIndex, int colIndex) {
		
		// The Selected column has no value in the data source, so it is read as column 0, which
		// there is the rule name.
		if(6 == colIndex){
			colIndex=0;
		}
		return super.getDataAt(rowIndex, colIndex);
	}
}
