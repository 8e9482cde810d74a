package oracle.olap.awm.plugin.derivedmeasure;

import java.awt.Component;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.syntax.Expression;

/**
 * Base of the plugins of the prior and future period and their differences: one period function
 * (LAG, LEAD, ...) of one measure along the chosen time hierarchy, the chosen number of periods; a
 * subclass names its calculation, its texts and its function.
 */
abstract class PeriodFunctionPanel extends PeriodCalcPanel{

	public static final String CALC_CATEGORY = "TIMESERIES_PRIOR_FUTURE";
	public static final String CALC_CATEDESC = ResourceUtils.getString("MODELER.DERIVEDMEASURE.PRIORFUTURECATEGORY_LABEL");

	private final String m_calcName;
	private final String m_descriptionKey;
	private final String m_periodsLabelKey;
	private final String m_function;

	protected PeriodFunctionPanel(String calcName, String descriptionKey, String periodsLabelKey, String function){
		m_calcName = calcName;
		m_descriptionKey = descriptionKey;
		m_periodsLabelKey = periodsLabelKey;
		m_function = function;
	}

	public String getDescription(String calculationName){
	    return ResourceUtils.getString(m_descriptionKey);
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
		  m_param1String = ResourceUtils.getString(m_periodsLabelKey);
		  return super.getPanel(calculationName);
	  }

	public Expression getExpression(String calculationName)
	{
		return getPeriodExpression(m_function);
	}

	  public List<String> getCalcTypes(Connection connection)
	  {
		List<String> names = new ArrayList<String>();
		names.add(m_calcName);
		return names;
	  }
}
