/*
 * Builds the share derived measure from the base panel plus one combo box, which chooses whether
 * each member's value is taken as a share of its parent or of the hierarchy's top. The choice is
 * read when getExpression is called, and the box reports its changes to this panel as its item
 * listener.
 */
package oracle.olap.awm.plugin.derivedmeasure;

import java.awt.Component;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.FunctionArgument;
import oracle.olapi.syntax.KeywordCatalog;

/**
 * Plugin for the share: SHARE of one measure along the chosen hierarchy, as a part of the value of
 * each member's parent or of the top of the hierarchy.
 */
class SharePanel extends PeriodCalcPanel{

	public static final String CALC_CATEGORY = "RANK_SHARE";
	public static final String CALC_CATEDESC = ResourceUtils.getString("MODELER.DERIVEDMEASURE.RANKSHARECATEGORY_LABEL");
	public static final String CALCNAME = "SHARE";

	/**
	 * Index 0 is the parent label and index 1 the top label; getExpression tests only the index,
	 * so reordering these labels would swap the meaning of the choice.
	 */
	private final JComboBox m_shareOf = new JComboBox(new String[] {
		ResourceUtils.getString("MODELER.DERIVEDMEASURE.SHAREPARENT_LABEL"),
		ResourceUtils.getString("MODELER.DERIVEDMEASURE.SHARETOP_LABEL")});

	public SharePanel(){
		m_shareOf.addItemListener(this);
	}

	public String getDescription(String calculationName){
	    return ResourceUtils.getString("MODELER.DERIVEDMEASURE.SHARETYPE_LABEL");
	}

	  public boolean hideCalc(String plugName)
	  {
		  return false;
	  }

	  public void setParent(String calculationName, Component parnt)
	  {
		  parentFrame = parnt;
	  }

	  public String getCategory(String calculationName)
	  {
	    return CALC_CATEGORY;
	  }

	  public String getCategoryDescription (String calcCategoryName){
		  return CALC_CATEDESC;
	  }

	  public JPanel getPanel(String calculationName)
	  {
		  JPanel panel = super.getPanel(calculationName);
		  addRow(panel, 3, ResourceUtils.getString("MODELER.DERIVEDMEASURE.SHAREOF_LABEL"), m_shareOf);
		  return panel;
	  }

	/** SHARE(measure OVER hierarchy PARENT), or TOP for the share of the hierarchy's top. */
	public Expression getExpression(String calculationName)
	{
		List<FunctionArgument> clause = new ArrayList<FunctionArgument>();
		// Index 1 gives TOP; index 0, and -1 when nothing is selected, give PARENT. Unlike the
		// rank clause, no WITHIN keyword comes before it.
		clause.add(m_shareOf.getSelectedIndex() == 1 ? KeywordCatalog.TOP : KeywordCatalog.PARENT);
		return getFunctionExpression("SHARE", new ArrayList<FunctionArgument>(), clause);
	}

	  public List<String> getCalcTypes(Connection connection)
	  {
		List<String> names = new ArrayList<String>();
		names.add(CALCNAME);
		return names;
	  }
}
