package oracle.install.commons.flow;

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

  public FlowContext()
  {
  }

  public FlowContext(FlowControl flowControl)
  {
    this.flowControl = flowControl;
  }

  /**
   * Adds a bean; it takes the place of a bean of the same class.
   */
  public synchronized void addBean(Object bean)
  {
    if (bean == null)
      return;
    for (int i = 0; i < beans.size(); i++)
    {
      if (beans.get(i).getClass() == bean.getClass())
      {
        beans.set(i, bean);
        return;
      }
    }
    beans.add(bean);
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

  public void setFlowDirection(FlowDirection flowDirection)
  {
    this.flowDirection = flowDirection;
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
