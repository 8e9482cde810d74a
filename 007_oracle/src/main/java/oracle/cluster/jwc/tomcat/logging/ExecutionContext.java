package oracle.cluster.jwc.tomcat.logging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes of the work a thread is doing; ODLFormatter adds them to each
 * record that the thread logs.
 */
public class ExecutionContext
{
  private static final ThreadLocal<ExecutionContext> s_context =
    ThreadLocal.withInitial(ExecutionContext::new);

  private final Map<String, String> m_attributes = new LinkedHashMap<String, String>();

  private ExecutionContext()
  {
  }

  /**
   * @return the context of the calling thread
   */
  public static ExecutionContext get()
  {
    return s_context.get();
  }

  public void setAttribute(String name, String value)
  {
    m_attributes.put(name, value);
  }

  public Map<String, String> getAttributes()
  {
    return Collections.unmodifiableMap(m_attributes);
  }
}
