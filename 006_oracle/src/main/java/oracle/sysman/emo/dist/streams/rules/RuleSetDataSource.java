/*
 * Serves a list of Rule objects as a seven-column table: six columns of rule fields plus a
 * trailing Selected column, with localized headers. Callers hand in the list with populateData,
 * may prune it by name or clear it, and read cells through getDataAt or through the UI wrapper
 * from getUIDataSource, which is built on this same instance.
 */
package oracle.sysman.emo.dist.streams.rules;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.streams.RulesMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

import org.apache.log4j.Category;

public class RuleSetDataSource extends AbstractTwoDDataSource{
	private static final Category s_log = Category.getInstance("emo.streams");
	private String[] columnNameIDs = {"NAME", "OBJECT", "STREAMS_RULE_TYPE", "RULE_TYPE", "OWNER","EVALUATION_CTX"};
	/**
	 * One type per column, seven entries to match getColumnCount; a column index of 7 or more
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private static final int[] columnTypes = new int[] {100, 0, 0, 0, 0, 0, 105};
	private String[] columnNames = null;
	private RuleSetUIDataSource uiDS = null;

	private Vector data = null;
	
	public RuleSetDataSource(Locale locale){
		setLocale(locale);
		initDataSource();
	}
	public void populateData(Vector v) {
		// Keeps the caller's Vector itself, not a copy, so removeElement and resetData change the
		// caller's list too.
		data = v;
	}
	/**
	 * Removes every rule with that exact name, so duplicates all go; no match leaves the list
	 * unchanged.
	 */
	public void removeElement(String name) {
		int size = data.size();
		// walk backwards so removals do not shift unvisited elements
		for (int i=size-1; i>=0; i--){
			Rule ruleObj = (Rule) data.elementAt(i);
			if (ruleObj.getName().equals(name))
				data.removeElementAt(i);
		}
	}
	public void resetData() {
		if (data != null && !data.isEmpty())
			data.removeAllElements();
	}
	public int getColumnType(int columnIndex){
		return columnTypes[columnIndex];
	}
	private void initDataSource(){
		if (data == null)
			data = new Vector();
		
	}
	public int getColumnCount() {
		// Six named columns plus the Selected column gives 7.
		return columnNameIDs.length+1;
	}
	public String[] getColumnNames() {


		// Built once, with the locale in effect at the first call; the Selected header is a fixed,
		// unlocalized string.
		if (columnNames == null){
			ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), getLocale());
			columnNames = new String[7];
			columnNames[0] = rb.getString("NAME");
			columnNames[1] = rb.getString("OBJECT");
			columnNames[2] = rb.getString("STREAMS_RULE_TYPE");
			columnNames[3] = rb.getString("RULE_TYPE");
			columnNames[4] = rb.getString("OWNER");
			columnNames[5] = rb.getString("EVALUATION_CTX");
			columnNames[6] = "Selected";
		}
		return columnNames;
	}
	public int getRowCount() {
		return data.size();
	}
	public Object getDataAt(int row, int column) {
		String cellValue = "";
		// Column 6 passes this check but has no case, so it yields the empty string, as does any
		// out-of-range index; with three rules, row 3 fails the check and only logs at debug
		// level.
		if (isValidColIndex(column) && isValidRowIndex(row)){
			Rule ruleObj = (Rule) data.get(row);
			switch (column) {
				case 0:
					cellValue =	ruleObj.getName();
					break;
				case 1:
					cellValue = ruleObj.getObject();
					break;
				case 2:
					cellValue = ruleObj.getOperationType();
					break;
				case 3:	
					cellValue = ruleObj.getRuleType();
					break;
				case 4:	
					cellValue = ruleObj.getOwner();
					break;
				case 5:	
					cellValue = ruleObj.getContext();
					break;

			}
		}else{
			if (s_log.isDebugEnabled()){
				s_log.debug("Row Index : " + row);
				s_log.debug("Column Index : " + column);
			}
		}

		return cellValue;

	}
	public RuleSetUIDataSource getUIDataSource(){
		// Created on first use and then reused, so each call returns the same wrapper.
		if (uiDS == null){
			uiDS = new RuleSetUIDataSource(this);
		}
		return this.uiDS;
	}
	private boolean isValidRowIndex(int index){
		return (index > -1 && index < data.size())?true:false;
	}
	private boolean isValidColIndex(int index){
		return (index > -1 && index < getColumnCount())?true:false;
	}
}
