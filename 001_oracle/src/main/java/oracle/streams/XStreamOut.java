package oracle.streams;

import java.util.ArrayList;
import java.util.Properties;

import oracle.jdbc.OracleConnection;

/**
 * Each instance holds the OCI service context and error handle taken from the connection at attach
 * time, and every later receive, watermark or detach call goes through those two handles.
 */
public class XStreamOut {

  private static final boolean TRACING = false;

  private String          xsOutName = null;
  private long            ocisvc; // OCISvcCtx handle
  private long            ocierr; // OCIError handle
  private int             batchStatus = 0; // Additional info about how batch ended
  private byte[]          fetchLowWatermark = null; // Fetch low watermark
  private static boolean library_loaded = false;
  // Default batch interval is 30
  private int batchInterval = 30;
  // Default idle timeout is 1
  private int idleTimeout = 1;

  // Cache instance to back the row lcr
  private DefaultRowLCRCache rowLCRCache = null;

  /**
   * Private, so instances come only from attach().
   */
  private XStreamOut(long ocisvc, long ocierr, String outName)
  {
    xsOutName = outName;
    this.ocisvc = ocisvc;
    this.ocierr = ocierr;
    rowLCRCache = new DefaultRowLCRCache();
  }

  static
  {
    // Only Windows, Mac OS X and AIX load a client library here; on any other os.name this block
    // loads nothing.
    if (library_loaded == false)
    {
      String os = System.getProperty("os.name");
      if (null != os && os.toUpperCase().startsWith("WINDOWS"))
      {
        System.loadLibrary("oci");
        library_loaded = true;
      }
      else if (null != os && os.equalsIgnoreCase("Mac OS X"))
      {
        System.loadLibrary("clntsh");
        library_loaded = true;
      }
      else if (os.equalsIgnoreCase("AIX"))
      {
        System.loadLibrary("clntsh");
        library_loaded = true;
      }
    }
  }

  public final static int DEFAULT_MODE = 0;
  public final static int NEW_COLUMN_ONLY_MODE = 1;

  public final static int DEFAULT_BATCH_INTERVAL = 30;
  public final static int DEFAULT_IDLE_TIMEOUT = 1;

  // Batch status values and attach modes
  public final static int FINISHED        = 0; 
  public final static int EXECUTING       = 1;
  public final static int ATTACH_APP_CONTAINER_MODE = 256; // OCI application container mode
  public final static int ATTACH_EXTENDED_ID_MODE = 512; // OCI extended id format 

  // Call the native xstreamOutAttach() function
  public static XStreamOut attach(
    OracleConnection conn
    , String outName
    ,byte[] startPosition
    , int mode
    ) throws StreamsException
  {
    // Uses the defaults: a batch interval of 30 and an idle timeout of 1.
    return attachInternal(conn, outName, startPosition, DEFAULT_BATCH_INTERVAL, DEFAULT_IDLE_TIMEOUT, mode);
  }
  
  // Call the native xstreamOutAttach() function
  public static XStreamOut attach(
    OracleConnection conn
    , String outName
    , byte[] startPosition
    , int batchInterval
    , int idleTimeout 
    , int mode
    ) throws StreamsException
  {
    return attachInternal(conn, outName, startPosition, batchInterval, idleTimeout, mode);
  }
  
