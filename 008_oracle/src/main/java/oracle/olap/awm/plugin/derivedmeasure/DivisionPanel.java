/*
 * Divides one measure by another to form a derived measure, offered as DIVISION in the SIMPLEMATH
 * category. getExpression builds the quotient from two "cube.column" measure strings and their
 * qualifier lists. getExpressionType reads an existing binary expression back into the same
 * strings and lists, using getCubeName to recover the cube name. Both methods share the measure
 * strings and qualifier lists inherited from SimpleCalcPanel, so a measure loaded by
 * getExpressionType is in the form getExpression expects.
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
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmSchema;
import oracle.olapi.syntax.BinaryOperatorExpression;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.QDRExpression;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.Query;
import oracle.olapi.syntax.TypedExpression;

class DivisionPanel extends SimpleCalcPanel{
	
	public static final String CALC_CATEGORY = "SIMPLEMATH";
	/**
	 * Loaded once with the class. AddPanel shares the SIMPLEMATH key, so CalcManager lists the
	 * category only once.
	 */
	public static final String CALC_CATEDESC = ResourceUtils.getString("MODELER.DERIVEDMEASURE.SIMPLECATEGORY_LABEL");
	public static final String CALCNAME = "DIVISION";
	
	
	public DivisionPanel(){
	}
	
	  public String getDescription(String calculationName)
	  {
	    return ResourceUtils.getString("MODELER.DERIVEDMEASURE.DIVISIONTYPE_LABEL");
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
		  m_param1String = ResourceUtils.getString("MODELER.DERIVEDMEASURE.DIVIDEMEASURE_LABEL");
		  return super.getPanel(calculationName);
	  }
	
	public Expression getExpression(String calculationName)
	{
		Expression c = null;
		QDRExpression cond1=null;	
		QDRExpression cond2=null;
		MdmCube firstcube = null;
		MdmCube secondcube = null;
 
		try {
			// Measures are looked up among the cubes of the schema that owns the current cube.
			// SALES.UNITS splits at its first dot into cube SALES and column UNITS, and a string
			// with no dot makes substring throw, which the catch reports.
			List cubelist = ((MdmSchema)measCube.getOwner()).getCubes();
			String measname1 = getFirstMeasure().substring(0, getFirstMeasure().indexOf("."));
			String measname2 = getSecondMeasure().substring(0, getSecondMeasure().indexOf("."));
			
			for (Iterator it = cubelist.iterator(); it.hasNext();) {
				MdmCube	lcube = (MdmCube) it.next();
				// The loop does not stop at a match, so with two cubes of one name the later is
				// used. No match leaves the cube null, and getQuery below fails into the catch.
				if (lcube.getName()
						.compareTo(measname1) == 0){
					firstcube = lcube;
				}
				if (lcube.getName()
						.compareTo(measname2) == 0){
								secondcube = lcube;
				}
	    	}		

			Query QA = firstcube.getQuery(); 
			Query QB = secondcube.getQuery();
		
			TypedExpression meas1=(TypedExpression)QA.getColumnExpression(getFirstMeasure().substring(getFirstMeasure().indexOf(".")+1)); 
			ColumnExpression meas2=QB.getColumnExpression(getSecondMeasure().substring(getSecondMeasure().indexOf(".")+1)); 
	
			if( meas1 != null)
			{
	    	    // Only a non-empty qualifier list wraps the column. The branches below then divide
	    	    // whichever form each side has, with the first measure always as the numerator.
	    	    if ( qualmeacond1.size() > 0 )
	    	    	cond1 = new QDRExpression( meas1, qualmeacond1 );
	    	    if ( qualmeacond2.size() > 0 )
	    	    	cond2 = new QDRExpression( meas2, qualmeacond2 );
	    	    
				if(cond1 != null && cond2 != null)
		    	   	c =(Expression) cond1.div(cond2);    
				else if (cond1 == null && cond2 != null)
		    	   	c =(Expression) meas1.div(cond2);   
				else if (cond1 != null && cond2 == null)
		    	   	c =(Expression) cond1.div(meas2);    	
				else if (cond1 == null && cond2 == null)
		    	   	c =(Expression) meas1.div(meas2);    	
			}
			// If meas1 is null nothing is built, so this call fails into the catch and the method
			// returns null after the error is shown.
			String cd = c.toSyntax();
	        System.out.println(cd);
		}catch (Exception e) {
			Logger.logError("getExpression",e);
			MiscUtils.showError(e);
		}        
		return c;
	}
    public void getExpressionType(String calculationName)
    {	
    	// Only a binary-operator expression is read back. For any other expression the stored
    	// measures, qualifier lists and calc type stay as they were.
    	Object mel=(Object)(thismeas.getMeasureExpression());
    	if ( mel instanceof oracle.olapi.syntax.BinaryOperatorExpression)
        { 
			MdmDescriptionType descriptionType = new MdmDescriptionType("AWMDescriptionType");
			setCalcType(thismeas.getDescription(descriptionType));
			
    	    BinaryOperatorExpression boe=(BinaryOperatorExpression)mel;
    	    boe.getOperator();
    	    // Argument 0 is the numerator and argument 1 the denominator, and each is a column or
    	    // a QDRExpression around one.
    	    TypedExpression[] med=boe.getArguments();
    	    TypedExpression measure1=med[0];
    	    TypedExpression measure2=med[1];

    	    if ( qualmeacond1 != null ) qualmeacond1.clear();
    	    if ( qualmeacond2 != null ) qualmeacond2.clear();
    	    if (med[0] instanceof oracle.olapi.syntax.QDRExpression)
    	    { 
        	    // Clearing first stops qualifiers from an earlier load from accumulating. Both
        	    // lists are also cleared above, whether or not an operand is a QDRExpression.
        	    if ( qualmeacond1 != null && qualmeacond1.size() > 0 )
        	    {
        	    	qualmeacond1.clear();
        	    }

	    	    // The wrapper is replaced by its base column, and its qualifiers are copied in
	    	    // order so getExpression can rebuild the same QDRExpression.
	    	    QDRExpression cond=(QDRExpression)med[0];

				measure1=cond.getBaseExpression();
				Qualifier cnd=null;
    	    	
				Qualifier[] q = cond.getQualifiers();

		    	for ( int qi =0; qi < q.length; qi++){
				     cnd = q[qi];
					 qualmeacond1.add(cnd);
		    	}	     	
				
			}	

    	    if (med[1] instanceof oracle.olapi.syntax.QDRExpression)
    	    { 
        	    if ( qualmeacond2 != null && qualmeacond2.size() > 0 )
        	    {
        	    	qualmeacond2.clear();
        	    }
        	    
	    	    QDRExpression cond=(QDRExpression)med[1];

				measure2=cond.getBaseExpression();
				Qualifier cnd;
    	    	
				Qualifier[] q = cond.getQualifiers();

		    	for ( int qi =0; qi < q.length; qi++){
				     cnd = q[qi];
					 qualmeacond2.add(cnd);
		    	}	     	
	    	}	    	    
    	    
    	    // There is no catch here, so a base that is not a column makes this method throw.
    	    ColumnExpression ce1=(ColumnExpression)measure1;
    	    // Stored as "cube.column", the form getExpression splits, so a column of the query
    	    // SCOTT.SALES_VIEW stores "SALES.UNITS".
    	    String measureName1 = getCubeName(ce1) + "." + ce1.getColumnName();
    	    setFirstMeasure( measureName1);

    	    ColumnExpression ce2=(ColumnExpression)measure2;
    	    String measureName2 = getCubeName(ce2) + "." + ce2.getColumnName();
    	    setSecondMeasure( measureName2);

        }	
    	
    }		
	
	  /**
	   * The name of the schema's cube whose query holds the column, the cube getExpression takes
	   * the column from again; the query's own name when no cube has it.
	   */
	  private String getCubeName(ColumnExpression ce)
	  {
		// Queries are matched by their generated syntax text rather than by name, and the first
		// cube that matches wins.
		List cubelist = ((MdmSchema)measCube.getOwner()).getCubes();
		for (Iterator it = cubelist.iterator(); it.hasNext();) {
			MdmCube lcube = (MdmCube) it.next();
			if (lcube.getQuery().toSyntax().equals(ce.getQuery().toSyntax()))
				return lcube.getName();
		}
		// The fallback still gives a cube.column string, and getExpression then needs a cube of
		// that name.
		return ce.getQuery().getName();
	  }

	  public List<String> getCalcTypes(Connection connection)
	  {
		// The single name DIVISION is the key that CalcManager.GetNames maps to this plugin.
		List<String> names = new ArrayList<String>();
		names.add(CALCNAME);
		return names;
	  }	
}
