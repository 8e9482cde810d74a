// Stand-in for the database maker's JDBC driver: what the connection tells of the application session that the database attached to it.
package oracle.jdbc.internal;

import java.util.EventListener;

public interface XSEventListener extends EventListener
{
  void onXSEvent(XSEvent event);
}
