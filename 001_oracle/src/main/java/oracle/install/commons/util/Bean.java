package oracle.install.commons.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * Base of the installer's setting beans: tells listeners of changed properties, and may be
 * cloned.
 */
public class Bean implements Cloneable
{
  @JsonIgnore
  protected transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    propertyChangeSupport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    propertyChangeSupport.removePropertyChangeListener(listener);
  }

  /**
   * A shallow copy with its own (empty) list of listeners.
   */
  protected Object clone() throws CloneNotSupportedException
  {
    Bean copy = (Bean)super.clone();
    copy.propertyChangeSupport = new PropertyChangeSupport(copy);
    return copy;
  }
}
