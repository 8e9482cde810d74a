package oracle.olap.awm.calcxml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import oracle.olap.awm.util.ResourceUtils;

/**
 * This class defines a calculation object and the template used to display it.
 */
public class Calc implements Template {
    /** Unique identifier of the calculation (required) */
    private String name;

    /** Default description of calculation. */
    private String desc;

    /** Locatized description of calculation, if specified */
    private String ldesc;

    /** Category this calculation belongs to */
    private String categoryName;

    /** Category Description */
    private String categoryDesc;

    /** UI template name. This attribute is required. */
    private String calcui;

    /** Localized UI template name. This attribute is optional. */
    private String localCalcui;

    /** List of UI parameters */
    private String calcParams;

    /** List of calc parameters needed for this calculation. */
    private List params;

    /**
     * Expression template used to generate an expression based on parameter values.
     */
    private String expressionTemplate;

    /** PLSQL function used when calculation is created */
    private String plsqlFunction;

    /** hide the calc from the UI list. */
    private boolean hide;

    /**
     * Standard Ctor.
     */
    public Calc() {
    }
    
    /**
     * Constructs a calculation
     * 
     * @param name                  the calculation name
     * @param calcui                the string used in calculation dialog 
     * @param expressionTemplate    the string used to construct calculation expression
     * @param plsqlFunction         the call stored proc
     */
    public Calc(String name, String calcui, String expressionTemplate, String plsqlFunction) {
        // Sets params to an empty list so put and getParam work. The no-argument constructor
        // leaves params null until setParams is called.
        this.name = name;
        this.setExpression(expressionTemplate);
        this.calcui = calcui;
        this.plsqlFunction = plsqlFunction;
        params = new ArrayList();
    }
    
    /**
     * Returns the name of the calculation
     * @return the name of the calculation
     */
    public String getName() {
        return name;
    }
    
    /**
     * Set the name of the calculation
     * @param name  the name of the calculation
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Returns the description of the calculation
     * @return the description of the calculation
     */
    public String getDescription() {
        // Without a default description the name is returned, even if a localized key is set.
        if (desc == null) {
            return this.name;
        }
        
        //if localized description is specified, use it
        String calcDesc = desc;
        // ldesc is a resource key, looked up through ResourceUtils on every call.
        if (ldesc != null && ldesc.length() > 0) {
          calcDesc = ResourceUtils.getString(ldesc);
        }
        
        return calcDesc;
    }
    
    /**
     * Sets the description of the calculation
     * @param desc  the description of the calculation
     */
    public void setDescription(String desc) {
        this.desc = desc;
    }

    /**
     * Sets the locatized description of the calculation
     * @param ldesc the locatized description of the calculation
     */     
    public void setLdescription(String ldesc) {
        this.ldesc = ldesc;
    }

    /**
     * Returns the category name of the calculation
     * @return the category name of the calculation
     */  
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Sets the category name of the calculation
     * @param categoryName  category name of the calculation
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the category description of the calculation
     * @return the category description of the calculation
     */    
    public String getCategoryDescription() {
        // Falls back to the category name when no description is set.
        if (categoryDesc != null) {
          return categoryDesc;
        }
        return categoryName;
    }

