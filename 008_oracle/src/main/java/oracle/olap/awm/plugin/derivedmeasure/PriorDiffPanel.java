package oracle.olap.awm.plugin.derivedmeasure;

import java.awt.Component;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.syntax.Expression;

/**
 * Plugin for the prior-period difference: LAG_VARIANCE of one measure along the chosen time hierarchy, the chosen
 * number of periods back.
 */
class PriorDiffPanel extends PeriodCalcPanel{

	public static final String CALC_CATEGORY = "TIMESERIES_PRIOR_FUTURE";
	public static final String CALC_CATEDESC = ResourceUtils.getString("MODELER.DERIVEDMEASURE.PRIORFUTURECATEGORY_LABEL");
	public static final String CALCNAME = "TIMESERIES_PRIOR PERIOD DIFFERENCE";

	public PriorDiffPanel(){
	}

	public String getDescription(String calculationName){
	    return ResourceUtils.getString("MODELER.DERIVEDMEASURE.PRIORPERIODDIFFTYPE_LABEL");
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
		  m_param1String = ResourceUtils.getString("MODELER.DERIVEDMEASURE.PRIORPERIODDIFF_LABEL");
		  return super.getPanel(calculationName);
	  }

	public Expression getExpression(String calculationName)
	{
		return getPeriodExpression("LAG_VARIANCE");
	}

	  public List<String> getCalcTypes(Connection connection)
	  {
		List<String> names = new ArrayList<String>();
		names.add(CALCNAME);
		return names;
	  }
}
