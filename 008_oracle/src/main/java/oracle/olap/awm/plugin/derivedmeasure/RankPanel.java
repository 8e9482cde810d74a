/*
 * Builds the rank derived measure from the base panel plus two combo boxes: one picks the ranking
 * function by name, the other whether members rank within their parent or within their level.
 * getExpression reads both selections when it is called, so it reflects the user's last choice.
 * Both boxes report their changes to this panel as its item listener.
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
 * Plugin for the rank: the rank of each member by one measure along the chosen hierarchy, among
 * the members of its parent or of its level, by the method chosen (RANK, DENSE_RANK, AVERAGE_RANK).
 */
class RankPanel extends PeriodCalcPanel{

	public static final String CALC_CATEGORY = "RANK_SHARE";
	public static final String CALC_CATEDESC = ResourceUtils.getString("MODELER.DERIVEDMEASURE.RANKSHARECATEGORY_LABEL");
	public static final String CALCNAME = "RANK";

	/**
	 * The method box shows these strings, and getExpression passes the selected one on unchanged
	 * as the function name, so each entry must be a function name the expression builder accepts.
	 */
	private static final String[] METHODS = {"RANK", "DENSE_RANK", "AVERAGE_RANK"};

	private final JComboBox m_method = new JComboBox(METHODS);
	/**
	 * Index 0 means within parent and index 1 means within level; getExpression tests the index,
	 * not the shown text, so the two labels must keep this order.
	 */
	private final JComboBox m_within = new JComboBox(new String[] {
		ResourceUtils.getString("MODELER.DERIVEDMEASURE.RANKPARENT_LABEL"),
		ResourceUtils.getString("MODELER.DERIVEDMEASURE.RANKLEVEL_LABEL")});

	public RankPanel(){
		m_method.addItemListener(this);
		m_within.addItemListener(this);
	}

	public String getDescription(String calculationName){
	    return ResourceUtils.getString("MODELER.DERIVEDMEASURE.RANKTYPE_LABEL");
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
		  addRow(panel, 3, ResourceUtils.getString("MODELER.DERIVEDMEASURE.RANKMETHOD_LABEL"), m_method);
		  addRow(panel, 4, ResourceUtils.getString("MODELER.DERIVEDMEASURE.RANKWITHIN_LABEL"), m_within);
		  return panel;
	  }

	/** METHOD(measure OVER hierarchy WITHIN PARENT), or WITHIN LEVEL. */
	public Expression getExpression(String calculationName)
	{
		List<FunctionArgument> clause = new ArrayList<FunctionArgument>();
		clause.add(KeywordCatalog.WITHIN);
		// Any selection other than index 1 yields PARENT, including no selection (-1); choosing
		// the level label gives the clause WITHIN LEVEL.
		clause.add(m_within.getSelectedIndex() == 1 ? KeywordCatalog.LEVEL : KeywordCatalog.PARENT);
		return getFunctionExpression((String)m_method.getSelectedItem(), new ArrayList<FunctionArgument>(), clause);
	}

	  public List<String> getCalcTypes(Connection connection)
	  {
		List<String> names = new ArrayList<String>();
		names.add(CALCNAME);
		return names;
	  }
}
