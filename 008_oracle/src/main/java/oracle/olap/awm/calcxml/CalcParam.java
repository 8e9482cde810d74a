package oracle.olap.awm.calcxml;

import java.awt.Component;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Used for defining an input parameter to a calculation.
 * @see Calc
 */
public class CalcParam {
  /** Calculation parameter name */
  private String name;

  /** Order of this parameter */
  private int order;

  /** default value of parameter */
  private String value;

  /** optional list of key, value pairs - typical used by drop down list */
  private Lookup lookup;

  /** Type of this parameter */
  private CalcParamType  type;

  /** mapping of dimension to its member */
  private transient Map<String, String> dimensionMember;

  /** user friendly name mapping of dimension to its member */
  private transient Map<String, String> dimensionMemberDesc;
  

  /** used by drop down list */
  private transient DefaultComboBoxModel model;

  /** Reference to a UI component from UI panel */
  private transient Component component;

  /** Reference to a secondary UI component from UI panel */
  private transient Component component2;
  
  /** Reference to dependent parameter */
  private transient CalcParam dependsOnParam;

  /** Reference to CalcManager*/
  private transient CalcManager mgr;
  
  /** qualify dimension and level context */
  private transient Object qdrContext;

  /**
   * Standard Ctor.
   */
  public CalcParam() {
  }

  public CalcParam(CalcManager mgr,
                   String name, 
                   CalcParamType type) {
    // An empty value gives a NUMBER parameter the default "1" and an empty lookup.
    this(mgr, name, type, "");
  }

  /**
   * Constructs a calculation parameter.
   * For LIST and NUMBER types, value is a ';' separated list whose tokens
   * are either 'key' '=' 'value' or just a value. For NUMBER type, the first
   * token is the default value.
   * @param mgr   the calculation manager
   * @param name  the calculation parameter name 
   * @param type  the calculation parameter type
   * @param value the default value or the list of lookup entries
   */
  public CalcParam(CalcManager mgr,
                   String name, 
                   CalcParamType type, 
                   String value) {
    this.mgr = mgr;
    this.name = name;
    this.type = type;
    
    dimensionMember = new HashMap<String, String>();
    dimensionMemberDesc = new HashMap<String, String>();

    // value must be non-null for LIST and NUMBER, since StringTokenizer cannot tokenize null.
    if (type == CalcParamType.LIST || type == CalcParamType.NUMBER) {
        StringTokenizer tokens = new StringTokenizer(value, ";");
        if (type == CalcParamType.NUMBER) {
            // For example, "5;-1=%" gives the default "5" and the lookup entry "-1" -> "%". An
            // empty string leaves the default "1".
            this.value = "1"; // set default to first token, if there is any
            if (tokens.hasMoreTokens()) {
                this.value = tokens.nextToken();
            }
        }
        lookup = new Lookup();
        
        // each token should be either: key = value or just value
        // in later case key should be the value
        while (tokens.hasMoreTokens()) {
            String param = tokens.nextToken();
            String value2 = param;
            // The leading space keeps the key slot when a token starts with '='. On its own, "=x"
            // tokenizes to just "x", but " =x" yields " " and "x", so the key trims to "".
            StringTokenizer compPair = new StringTokenizer(" " + param, "=");
            if (compPair.hasMoreTokens()) {
                param = compPair.nextToken();
              
                // A key such as "a{LEVEL}" that is not wholly braced makes this parameter depend
                // on a new parameter of the type named between the braces. A later such key
                // replaces the earlier dependency. CalcParamType.valueOf throws
                // IllegalArgumentException for an unknown name.
                if ((!param.trim().startsWith("{")) || (!param.trim().endsWith("}"))) {
                int dependencyPos = param.indexOf("{");
                if (dependencyPos >= 0) {
                    StringTokenizer tokens2 = new StringTokenizer(param, "{");
                    tokens2.nextToken();
                    if (tokens2.hasMoreTokens()) {
                        String dependency = tokens2.nextToken();
                        tokens2 = new StringTokenizer(dependency, "}");
                        dependency = tokens2.nextToken();
                        dependsOnParam = new CalcParam(mgr, null, CalcParamType.valueOf(dependency));
                  }
                }
              }
              if (compPair.hasMoreTokens())
                  value2 = compPair.nextToken();
            }
            // Keys are trimmed but values are kept as written. A token without '=' uses the whole
            // token as both key and value.
            lookup.add(param.trim(), value2);//lookup has key value pair
        }
    } else {
        this.value = value;
    }
  }

  /**
   * Returns the calc parameter name
   * @return the calc parameter name
   */
  public String getName() {
      return name;
  }

  /**
   * Sets the calc parameter name
   * @param name  the calc parameter name
   */
  public void setName(String name) {
      this.name = name;
  }

