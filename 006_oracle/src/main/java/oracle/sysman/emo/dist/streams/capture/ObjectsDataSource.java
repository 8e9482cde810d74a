/*
 * Serves a table of the rule objects of a capture process: the constructor records the locale and
 * a version flag, then loads localized headers and an empty row list. populateData replaces the
 * rows from a vector of row vectors, getDataAt reads one cell per column index, and
 * ObjectsUIDataSource wraps this class for display and asks it which columns to hide.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

import org.apache.log4j.Category;

public class ObjectsDataSource extends AbstractTwoDDataSource 
{
	private static final Category s_log = Category.getInstance("emo.streams.capture");
	/**
	 * Column order for the table; the switch in getDataAt, isColumnHidden, getColumnType and the
	 * column types in ObjectsUIDataSource all index by this order, so they must change together.
	 */
	private String[] columnNameIDs = {"NAME","RULE_SET","CHANGE_TYPE","RULE_NAME","RULE_TYPE","SAME_RULE_COND"};
	private String[] columnNames = null;
	private ObjectsUIDataSource uiDS = null;
	private Vector  vData     = null;
	private boolean versionHigherthan10_1 = true;
	
	public ObjectsDataSource(Locale locale,boolean v) 
	{
		setLocale(locale);
		versionHigherthan10_1 = v;
		initDataSource();
	}

	public void populateData(Vector vResult) 
	{
		// Clearing first makes each call replace the rows instead of appending to them.
		if (vData.size() > 0)
		{
			vData.removeAllElements();
		}

		for (int i = 0; i < vResult.size(); i++) 
		{
			Vector vRows = (Vector) vResult.elementAt(i);
			// Six-element rows are read as name, rule set, rule name, change type, rule type and
			// same-rule condition, an order that differs from the display columns; four-element
			// rows lack the rule set and condition, leaving them unset, and rows of any other size
			// are skipped. Each element is cast to String, so another type throws
			// ClassCastException.
			if(vRows.size() == 6)
			{
				ObjectsData data = new ObjectsData();
				data.setObjName((String)vRows.elementAt(0));
				data.setRuleSet((String)vRows.elementAt(1));
				data.setRuleName((String)vRows.elementAt(2));
				data.setChangeType((String)vRows.elementAt(3));
				data.setRuleType((String)vRows.elementAt(4));
				data.setSameRuleCondition((String)vRows.elementAt(5));
				vData.addElement(data);
			}
			else if(vRows.size() == 4)
			{
				ObjectsData data = new ObjectsData();
				data.setObjName((String)vRows.elementAt(0));
				data.setRuleName((String)vRows.elementAt(1));
				data.setChangeType((String)vRows.elementAt(2));
				data.setRuleType((String)vRows.elementAt(3));
				vData.addElement(data);
			}
		}
		if (s_log.isDebugEnabled())
			s_log.debug("ObjectsDataSource : populateData -> OUT");
	}
	
	public boolean isColumnHidden(int columnIndex)
	{
		// When the flag is false, rule set and same-rule condition (columns 1 and 5) are hidden,
		// the two fields that only six-element rows fill.
		if(versionHigherthan10_1 == false)
		{
			if((columnIndex == 1)||(columnIndex == 5)) 
				return true;
			return false;
		}
		else
		{
			return false;
		}
	}

	private void initDataSource()
	{
		if (s_log.isDebugEnabled())
			s_log.debug("ObjectsDataSource : initDataSource -> IN");

		// A key missing from the bundle makes getString throw MissingResourceException, which
		// fails the constructor.
		columnNames = new String[getColumnCount()];
		ResourceBundle rb = ResourceBundle.getBundle(CaptureMsg.class.getName(), getLocale());
		for (int i = 0; i < columnNameIDs.length; i++)
		{
			columnNames[i] = rb.getString(columnNameIDs[i]);
		}

		if (vData == null)
		{
			vData = new Vector();
		}

		if (s_log.isDebugEnabled())
			s_log.debug("ObjectsDataSource : initDataSource -> OUT");
	}

	public int getColumnCount()
	{
		return columnNameIDs.length;
	}

	public int getColumnType(int columnIndex) 
	{
		if(columnIndex == 3)
			return 100;
		return 0;
	}

	public String[] getColumnNames() 
	{
		return columnNames;
	}

	public int getRowCount() 
	{
		return vData.size();
	}

	public Object getDataAt(int rowIndex, int colIndex)
	{
		String cellValue = "";
		// Indexes out of range give an empty string rather than an exception; for example row 3 of
		// a three-row table returns "".
		if (isValidColIndex(colIndex) && isValidRowIndex(rowIndex))
		{
			ObjectsData data = (ObjectsData) vData.get(rowIndex);

			switch (colIndex) 
			{
			case 0:
				cellValue = BeanUtils.prepForDisplay(data.getObjName());
				break;
			case 1:
				cellValue = BeanUtils.prepForDisplay(data.getRuleSet());
				break;
			case 2:
				cellValue = BeanUtils.prepForDisplay(data.getChangeType());
				break;
			case 3:
				cellValue = BeanUtils.prepForDisplay(data.getRuleName());
				break;
			case 4:
				cellValue = BeanUtils.prepForDisplay(data.getRuleType());
				break;
			case 5:
				cellValue = BeanUtils.prepForDisplay(data.getSameRuleCondition());
				break;
			}
		}
		if (s_log.isDebugEnabled())
			s_log.debug("ObjectsDataSource.getDataAt() : Row index : " + rowIndex + " Col index : " + colIndex + " value :" + cellValue);
		return cellValue;
	}

	public ObjectsUIDataSource getUIDataSource()
	{
		return uiDS;
	}

	public void setUIDataSource(ObjectsUIDataSource ds)
	{
		uiDS = ds;
	}

	private boolean isValidRowIndex(int index)
	{
		return index > -1 && index < vData.size();
	}

	private boolean isValidColIndex(int index)
	{
		return index > -1 && index < getColumnCount();
	}

	public void clearDataSource()
	{
		if (vData != null && vData.size() > 0)
		{
			vData.removeAllElements();
		}
	}
}
