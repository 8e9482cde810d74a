// Stand-in for the widget kit's validation component: a component with the validators that check its
// value when its focus leaves it or its model changes.
package oracle.bali.ewt.validate;

import java.awt.Component;

public interface ValidationComponent
{
  Object FOCUS_CHANGE_VALIDATOR = "focusChange";
  Object MODEL_CHANGE_VALIDATOR = "modelChange";

  Component getComponent();

  /**
   * @return the value that the validators check
   */
  Object getData();

  void addValidator(Object validationType, Validator validator);

  /**
   * Runs the validators of the type on the value.
   *
   * @return whether all of them found it valid
   */
  boolean validateComponent(Object validationType);
}
