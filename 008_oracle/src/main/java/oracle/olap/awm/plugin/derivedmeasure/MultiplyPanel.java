package oracle.olap.awm.plugin.derivedmeasure;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.syntax.TypedExpression;

/**
 * Plugin for the MULTIPLICATION derived measure: first measure times second, each optionally narrowed by its own qualifier
 * list; built and read back as the ADDITION one is.
 */
class MultiplyPanel extends AddPanel{

	public static final String CALCNAME = "MULTIPLICATION";

	public MultiplyPanel(){
	}

	  public String getDescription(String calculationName)
	  {
	    return ResourceUtils.getString("MODELER.DERIVEDMEASURE.MULTIPLYTYPE_LABEL");
	  }

	  protected String measureLabel()
	  {
		  return ResourceUtils.getString("MODELER.DERIVEDMEASURE.MULTIPLYMEASURE_LABEL");
	  }

	protected TypedExpression combine(TypedExpression first, TypedExpression second)
	{
		return first.times(second);
	}

	  /**
	   * Registers one calc type, MULTIPLICATION, which CalcManager maps back to this panel.
	   */
	  public List<String> getCalcTypes(Connection connection)
	  {
		List<String> names = new ArrayList<String>();
		names.add(CALCNAME);
		return names;
	  }
}
