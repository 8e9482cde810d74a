package oracle.wlm.rulefacts;

/**
 * The status of the server pools the rules assess in a cycle.
 */
public class ServerPoolStatus extends JtsImpl
{
  public ServerPoolStatus(int time)
  {
    super(time);
  }
}
