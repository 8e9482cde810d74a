package oracle.sysman.eml.ip.ui.edit;

/**
 * The page of a report element's parameters (reports/edit/elementParameters); pages that return to
 * it hand on the id of the parameters being set.
 */
public class IPSetParametersController
{
  /** The request parameter of the id of the parameters being set. */
  public static final String SET_PARAMETERS_BEAN_ID = "setParametersBeanId";
}
