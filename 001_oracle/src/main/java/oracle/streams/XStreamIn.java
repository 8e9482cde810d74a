package oracle.streams;

import java.util.ArrayList;
import java.util.Properties;

import oracle.jdbc.OracleConnection;

/**
 * <p>
 * This class is used to attach to an XStream inbound server and send LCRs.
 *
 */
public class XStreamIn
{
  private String xsInName = null;
  private String clientName = null;
  private long ocisvc;
  private long ocierr;
  private byte[] processedLWM=null;
  private byte[] oldestPosition=null;
  private byte[] lastPosition=null;
  /**
   * Set when a library is loaded. Other os.name values reach no loadLibrary call here.
   */
  private  static boolean library_loaded = false ;
  private int batchInterval = 30;
  private DefaultRowLCRCache rowLCRCache = null;

  /**
   * default mode for attach
   */
  public static final int DEFAULT_MODE = 0;
  
  /**
   * default batchInterval used when attaching
   */
  public static final int DEFAULT_BATCH_INTERVAL = 30;

  /**
   * Finished
   */
  public static final int FINISHED = 0;

  /**
   * Executing
   */
  public static final int EXECUTING = 1;

  // load shared libraries based on platform
  static
  {
      if (!library_loaded)
      {
        String platform=System.getProperty("os.name");
        // WIN32
        if (null != platform && platform.toUpperCase().startsWith("WINDOWS"))
        {
            System.loadLibrary("oci");
            library_loaded = true;
        }
        // Mac OS
        else if ((null != platform) && (platform.equalsIgnoreCase("Mac OS X")))
        {
            System.loadLibrary("clntsh");
            library_loaded = true;
        }
        else if(platform.equalsIgnoreCase("AIX"))
        {
          System.loadLibrary("clntsh");
          library_loaded = true;
        }
      }
  }

  /**
   * Private, so an instance exists only through attach, which supplies handles read from a live
   * connection.
   */
  private XStreamIn(long ocisvc, long ocierr, String xsInName, String clientName) 
    throws StreamsException
  {
    this.xsInName = xsInName;
    this.clientName = clientName;
    this.ocisvc = ocisvc;
    this.ocierr = ocierr;
  rowLCRCache = new DefaultRowLCRCache() ;
  }


  /**
   * <p>
   * Attach to an XStream inbound server
   * @param conn the connection that hosts the inbound server
   * @param xsInName the name of the XStream inbound server 
   * @param clientName the name of the client that is attaching to the inbound server
   * @param mode the mode for this attach
   * @return a new XStreamIn instance
   * @throws StreamsException
   */
  public static XStreamIn attach( OracleConnection conn, String xsInName, 
                                  String clientName, int mode )
    throws StreamsException
  {
    return attachInternal(conn, xsInName, clientName, DEFAULT_BATCH_INTERVAL, mode);
  }

  /**
   * <p>
   * Attach to an XStream inbound server
   * @param conn the connection that hosts the inbound server
   * @param xsInName the name of the XStream inbound server 
   * @param clientName the name of the client that is attaching to the inbound server
   * @param batchInterval the batch interval supplied to the inbound server
   * @param mode the mode for this attach
   * @return a new XStreamIn instance
   * @throws StreamsException
   */
  public static XStreamIn attach( OracleConnection conn, String xsInName, 
                                  String clientName, int batchInterval, int mode )
    throws StreamsException
  {
    return attachInternal(conn, xsInName, clientName, batchInterval, mode);
  }