    /**
     * Sets the category description of the calculation
     * @param categoryDesc category description of the calculation
     */    
    public void setCategoryDescription(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    /**
     * Sets calculation parameters. These parameters are used to replace
     * the place holder in the calculation dialog string.
     * 
     * @param calcParams list of calculation parameters. 
     */
    public void setUiparams(String calcParams) {
        this.calcParams = calcParams;
    }

    /**
     * Returns calculation parameter
     * 
     * @param name the name of desired parameter
     * @return the calculation parameter or null if no match has been found
     */
    public CalcParam getParam(String name) {
        // Linear search by exact, case-sensitive name that returns the first match.
        return get(name);
    }
    
    /**
     * Returns the calculation parameter
     * 
     * @param name  the name of the calculation parameter
     * @return the calculation parameter
     */
    private CalcParam get(String name) {
        for (Iterator i = params.iterator(); i.hasNext();) {
            CalcParam param = (CalcParam) i.next();
            // Every stored parameter must have a non-null name.
            if (param.getName().equals(name)) {
                return param;
            }
        }
        return null;
    }

    /**
     * Adds new calculation parameter 
     * @param param  calculation parameter
     */
    public void put(CalcParam param) {
        params.add(param);
    }

    /**
     * Returns the calculation parameter for given type and index.
     * If no matching parameter is found, null will be returned instead.
     * 
     * @param type  the type of calculation parameter
     * @param index the index of calculation parameter 
     * @return      calculation parameter for given type and index
     */
    public CalcParam getParam(CalcParamType type, int index) {
        // A null type with an in-range index selects by position across all parameters.
        if (type == null && index >= 0 && index < params.size()) {
            return (CalcParam)params.get(index);
        }
        int included = -1;
        // iterate through the list of parameters to find the one of given type. Note that 
        // there can be multiple of one type. In that case get the one at specified index.
        for (Iterator i = params.iterator(); i.hasNext();) {
            CalcParam param = (CalcParam) i.next();
            // The search stops at the first untyped parameter and returns null, even if a matching
            // one follows.
            if (param.getType() == null)
                return null;
            if (param.getType().equals(type)) {
                if (index == included++) {
                    return param;
                }
            }
        }
        return null;
    }

    public CalcParam getParam(int index) {
        return (CalcParam)params.get(index);
    }

    /**
     * Sets calculation parameters were as the value of parameter can be
     * either a single value, a list of values or component.
     * 
     * @param params list of calculation parameters
     */
    public void setParams(List params) {
        this.params = params;
    }

    /**
     * Returns calculation parameters were as the value of parameter can be
     * either a single value, a list of values or component.
     * 
     * @return list of calculation parameters
     */
    public List getParams() {
        return params;
    }

    /**
     * Returns string that specifies the template which is used in calculation dialog
     * @return string that specifies the template which is used in calculation dialog
     */
    public String getUi() {
        // Fills the dialog template from the comma-separated name=value pairs in calcParams. For
        // example, calcParams "m=measure" turns "Show {m}" into "Show {measure}".
        String calcString = this.calcui;
        // if locatized template is specified, use it.
        if (localCalcui != null && localCalcui.length() > 0) {
          calcString = ResourceUtils.getString(localCalcui);
        }
      
        if (calcParams != null) {
          StringTokenizer tokens = new StringTokenizer(calcParams, ",");
          while (tokens.hasMoreTokens()) {
              String param = tokens.nextToken();
              StringTokenizer compPair = new StringTokenizer(param, "=");
              // Pairs with no '=' or no value are skipped. StringTokenizer drops empty tokens, so
              // "a=" yields one token.
              if (!compPair.hasMoreTokens())
                  continue;
              String name  = compPair.nextToken();
              if (!compPair.hasMoreTokens())
                  continue;
              String value = compPair.nextToken();
              String item = "{" + name + "}";
              int pos = calcString.indexOf(item);
              // Only the first occurrence of each {name} is replaced.
              if (pos >= 0) {
                  String head = calcString.substring(0, pos);
                  String tail = calcString.substring(pos + item.length(), calcString.length());
                  calcString = head + "{" + value + "}" + tail;
              }
          }
        }
        return calcString;
    }

    /**
     * Sets string that specifies the template which is used in calculation dialog
     * @param calcui string that specifies the template which is used in calculation dialog
     */
    public void setUi(String calcui) {
        this.calcui = calcui;
    }

    /**
     * Sets locatized string that specifies the template which is used in calculation dialog
     * @param calcui string that specifies the template which is used in calculation dialog
     */
    public void setLui(String calcui) {
        this.localCalcui = calcui;
    }

    public String getExpression() {
        return expressionTemplate;
    }

    public void setExpression(String expression) {
        this.expressionTemplate = expression;
    }

    public String getPlsqlFunction() {
        return plsqlFunction;
    }

    public void setPlsqlFunction(String plsqlFunction) {
        this.plsqlFunction = plsqlFunction;
    }

    /**
     * Accepts "yes" or "true" in any case. Any other value, including null, leaves hide unchanged,
     * so it can only be switched on.
     */
    public void setHide(String hide) {
        if (hide != null) {
            if (hide.equalsIgnoreCase("yes") || hide.equalsIgnoreCase("true")) {
                this.hide = true;
            } 
        }
    }

    public boolean isHide() {
        return hide;
    }
    
    /**
     * Returns true if this calculation is defined as ParamterOnly type, otherwise returns false
     * @return true if this calculation is a ParamterOnly type, otherwise returns false 
     */
    public boolean isParamType() {
      // A calculation without a UI template is treated as parameter-only.
      if (calcui != null && calcui.length() > 0)
        return false;
      else
        return true;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        // Equal to another Calc with the same name, or to a String equal to the name.
        if (o instanceof Calc) {
            if (((Calc) o).getName().equals(this.getName())) {
                return true;
            }
        }
        if (o instanceof String) {
            if (((String) o).equals(this.getName())) {
                return true;
            }
        }
        return false;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "Name=" + name + " Expr=" + getExpression() + " Params=" + params.toString();
    }
}