  private static XStreamOut attachInternal(
      OracleConnection conn
      , String outName
      , byte[] startPosition
      , int batchInterval
      , int idleTimeout 
      , int mode
      ) throws StreamsException
      {
    XStreamOut xstreamout = null;
    
    long svc = 0;
    long err = 0;
    
    try
    {
      // Get the OCI handles
      Properties p = conn.physicalConnectionWithin().getOCIHandles();
      String pStr = p.getProperty("OCISvcCtxHandle");
      // A missing handle property makes Long.parseLong throw NumberFormatException, which the
      // generic catch below wraps in a StreamsException naming the outbound server.
      svc = Long.parseLong(pStr);
      pStr = p.getProperty("OCIErrHandle");
      err = Long.parseLong(pStr);

      // The instance is built before the native attach; if the attach throws, the instance is
      // never returned.
      xstreamout = new XStreamOut(svc, err, outName);
      // set the batch interval
      xstreamout.batchInterval = batchInterval;
      xstreamout.idleTimeout = idleTimeout;
      xstreamout.XStreamOutAttachNative(svc, err,
          outName, startPosition,
          batchInterval, idleTimeout, mode);

      return xstreamout;
    }
    catch (StreamsException se)
    {
      // Just rethrow.  This avoids wrapping the exception twice.
      throw se;
    }
    catch (Exception ex)
    {
      throw new StreamsException("Oracle XStreamOut: failed to attach to XStream outbound server(" +
          outName + ")\n", ex);
    }
      }

  public void detach(int options) throws StreamsException
  {
    try
    {
      // xsOutName is used only in the error message; the handles alone select the session to
      // detach.
      XStreamOutDetachNative(ocisvc, ocierr, options);
    }
    catch (StreamsException se)
    {
      // Just rethrow.  This avoids wrapping the exception twice.
      throw se;
    }
    catch (Exception ex)
    {
      throw new StreamsException("Oracle XStreamOut: failed to detach from XStream outbound server(" +
          xsOutName + ")\n", ex);
    }
  }

  /*
   *  This is used for OCI callback receiveLCRCallback() support
   */
  public void receiveLCRCallback(XStreamLCRCallbackHandler handler, int options) throws StreamsException
  {
    try
    {
      // The watermark is replaced by whatever the native call returns for this callback session.
      this.fetchLowWatermark = XStreamOutReceiveLCRCallbackNative(ocisvc, ocierr, handler, options);
    }
    catch (StreamsException se)
    {
      // Just rethrow.  This avoids wrapping the exception twice.
      throw se;
    }
    catch (Exception ex)
    {
      throw new StreamsException("XStreamOut receiveLCRCallback: failed to receive LCR from server(" +
          xsOutName + ")\n", ex);
    }
  }

  /*
   *  This is used for OCI receiveLCR() support
   */
  public LCR receiveLCR(int options) throws StreamsException
  {
    try
    {
      // Call native C code to fetch the LCR.
      ArrayList result = XStreamOutReceiveLCRNative(ocisvc, ocierr, options);

      // The native code may reuse the default row lcr in the cache;
      // in this case result == null and the lcr is set in the cache
      if (result == null)
      {
        // header slot 14 holds the batch status, slot 13 the low watermark length
        this.batchStatus = rowLCRCache.headerFieldLength[14];
        // Low watermark may not be there
        if (rowLCRCache.headerFieldLength[13] > 0)
        {
          // Only the first headerFieldLength[13] bytes of lowWaterMark are copied; when that
          // length is zero or less the watermark is set to null, so a value from an earlier call
          // is never reported again.
          fetchLowWatermark = new byte[rowLCRCache.headerFieldLength[13]];
          System.arraycopy(rowLCRCache.lowWaterMark, 0, fetchLowWatermark, 0, rowLCRCache.headerFieldLength[13]);
        }
        else
        {
          fetchLowWatermark = null;
        }
        return rowLCRCache.exportDefaultRowLCR();
      }
      else
      {
        // The list order is fixed: batch status, then low watermark, then the LCR. A wrong type or
        // a null status fails the cast or the unboxing, and the catch below turns that into a
        // StreamsException.
        int index = 0;
        // result contains a Integer, the low watermark, and the LCR
        batchStatus = (Integer) result.get(index++);

        fetchLowWatermark = (byte [])result.get(index++);
        return (LCR) result.get(index++);
      }
    }
    catch (StreamsException se)
    {
      // Just rethrow.  This avoids wrapping the exception twice.
      throw se;
    }
    catch (Exception ex)
    {
      throw new StreamsException("XStreamOut receiveLCR: failed to receive LCR from server(" +
          xsOutName + ")\n", ex);
    }
  }

