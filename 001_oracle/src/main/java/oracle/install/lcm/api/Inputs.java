package oracle.install.lcm.api;

import java.util.Map;

/**
 * The inputs that an installed home keeps for its configuration: the product variables of its
 * components (the values that the install gave them, such as the operating system groups).
 */
public interface Inputs
{
  /** The file of the component's product variables in the home (it need not exist). */
  String getProductVariablesXml(String home, String component);

  /** The variables of the file, by name; empty when it cannot be read. */
  Map<String, String> getProductVariables(String xml);

  /** Gives the variables of the file these values, adding those it does not hold yet. */
  void setProductVariables(String xml, Map<String, String> variables);

  /** The value of a variable of the file, null when it does not hold it. */
  String getProductVariableValue(String xml, String name);

  /** Forgets the installer's parameter file (oraparam.ini) in force, before another is given. */
  void resetOraParam();
}
