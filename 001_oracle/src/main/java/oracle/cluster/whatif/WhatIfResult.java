package oracle.cluster.whatif;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What an evaluated operation would do: the resource actions, in the order they would happen.
 */
public class WhatIfResult
{
  private final List<String> m_actions = new ArrayList<String>();

  public WhatIfResult(List<String> actions)
  {
    m_actions.addAll(actions);
  }

  /** the actions, one line each ("Resource 'ora.x.db' will be started on server 'node1'") */
  public List<String> getActions()
  {
    return Collections.unmodifiableList(m_actions);
  }

  /** appends the actions of another evaluation to these */
  public void addResult(WhatIfResult other)
  {
    m_actions.addAll(other.m_actions);
  }
}
