// Stand-in for the widget kit's validator: checks the value of a component.
package oracle.bali.ewt.validate;

import java.awt.Component;

public interface Validator
{
  /**
   * @return whether the component's value is valid
   */
  boolean isValid(Component component, Object data);
}