  public ChunkColumnValue receiveChunk( int options) throws StreamsException
  {
    ChunkColumnValue result = null;

    try
    {
      result = XStreamOutReceiveChunkNative(ocisvc, ocierr, options);
    }
    catch (StreamsException se)
    {
      // Just rethrow.  This avoids wrapping the exception twice.
      throw se;
    }
    catch (Exception ex)
    {
      throw new StreamsException("Oracle XStreamOut.getNextChunk: failed to Get Next Chunk\n", ex);
    }
    
    return result;
  }

  // Batch status and fetch low watermark of the last receive call
  public int getBatchStatus()
  {
    // Both getters report the most recent receiveLCR or receiveLCRCallback call; receiveChunk does
    // not change them.
    return batchStatus;
  }

  public byte[] getFetchLowWatermark()
  {
    // Returns the stored array itself, so changes the caller makes to it show up in later reads.
    return fetchLowWatermark;
  }

  public void setProcessedLowWatermark(byte[] pos, int flags) throws StreamsException
  {
    try
    {
      XStreamOutSetProcessedLowWatermarkNative(ocisvc, ocierr, pos, flags);
    }
    catch (StreamsException se)
    {
      // Just rethrow.  This avoids wrapping the exception twice.
      throw se;
    }
    catch (Exception ex)
    {
      throw new StreamsException("XStreamOut setProcessedLowWatermark: failed to set watermark\n", ex);
    }
  }

  /**
   * Same as the two-argument form but also passes an SCN to the native call.
   */
  public void setProcessedLowWatermark(byte[] pos, byte[] scn, int flags) throws StreamsException
  {
    try
    {
      XStreamOutSetProcessedLowWatermark2Native(ocisvc, ocierr, pos, scn, flags);
    }
    catch (StreamsException se)
    {
      // Just rethrow.  This avoids wrapping the exception twice.
      throw se;
    }
    catch (Exception ex)
    {
      throw new StreamsException("XStreamOut setProcessedLowWatermark2: failed to set watermark\n", ex);
    }
  }

  //----
  // Native JNI methods
  //----
  private synchronized native void XStreamOutAttachNative(
      long ocisvc
      , long ocierr
      , String outName
      , byte[] pos
      , int batchInterval
      , int idleTimeout
      , int options
      ) throws StreamsException;

  // Call native OCIDetach method
  private synchronized native void XStreamOutDetachNative(
      long ocisvc
      , long ocierr
      , int options) throws StreamsException;

  // Native call to OCI receiveLCRCallback()
  private synchronized native byte[] XStreamOutReceiveLCRCallbackNative(
      long ocisvc
      , long ocierr
      , XStreamLCRCallbackHandler handler
      , int options) throws StreamsException;

  //Native call to OCI ReceiveLCR to receive
  private synchronized native ArrayList XStreamOutReceiveLCRNative(
      long ocisvc
      , long ocierr
      , int options) throws StreamsException;

  // Native call to OCI ReceiveChunk to receive LOB chunk
  private synchronized native ChunkColumnValue XStreamOutReceiveChunkNative(
      long ocisvc
      , long ocierr
      , int options) throws StreamsException;

  /**
   * Every native method is synchronized on this instance, so native calls on one XStreamOut never
   * overlap.
   */
  private synchronized native void XStreamOutSetProcessedLowWatermarkNative(
      long ocisvc
      , long ocierr
      , byte[] pos
      , int flag) throws StreamsException;

  private synchronized native void XStreamOutSetProcessedLowWatermark2Native(
      long ocisvc
      , long ocierr
      , byte[] pos
      , byte[] scn
      , int flag) throws StreamsException;
}
