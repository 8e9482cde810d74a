package oracle.install.commons.flow;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Map;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What the states of a running flow share: its beans (one a class), how the flow runs, its
 * direction and its control.
 */
public class FlowContext
{
  private List<Object> beans = new ArrayList<Object>();
  private FlowExecutorType flowExecutionType = FlowExecutorType.INTERACTIVE;
  private FlowDirection flowDirection = FlowDirection.FORWARD;
  private FlowControl flowControl;
  private Map<?, ?> dataDefaults;
  private final PropertyChangeSupport beanListeners = new PropertyChangeSupport(this);

  public FlowContext()
  {
  }

  public FlowContext(FlowControl flowControl)
  {
    this.flowControl = flowControl;
  }

  /**
   * The values (by property name) that the beans added from now on take: the command line's and
   * the response file's.
   */
  public void setDataDefaults(Map<?, ?> dataDefaults)
  {
    this.dataDefaults = dataDefaults;
  }

  /**
   * Adds a bean; it takes the place of a bean of the same class, which the listeners of its id
   * are told of. Its properties take the data defaults that are given for them.
   *
   * @throws IllegalArgumentException when a value does not suit its property
   */
  public void addBean(Object bean)
  {
    if (bean == null)
      return;
    Object old = putBean(bean);
    beanListeners.firePropertyChange(FlowBeanRegistry.getBeanId(bean.getClass()), old, bean);
  }

  /**
   * Tells the listener of each bean of the id (FlowBeanRegistry) that is put in the place of
   * another.
   */
  public void addPropertyChangeListener(String beanId, PropertyChangeListener listener)
  {
    beanListeners.addPropertyChangeListener(beanId, listener);
  }

  private synchronized Object putBean(Object bean)
  {
    if (dataDefaults != null && !dataDefaults.isEmpty())
    {
      try
      {
        BeanStoreUtils.restoreFromMap(dataDefaults, bean);
      }
      catch (BeanStoreException e)
      {
        throw new IllegalArgumentException(e.getMessage(), e);
      }
    }
    for (int i = 0; i < beans.size(); i++)
    {
      if (beans.get(i).getClass() == bean.getClass())
        return beans.set(i, bean);
    }
    beans.add(bean);
    return null;
  }

  /**
   * The bean of exactly this class, or null.
   */
  public synchronized <T> T getBean(Class<T> type)
  {
    for (Object bean : beans)
    {
      if (bean.getClass() == type)
        return type.cast(bean);
    }
    return null;
  }

  /**
   * The bean whose class has this simple name, or null.
   */
  public synchronized Object getBean(String name)
  {
    for (Object bean : beans)
    {
      if (bean.getClass().getSimpleName().equals(name))
        return bean;
    }
    return null;
  }

  /**
   * The bean of this class or the first bean of a class that extends or implements it, or null.
   */
  public synchronized <T> T getBeanLike(Class<T> type)
  {
    T bean = getBean(type);
    if (bean != null)
      return bean;
    for (Object b : beans)
    {
      if (type.isInstance(b))
        return type.cast(b);
    }
    return null;
  }

  public synchronized List<Object> getBeans()
  {
    return new ArrayList<Object>(beans);
  }

  public FlowExecutorType getFlowExecutionType()
  {
    return flowExecutionType;
  }

  public void setFlowExecutionType(FlowExecutorType flowExecutionType)
  {
    this.flowExecutionType = flowExecutionType;
  }

  public FlowDirection getFlowDirection()
  {
    return flowDirection;
  }

  public FlowControl getFlowControl()
  {
    return flowControl;
  }

  public void setFlowControl(FlowControl flowControl)
  {
    this.flowControl = flowControl;
  }
}