  /**
   * Both public attach overloads end up here. A StreamsException passes through unchanged. Any
   * other failure is wrapped with the server name, including a missing handle property, which
   * Long.parseLong rejects.
   */
  private static XStreamIn attachInternal( OracleConnection conn, String xsInName, 
                                  String clientName, int batchInterval, int mode )
    throws StreamsException
  {
    XStreamIn xsIn = null;
    long ocisvc;
    long ocierr;
    Properties prop = null;
    java.util.ArrayList returnVal=null;
    
    try
    {
      // The handles are read as decimal strings from the physical connection under the pooled or
      // wrapped one.
      prop = conn.physicalConnectionWithin().getOCIHandles();
      
      ocisvc = Long.parseLong( prop.getProperty( "OCISvcCtxHandle" ) );
      ocierr = Long.parseLong( prop.getProperty( "OCIErrHandle" ) );
      
      xsIn = new XStreamIn(ocisvc, ocierr, xsInName, clientName);

      // Stored before the native attach, so the instance records the interval that was requested.
      xsIn.batchInterval = batchInterval;

      returnVal = xsIn.XStreamInAttachNative( ocisvc, ocierr, xsInName, clientName, batchInterval, mode );
      if(null==returnVal){
      throw new StreamsException("XStreamIn attach: attach native call returns null\n");
      }
      // Element 0 of the native result is the processed low watermark, and element 1 is the last
      // position.
      xsIn.processedLWM=(byte[])returnVal.get(0);
      xsIn.lastPosition=(byte[])returnVal.get(1);
      return xsIn;
    }
    catch ( StreamsException e )
    {
      throw e;
    }
    catch ( Exception e )
    {
      throw new StreamsException( "XStreamIn attach: " + "failed to attach to" +
                                  " an XStream inbound server(" + xsInName + ")\n",e );
    }
  }

  /**
   * <p>
   * Detach from the XStream inbound server
   * @param mode the mode for this detach
   * @return the processed low watermark
   * @throws StreamsException
   */
  public byte[] detach(int mode) 
    throws StreamsException
  { 
    try
    {
      processedLWM = XStreamInDetachNative( ocisvc, ocierr, mode );
    }
    catch ( StreamsException e )
    {
      throw e;
    }
    catch ( Exception e )
    {
      throw new StreamsException( "XStreamIn detach: " +
                                  "failed to detach from XStream inbound server(" + xsInName	+ ")\n", e );
    }
    return processedLWM;
  }

  /**
   * <p>
   * Sends the LCRs supplied by a callback handler to the inbound server
   * and updates the processed low watermark.
   * @param lcrHandler the handler supplying the LCRs
   * @param mode the mode for this operation
   * @throws StreamsException
   */
  public void sendLCRCallback( XStreamLCRCallbackHandler lcrHandler, int mode )
    throws StreamsException
  {
    try
    {
      processedLWM = XStreamInSendLCRCallbackNative( ocisvc, ocierr, lcrHandler, mode );
    }
    catch ( StreamsException e )
    {
      throw e;
    }
    catch ( Exception e )
    {
      throw new StreamsException( "XStreamIn sendLCRCallback: " +
                                  "failed to send LCRs to inbound server(" + xsInName + ")\n", e );
    }
  }

  /**  
    * <p>
    * Sends one LCR to the XStream inbound server and updates the processed
    * low watermark and the oldest position.
    *
    * @param lcr the LCR to send; must not be null
    * @param mode the mode for this sendLCR operation
    * @return the status returned by the inbound server
    * 
    * @throws StreamsException
    */
  public int sendLCR(LCR lcr, int mode) 
    throws StreamsException
  {
    int retVal = 0;
    
    
     if(null == lcr)
     {
       throw new StreamsException("XStreamIn sendLCR: " + "null input lcr\n");
     }
    
    java.util.ArrayList returnVal=null;
    try
    {
      // A row LCR is first imported into rowLCRCache with the same handles. The native send then
      // receives null instead of the object.
      if(lcr instanceof RowLCR)
      {
        // Row LCRs are handed to the native code through the
        // row LCR cache instead of being passed as an object
        rowLCRCache.importRowLCR( (RowLCR)lcr, ocisvc, ocierr);
        returnVal = XStreamInSendLCRNative( ocisvc, ocierr, null, mode );
        
      }
      else
      {
        returnVal = XStreamInSendLCRNative( ocisvc, ocierr, lcr, mode );
      }
      if(null ==returnVal)
      {
        throw new StreamsException("XStreamIn sendLCR: " +
                                   "return invalid results\n");
      }
      retVal=((Integer)returnVal.get(0)).intValue();
      processedLWM=(byte[])returnVal.get(1);
      oldestPosition=(byte[])returnVal.get(2);
      return retVal;
    }
    catch ( StreamsException e )
    {
      throw e;
    }
    catch ( Exception e )
    {
      throw new StreamsException( "XStreamIn sendLCR: " +
                                  "failed to send an LCR to inbound server\n", e );
    }
  }

