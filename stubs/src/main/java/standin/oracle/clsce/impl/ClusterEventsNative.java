// Stand-in for the clusterware's event system (clsce), for the native methods of oracle.clsce.impl.ClusterEventsNative: an event published is a line of the file clsce.events beside the clusterware registry; subscribing is not served.
package standin.oracle.clsce.impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import oracle.clsce.ClusterEvents;

import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * Each event is one line: TYPE, then the properties, the data (KEY='VALUE',... as the library
 * gives them) and the priority, separated by tabs; a local event also names this host.
 */
public class ClusterEventsNative
{
  /** the file the events go to */
  public static File file()
  {
    return new File(CRSRegistry.file().getParentFile(), "clsce.events");
  }

  public static int _init(oracle.clsce.impl.ClusterEventsNative self, int flags)
  {
    return ClusterEvents.CLSCERET_SUCCESS;
  }

  public static int _term(oracle.clsce.impl.ClusterEventsNative self, ByteBuffer ctx)
  {
    return ClusterEvents.CLSCERET_SUCCESS;
  }

  public static int _publish(oracle.clsce.impl.ClusterEventsNative self, ByteBuffer ctx, String event,
                             String property, String data, int priority)
  {
    return append(event + "\t" + property + "\t" + data + "\t" + priority);
  }

  public static int _publish_local(oracle.clsce.impl.ClusterEventsNative self, ByteBuffer ctx, String event,
                                   String property, String data, int priority)
  {
    return append(event + "\t" + property + "\t" + data + "\t" + priority + "\t" + CRSRegistry.host());
  }

  private static synchronized int append(String line)
  {
    if (line.indexOf('\n') >= 0)
      return ClusterEvents.CLSCERET_BADARG;
    File f = file();
    f.getParentFile().mkdirs();
    try (Writer w = new OutputStreamWriter(new FileOutputStream(f, true), StandardCharsets.UTF_8))
    {
      w.write(line + "\n");
      return ClusterEvents.CLSCERET_SUCCESS;
    }
    catch (IOException e)
    {
      return ClusterEvents.CLSCERET_FAIL;
    }
  }

  public static int _subscribe(oracle.clsce.impl.ClusterEventsNative self, ByteBuffer ctx, String filter, int flag)
  {
    return ClusterEvents.CLSCERET_FAIL;
  }

  public static int _unsubscribe(oracle.clsce.impl.ClusterEventsNative self, ByteBuffer ctx)
  {
    return ClusterEvents.CLSCERET_NOTSUB;
  }

  public static int _wait_event(oracle.clsce.impl.ClusterEventsNative self, ByteBuffer ctx, int waitMs)
  {
    return ClusterEvents.CLSCERET_NOTSUB;
  }

  public static int _post(oracle.clsce.impl.ClusterEventsNative self, ByteBuffer ctx)
  {
    return ClusterEvents.CLSCERET_NOTSUB;
  }
}