  /**
   * Sets the calc parameter value. If component is not null, the value is
   * selected in the combo box model and set to the component if it is a
   * HyperLabel or a NumberTextField.
   * 
   * @param value   the calc parameter value
   */
  public void setValue(String value) {
    // Stores the value and pushes it into whichever attached component can show it. With no
    // component attached, only the field changes.
    this.value = value;
    if (component != null) {
      // getComboBoxModel creates an empty model when none exists, so setSelectedItem always runs
      // once a component is attached.
      DefaultComboBoxModel model = getComboBoxModel();
      if (model != null) {
        model.setSelectedItem(value);
      }
      if (component instanceof HyperLabel) {
        HyperLabel hl = (HyperLabel) component;
        hl.setText(value);
      }
      if (component instanceof NumberTextField) {
          NumberTextField nTextField = (NumberTextField) component;
          nTextField.setText(value);
          if (component2 != null) {
            if (component2 instanceof HyperLinkField) {
              HyperLinkField ntfield =(HyperLinkField) component2;
              ntfield.setText(value);
            }
          } 
      }
    }
  }

  /**
   * Returns the parameter type
   * @return parameter type
   */
  CalcParamType getType() {
      return this.type;
  }

  /**
   * Sets the parameter type
   * 
   * @param type  parameter type
   */
  void setType(CalcParamType type) {
      this.type = type;
  }

  /**
   * Returns the parameter type
   * @return the string that represents parameter type
   */
  public String getParamType() {
    return this.type.toString();
  }
  
  /**
   * Sets the parameter type
   * @param type the string that represents parameter type
   */
  public void setParamType(String type) {
    this.setType(CalcParamType.valueOf(type));
  }

  /**
   * Returns list of keys for a list type parameter
   * @return list of keys
   */
  public String[] getKeys() {
    return lookup.getKeys();
  }

  /**
   * Returns list of values for a list type parameter
   * @return list of values
   */
  public String[] getValues() {
    return lookup.getValues();
  }

  /**
   * Returns the parameter value
   * @return the parameter value
   */
  public String getDefaultValue() {
    return value;
  }

  /**
   * Returns the parameter value. If component was set, value should be 
   * the value of component, otherwise the default value will 
   * be return. The returned value could be null, depending the scenario.
   * 
   * @return  the parameter value
   */
  public String getValue() {
      // object types take the selection of the combo box model
      if (type == CalcParamType.MEASURE_LIST || type == CalcParamType.TIME_MEASURE_LIST ||
          type == CalcParamType.DIMENSION || type == CalcParamType.TIME_DIMENSION ||
          type == CalcParamType.HIERARCHY || type == CalcParamType.LEVEL ||
          type == CalcParamType.ATTRIBUTE ) {
        // For object types an unselected combo box yields "", not null.
        if (model != null && model.getSelectedItem() != null) {
            if (type == CalcParamType.MEASURE_LIST || type == CalcParamType.TIME_MEASURE_LIST) {
          return getMeasureWithQDR();
        } else {
          return (String) model.getSelectedItem();
        }
        } else
          return "";
      // if type is either measure or time_measure
      } else if (type == CalcParamType.MEASURE || type == CalcParamType.TIME_MEASURE) {
        // Measure types return the stored value and ignore the combo box.
        return this.value; 
      // if type is list
      } else if (type == CalcParamType.LIST) {
        String str = "";
        if (model != null && model.getSelectedItem() != null) {
            // get the selected item from the model
            str = ((String) model.getSelectedItem());
            // the combo box shows the lookup values, return the matching key
            str = lookup.getKey(str);
      }
        return str;
      //any other type, get the value from the text field
      } else if (component != null && component instanceof JTextField) {
        String str = ((JTextField) component).getText();
        // Text matching a lookup key is replaced by its value. For NUMBER, unmatched text gets the
        // value stored under key "-1" appended: with lookup "-1" -> "%", "3" becomes "3%".
        if (lookup != null) {
          if (lookup.getValue(str) != null) {
            str = lookup.getValue(str.trim());
          } else {
            if (type == CalcParamType.NUMBER) {
              String modifier = lookup.getValue("-1");
              if (modifier != null) {
            str = str + modifier;
              }
            }
        }
        }
        return str;
      }
      // Any other type without a text field yields "".
      return "";
  }

  /**
   * Returns the calculation paramter component
   * @return the component
   */
  public Component getComponent() {
      return component;
  }

  /**
   * Sets the calculation parameter component
   * @param component the component
   */
  public void setComponent(Component component) {
      this.component = component;
  }

  public void setComponent2(Component component2) {
    this.component2 = component2;
  }
  
  public void setModel(DefaultComboBoxModel model) {
    this.model = model;
  }
  
