/*
 * Builds a LEAD_VARIANCE function expression for the future-period-difference calculation in the
 * TIMESERIES_PRIOR_FUTURE category. getExpression takes the first measure as a "cube.column"
 * string and qualifies it if there are qualifiers. It then finds the chosen dimension and
 * hierarchy of the current cube by name and passes the measure, the period count and the hierarchy
 * to the function. The measure, qualifiers, dimension, hierarchy and period count all come from
 * state inherited from PeriodCalcPanel.
 */
package oracle.olap.awm.plugin.derivedmeasure;

import java.awt.Component;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmSchema;
import oracle.olapi.syntax.DimensionArgument;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.NumberExpression;
import oracle.olapi.syntax.OLAPFunctionExpression;
import oracle.olapi.syntax.QDRExpression;
import oracle.olapi.syntax.Query;
import oracle.olapi.syntax.TypedExpression;

class FutDiffPanel extends PeriodCalcPanel{

	public static final String CALC_CATEGORY = "TIMESERIES_PRIOR_FUTURE";
	public static final String CALC_CATEDESC = ResourceUtils.getString("MODELER.DERIVEDMEASURE.PRIORFUTURECATEGORY_LABEL");
	public static final String CALCNAME = "TIMESERIES_FUTURE PERIOD DIFFERENCE";

	public FutDiffPanel(){
	}
	
	public String getDescription(String calculationName){
	    return ResourceUtils.getString("MODELER.DERIVEDMEASURE.FUTUREPERIODDIFFTYPE_LABEL");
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
		  m_param1String = ResourceUtils.getString("MODELER.DERIVEDMEASURE.FUTUREPERIODDIFF_LABEL");
		  return super.getPanel(calculationName);
	  }	  

	public Expression getExpression(String calculationName)
	{
		QDRExpression cond1=null;	
		OLAPFunctionExpression ope = null;
		MdmCube firstcube = null;  

		try {
			List cubelist = ((MdmSchema)measCube.getOwner()).getCubes();
			String measname1 = getFirstMeasure();
			// SALES.UNITS splits at its first dot into cube SALES and column UNITS. With no dot,
			// substring throws and the catch leads to a null result.
			String meas1 = measname1.substring(0, measname1.indexOf("."));
			 
			// Every cube of the owning schema is scanned, and the last one with a matching name is
			// used.
			for (Iterator it = cubelist.iterator(); it.hasNext();) {
				MdmCube	lcube = (MdmCube) it.next();	
				if (lcube.getName()
						.compareTo(meas1) == 0){
				    firstcube = lcube;
				}
	    	}	

			Query QA = firstcube.getQuery();
			TypedExpression measure=(TypedExpression)QA.getColumnExpression(measname1.substring(measname1.indexOf(".")+1)); 
	
		    // With qualifiers, the QDRExpression replaces the bare column, so the function below
		    // works on the qualified values.
		    if ( qualmeacond1 != null && qualmeacond1.size() > 0 )
		    {
		    	cond1 = new QDRExpression( measure, qualmeacond1 );
		    	measure = cond1;
		    }
	 	    
			MdmPrimaryDimension dim = null;
			// The dimension comes from the current cube, not from the cube that holds the measure.
			// If no dimension has the chosen name, dim stays null and getHierarchies throws into
			// the catch.
			List dims = measCube.getDimensions();
			for (Iterator it = dims.iterator(); it.hasNext();) {
			  MdmDimension dl = (MdmDimension) it.next();
			  String dn = dl.getName();
				if (dn.compareTo(getCalcDimension()) == 0){
					System.out.println(dn);
					dim = (MdmPrimaryDimension) dl;
				}
			}	

			MdmPrimaryDimension dlp = dim;
			DimensionArgument dimArg = new DimensionArgument(dlp);
			
			List rsl = dlp.getHierarchies();
			MdmLevelHierarchy L2=null;
		
			// Hierarchies are matched by exact name, and the last match is kept.
			for (Iterator it = rsl.iterator(); it.hasNext();) {
				MdmLevelHierarchy	lcube = (MdmLevelHierarchy) it.next();
				  String hn = lcube.getName();
					if (hn.compareTo(getCalcHierarchy()) == 0)
					{
						System.out.println(hn);
						L2 = lcube;
					}
			}		

			DimensionArgument hierArg = new DimensionArgument(L2);	
			
	    	ArrayList listOfArgs = new ArrayList();
	    	ArrayList listOfTypes = new ArrayList();
	    	listOfArgs.add(measure);	
			
			// Read as a decimal number, so "010" gives 10. Non-numeric text throws into the catch.
			Integer in = Integer.valueOf(getPeriodAgo());

			// The arguments are the measure and then the period count, for example UNITS and 2.
			// The hierarchy goes in the separate type list.
			listOfArgs.add(new NumberExpression(in));
			listOfTypes.add(hierArg);
		    	
			ope = new OLAPFunctionExpression("LEAD_VARIANCE", listOfArgs, listOfTypes);

		}catch (Exception e) {
			Logger.logError("getPriorPeriodExpression",e);
			MiscUtils.showError(e);
		}             
		// After any error the function expression is still null, so callers receive null.
		return (Expression) ope;
	}
	
	  public List<String> getCalcTypes(Connection connection)
	  {
		// The single name returned here is the key that CalcManager.GetNames maps to this plugin.
		List<String> names = new ArrayList<String>();
		names.add(CALCNAME);
		return names;
	  }	
}
