package oracle.install.commons.flow;

/**
 * The ids of the flow's beans, by which the flow context tells of a bean put in the place of
 * another (FlowContext.addPropertyChangeListener): a bean's id is its class's name.
 */
public class FlowBeanRegistry
{
  private FlowBeanRegistry()
  {
  }

  public static String getBeanId(Class<?> type)
  {
    return type.getName();
  }
}