  public DefaultComboBoxModel getComboBoxModel() {
    // Created lazily so callers never receive null.
    if (model == null) {
      model = new DefaultComboBoxModel();
    }
    return model;
  }

  /**
   * Fills the combo box model with the objects of this parameter's type
   * for the given context and appends the extra selection entries.
   */
  public void populate(Object context) {
      
      if (model == null) {
          model = new DefaultComboBoxModel();
      }

      // With a null context the existing entries are kept, and the trailing entries below are
      // appended again.
      if (context != null) {
          model.removeAllElements();
          for (Iterator i = mgr.getObjectList(context, type).iterator(); i.hasNext();) {
              model.addElement(i.next());
        }
      }
      
      if (type == CalcParamType.MEASURE_LIST || type == CalcParamType.TIME_MEASURE_LIST) {
        String moreMeasure = ResourceUtils.getString("MODELER.DERIVEDMEASURE.MOREMEASURE_LABEL");
        // Appended after the objects, so these entries always come last in the list.
        model.addElement("|");
        model.addElement(moreMeasure);
      }
      if (type == CalcParamType.DIMENSION_MEMBER) {
      ResourceUtils.getString("MODELER.DERIVEDMEASURE.MOREMEASURE_LABEL");
      model.addElement("(...)");
      model.addElement("|");
      model.addElement("Modify...");
      }
  }

  public Object getQDRContext() {
    return qdrContext; 
  }
  
  public void setQDRContext(Object ctx) {
    qdrContext = ctx;
  }
  
  /**
   * Keyed by dimension, so a second call for the same dimension replaces its member and
   * description.
   */
  public void setQDR(String dim, String ml, String mld) {
    dimensionMember.put(dim, ml);
    dimensionMemberDesc.put(dim, mld);
  }

  public Map<String,String> getQDRDesc() {
    return dimensionMemberDesc;
  }
  
  public Map<String,String> getQDRMember() {
    return dimensionMember;
  }
  
  /**
   * Falls back to the member when no description is stored for the dimension.
   */
  public String getQDRDesc(String dim) {
    String desc = dimensionMemberDesc.get(dim);    
    if (desc == null) {
        desc = dimensionMember.get(dim);
  }
    return desc;
  }
  
  public void clearQDR() {
    dimensionMember.clear();
    dimensionMemberDesc.clear();
}

  public void updateQualifyLabel() {
  if (component2 != null) {
      if (component2 instanceof JLabel) {
        JLabel label =(JLabel) component2;
        label.setText(getQualifyText());
        
      }
    }
  }
  
  /**
   * For example, descriptions Geography=US and Product=Total give "(Geography=US,Product=Total)",
   * in HashMap order rather than insertion order. The result is "(...)" when nothing is set.
   */
  public String getQualifyText() {
    String desc = "";
    for (Iterator i = getQDRDesc().keySet().iterator(); i.hasNext();) {
        String dim = (String) i.next();
      String member = getQDRDesc(dim);
      if (member != null && member.length() > 0) {
              desc += dim + "=";
              desc += member;
          if (i.hasNext()) {
            desc += ",";
          }
      }     
  }
    if (desc.length() == 0) {
      desc = "(...)";
  } else {
      if (desc.endsWith(",")) {
        desc = "(" + desc.substring(0, desc.length() - 1) + ")";
  } else  { 
        desc = "(" + desc + ")";
  }
  }
    return desc;
  }

  public CalcParam getDependsOnParam() {
    return dependsOnParam;
}

  /**
   * Returns the string to check the paramter type, name and value
   * @return the string
   */
  @Override
  public String toString() {
      String type = (this.type == null) ? "" : this.type.toString();
    return "name=" + name + " type=" + type + " value=" + value + " lookup=" + lookup ;
  }
  
  /**
   * For example, value "SALES" with member Q1 for TIME gives "SALES[TIME='Q1']", with no brackets
   * when no members are set. Uses the combo box selection when value is empty.
   */
  private String getMeasureWithQDR() {
    String str = value;
    if (str == null || str.length() == 0) {
      str = ((String) model.getSelectedItem());
    }
    
    if (dimensionMember.size() > 0) {
      str += "[";
    }
        
    int i = 0;
    for (Iterator iter = dimensionMember.keySet().iterator(); iter.hasNext();) {     
      String dim = (String) iter.next();
      String ml = dimensionMember.get(dim); 
      str += dim + "=" + "'" + ml + "'";
      // Commas go between entries only, counted over all dimensions.
      if (i < dimensionMember.size() - 1) {
          str += ",";
      }
      i++;
    }            
    if (dimensionMember.size() > 0) {
      str += "]";
    }

    return str;
  }  
}
