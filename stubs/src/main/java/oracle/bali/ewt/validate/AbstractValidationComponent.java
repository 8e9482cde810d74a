// Stand-in for the widget kit's base validation component: keeps the validators of each type and runs
// them on the component's value (getData, which the subclasses give).
package oracle.bali.ewt.validate;

import java.awt.Component;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractValidationComponent implements ValidationComponent
{
  private final Component component;
  private final Map<Object, List<Validator>> validators = new LinkedHashMap<Object, List<Validator>>();

  protected AbstractValidationComponent(Component component)
  {
    this.component = component;
  }

  public Component getComponent()
  {
    return component;
  }

  public void addValidator(Object validationType, Validator validator)
  {
    validators.computeIfAbsent(validationType, t -> new ArrayList<Validator>()).add(validator);
  }

  public boolean validateComponent(Object validationType)
  {
    boolean valid = true;
    List<Validator> list = validators.get(validationType);
    if (list != null)
      for (Validator validator : list)
        valid &= validator.isValid(component, getData());
    return valid;
  }
}
