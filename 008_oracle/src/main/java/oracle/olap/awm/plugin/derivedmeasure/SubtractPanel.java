package oracle.olap.awm.plugin.derivedmeasure;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.syntax.TypedExpression;

/**
 * Plugin for the SUBTRACTION derived measure: first measure minus second, each optionally narrowed by its own qualifier
 * list; built and read back as the ADDITION one is.
 */
class SubtractPanel extends AddPanel{

	public static final String CALCNAME = "SUBTRACTION";

	public SubtractPanel(){
	}

	  public String getDescription(String calculationName)
	  {
	    return ResourceUtils.getString("MODELER.DERIVEDMEASURE.SUBTRACTTYPE_LABEL");
	  }

	  protected String measureLabel()
	  {
		  return ResourceUtils.getString("MODELER.DERIVEDMEASURE.SUBTRACTMEASURE_LABEL");
	  }

	protected TypedExpression combine(TypedExpression first, TypedExpression second)
	{
		return first.minus(second);
	}

	  /**
	   * Registers one calc type, SUBTRACTION, which CalcManager maps back to this panel.
	   */
	  public List<String> getCalcTypes(Connection connection)
	  {
		List<String> names = new ArrayList<String>();
		names.add(CALCNAME);
		return names;
	  }
}