  /**
   * <p>
   * This method sends one chunk of piecewise LOB data.
   * @param colValue the input chunk
   * @param mode the mode for this sendChunk operation
   * @throws StreamsException
   */
  public void sendChunk( ChunkColumnValue colValue, int mode ) 
    throws StreamsException
  {
    try
    {
      XStreamInSendChunkNative( ocisvc, ocierr, colValue, mode );
    }
    catch ( StreamsException e )
    {
      throw e;
    }
    catch ( Exception e )
    {
      throw new StreamsException( "XStreamIn sendChunk: " +
                                  "failed to send a Chunk to inbound server\n", e );
    }
  }


  /**
   * get the processed low watermark from the XStream inbound server.
   * Note: the value returned is updated after calling {@link #sendLCR(LCR, int)}, 
   * {@link #sendLCRCallback(XStreamLCRCallbackHandler, int)}, {@link #flush(int)}, or {@link #detach(int)}.
   * @return the processed low watermark
   */
  public byte[] getProcessedLowWatermark()
  {
    return processedLWM;
  }
  /**
   * get the oldest position reported by the XStream inbound server.
   * Note: the value returned is updated after calling {@link #sendLCR(LCR, int)}
   * @return the oldest position
   */
  public byte[] getOldestPosition()
  {
    return oldestPosition;
  }
  /**
   * get the last position reported by the XStream inbound server.
   * Note: the value is set when attaching.
   * @return the last position
   */
  public byte[] getLastPosition()
  {
    return lastPosition;
  }

  /**
   * <p>Flush the network that is receiving LCRs from the client
   * and update the processed low watermark.
   * @param mode the mode for this flush operation
   * @throws StreamsException
   */
  public void flush(int mode) throws StreamsException
  {
    // Replaces the stored processed low watermark with the value the native flush returns.
    try
    {
      this.processedLWM = XStreamInFlushNative( ocisvc, ocierr, mode );
    }
    catch ( StreamsException e )
    {
      throw e;
    }
    catch ( Exception e )
    {
      throw new StreamsException( "XStreamIn flush: " +
          "failed to flush the network\n", e );
    }
  }

  /**
   * Every native method is synchronized on this instance, so calls through one XStreamIn run one
   * at a time. Separate instances are not serialized against each other.
   */
  private synchronized native java.util.ArrayList XStreamInAttachNative(long ocisvc, long ocierr, String stringArg, String clientName, int batchInterval, int mode ) 
    throws StreamsException;

  private synchronized native byte[] XStreamInDetachNative(long ocisvc,long ocierr, int mode ) 
    throws StreamsException;
 
  private synchronized native byte[] XStreamInSendLCRCallbackNative(long ocisvc,long ocierr, XStreamLCRCallbackHandler lcrcb, int mode ) 
    throws StreamsException;

  private synchronized native java.util.ArrayList XStreamInSendLCRNative(long ocisvc,long ocierr, LCR callbacklcr, int mode ) 
    throws StreamsException;

  private synchronized native void XStreamInSendChunkNative(long ocisvc, long ocierr, ChunkColumnValue colValue, int mode )
    throws StreamsException;

  private synchronized native byte[] XStreamInFlushNative(long ocisvc,long ocierr, int mode) 
    throws StreamsException;
}
