package oracle.sysman.emo.dist.streams;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The table of the Streams processes of one kind (capture, propagation or apply) that have an
 * error: the process's name, error number, time of the error (propagations only) and message, as
 * StreamsCommandHandler lists them.
 */
public class StreamsErrorsList extends UIXDataSource
{
  public final static int STREAMS_NAME_INDEX = 0;
  public final static int ERROR_NO_INDEX = 1;
  public final static int ERROR_TIME_INDEX = 2;
  public final static int ERROR_MSG_INDEX = 3;

  public StreamsErrorsList(Locale locale)
  {
    super(4);
    setLocale(locale);
  }

  /**
   * Fills the table with the processes of the kind ("capture", "propagation" or "apply") that
   * have an error; of those of the instance only, when its name is given (a cluster database).
   */
  public void populateList(EMConnection conn, String streamsType, String instanceName)
    throws AdminObjectException
  {
    Vector data = StreamsCommandHandler.getInstance().getStreamsErrors(conn, streamsType, getLocale(),
                                                                       instanceName);
    reset();
    addRows(data.size());
    for (int i = 0; i < data.size(); i++)
    {
      StreamsErrorsObject obj = (StreamsErrorsObject)data.elementAt(i);
      setDataAt(i, STREAMS_NAME_INDEX, obj.getStreamsName());
      setDataAt(i, ERROR_NO_INDEX, obj.getErrorNo());
      setDataAt(i, ERROR_TIME_INDEX, obj.getErrorTime());
      setDataAt(i, ERROR_MSG_INDEX, obj.getErrorMsg());
    }
  }
}
