package oracle.ops.mgmt.cluster;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.command.Command;

/**
 * The finished commands handed back to one client, up to the number it can take.
 */
class CommandBuffer
{
  private final List<Command> m_commands = new ArrayList<Command>();
  private final int m_length;

  CommandBuffer(int length)
  {
    m_length = length;
  }

  synchronized void put(Command command)
  {
    m_commands.add(command);
  }

  synchronized int getFillCount()
  {
    return m_commands.size();
  }

  synchronized boolean isFull()
  {
    return m_commands.size() >= m_length;
  }

  int getLength()
  {
    return m_length;
  }

  /**
   * @return true if every command in the buffer succeeded
   */
  synchronized boolean checkCommandStatus()
  {
    for (Command command : m_commands)
    {
      if (!command.getStatus())
      {
        return false;
      }
    }
    return true;
  }

  synchronized Command[] getAllCommands()
  {
    return m_commands.toArray(new Command[m_commands.size()]);
  }

  synchronized void clear()
  {
    m_commands.clear();
  }
}
