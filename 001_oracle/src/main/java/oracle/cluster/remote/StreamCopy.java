package oracle.cluster.remote;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import oracle.cluster.common.ProgressListener;
import oracle.ops.mgmt.trace.Trace;

/**
 * Copies bytes from one stream to another on whichever thread runs it. Results are read afterwards
 * through isSuccess(), getException() and isTimedOut(). In sender/receiver mode the sender appends
 * EOF_CODE after its input ends, and the receiver stops copying at it.
 */
public class StreamCopy implements Runnable
{
  private InputStream m_inputStream;
  private OutputStream m_outputStream;
  private boolean m_isSuccess;
  private Exception m_exception;
  private Object m_hangTimeOutLock;
  private int m_bufferSize;
  private boolean m_isSender;
  private boolean m_isSenderReceiver;
  private Semaphore m_sema = null;
  private boolean m_isTimedOut = false; 
  private ProgressListener m_plsnr;

  // default buffer size BUF_SIZE(8k)
  private static final int BUF_SIZE = 8192;

  // set default timeout to 10 minutes
  public static final long HANG_TIMEOUT = 600000;

  // the code 'ZKee3Z8K6VAV' appears at the end of a file, signalling end of file transfer in streams 
  private static final String EOF_CODE = "ZKee3Z8K6VAV";
  /**
   * Captured once at class load. The sender writes EOF_CODE with getBytes(), which also uses the
   * platform default charset, so both sides encode the marker the same way.
   */
  private static final String CHARSET  = Charset.defaultCharset().toString();
 
  /**
   * Long.MAX_VALUE means "never timed out": now - MAX_VALUE is negative, so it can never exceed
   * HANG_TIMEOUT. Read and written only while holding m_hangTimeOutLock.
   */
  private long m_lastPacketWriteTime;

  /**
   * Constructor for setting up the streams and buffer size.
   *
   * If called this way, the StreamCopy object will just copy bytes from one stream to another
   * 
   * @param inputStream       The input stream to copy from
   * @param outputStream      The output stream to copy to
   * @param bufferSize        buffer size to use when copying, in bytes
   */
  public StreamCopy(InputStream inputStream, OutputStream outputStream, int bufferSize)
  {
    m_inputStream           = inputStream;
    m_outputStream          = outputStream;
    m_hangTimeOutLock       = new Object();
    m_bufferSize            = bufferSize;
    m_isSenderReceiver = false;

    setException(null);
    setSuccess(false);
    // Start at MAX_VALUE so isTimedOut() reports false before run() has written anything.
    setLastPacketWriteTime(Long.MAX_VALUE);
  }

  /**
   * Constructor for copying streams with data transfer.
   *
   * If called this way, run() will only stop copying when a EOF_CODE is encountered.
   * This code is used in data transfer to signal when a file has finished transferring.
   *
   * The sender writes the EOF_CODE at the end of the transfer session - i.e., when it
   * finishes reading from the input stream.
   * 
   * @param inputStream       The input stream to copy from
   * @param outputStream      The output stream to copy to
   * @param bufferSize        buffer size to use when copying, in bytes
   * @param isSender          true if this side sends, false if it receives
   */
  public StreamCopy(InputStream inputStream, OutputStream outputStream, int bufferSize, boolean isSender)
  {
    this(inputStream,outputStream,bufferSize);
    m_isSenderReceiver = true;
    m_isSender = isSender;
  }

  /**
   * Constructor for copying streams with data transfer.
   *
   * If called this way, run() will only stop copying when a EOF_CODE is encountered OR if a read times out.
   * This code is used in data transfer to signal when a file has finished transferring.
   *
   * The sender writes the EOF_CODE at the end of the transfer session - i.e., when it
   * finishes reading from the input stream.
   * 
   * A timeout interrupts the pending read and ends copying.
   * 
   * @param inputStream       The input stream to copy from
   * @param outputStream      The output stream to copy to
   * @param bufferSize        buffer size to use when copying, in bytes
   * @param isSender          true if this side sends, false if it receives
   * @param sema              Lock on this object allows only a certain number of 
   *                          threads to access a given resource
   * @throw InterruptedException
   */
  public StreamCopy(InputStream inputStream, OutputStream outputStream, int bufferSize, boolean isSender, Semaphore sema)
  throws InterruptedException {
    this(inputStream,outputStream,bufferSize);
    m_isSenderReceiver = true;
    m_isSender = isSender;
    m_sema = sema;
    
    try {
      // The permit is released only in the finally block of run(), so every instance built with a
      // semaphore must be run to give its permit back.
      m_sema.acquire();
    } catch (InterruptedException e) {
      Trace.out("InterruptedException caught in constructor: " + e.getMessage());
      setException(e);
      // The new exception carries only the message; the original is kept through setException().
      throw new InterruptedException(e.getMessage());
    }
  }

  /**
   * Constructor for just copying streams. Default buffer size BUF_SIZE(8k).
   *
   * If called this way, the StreamCopy object will just copy bytes from one stream to another
   * 
   * @param inputStream       The input stream to copy from
   * @param outputStream      The output stream to copy to
   */
  public StreamCopy(InputStream inputStream, OutputStream outputStream)
  {
    this(inputStream,outputStream,BUF_SIZE);
    m_isSenderReceiver = false;
  }

  /**
   * Constructor for just copying streams. Default buffer size BUF_SIZE(8k).
   * Also, a progress listener can be attached.
   * 
   * @param inputStream       The input stream to copy from
   * @param plsnr             Progress listener
   */
  public StreamCopy(InputStream inputStream,ProgressListener plsnr)
  {
    // Same setup as the three-argument constructor, but with BUF_SIZE and no output stream.
    m_inputStream           = inputStream;
    m_outputStream          = null;
    m_hangTimeOutLock       = new Object();
    m_bufferSize            = BUF_SIZE;
    m_isSenderReceiver = false;

    setException(null);
    setSuccess(false);
    setLastPacketWriteTime(Long.MAX_VALUE);

    m_plsnr = plsnr;
  }
  
  /**
   * Constructor for copying streams with data transfer.
   *
   * If called this way, run() will only stop copying when a EOF_CODE is encountered.
   * This code is used in data transfer to signal when a file has finished transferring.
   *
   * The sender writes the EOF_CODE at the end of the transfer session - i.e., when it
   * finishes reading from the input stream.
   * 
   * @param inputStream       The input stream to copy from
   * @param outputStream      The output stream to copy to
   * @param isSender          true if this side sends, false if it receives
   */
  public StreamCopy(InputStream inputStream, OutputStream outputStream, boolean isSender)
  {
    this(inputStream,outputStream);
    m_isSenderReceiver = true;
    m_isSender = isSender;
  }
  
  /**
   * Constructor for copying streams with data transfer.
   *
   * If called this way, run() will only stop copying when a EOF_CODE is encountered OR if a read times out.
   * This code is used in data transfer to signal when a file has finished transferring.
   *
   * The sender writes the EOF_CODE at the end of the transfer session - i.e., when it
   * finishes reading from the input stream.
   * 
   * A timeout interrupts the pending read and ends copying.
   * 
   * @param inputStream       The input stream to copy from
   * @param outputStream      The output stream to copy to
   * @param isSender          true if this side sends, false if it receives
   * @param sema              Lock on this object allows only a certain number of 
   *                          threads to access a given resource
   * @throw InterruptedException
   */
  public StreamCopy(InputStream inputStream, OutputStream outputStream, boolean isSender, Semaphore sema)
  throws InterruptedException {
    this(inputStream,outputStream);
    m_isSenderReceiver = true;
    m_isSender = isSender;
    m_sema = sema;
    
    try {
      m_sema.acquire();
    } catch (InterruptedException e) {
      Trace.out("InterruptedException caught in constructor: " + e.getMessage());
      setException(e);
      throw new InterruptedException(e.getMessage());
    }
  }
  /**
   * Checks for exit success of run()
   * @return  true of copying worked without exceptions
   */
  public synchronized boolean isSuccess()
  {
    return m_isSuccess;
  }

  /**
   * Checks for exceptions after a run()
   * @return  exceptions thrown in copying (null if successful)
   */
  public synchronized Exception getException()
  {
    return m_exception;
  }

  /**
   * True once run() has caught a TimeoutException, or when more than HANG_TIMEOUT ms have passed
   * since the last write. Example: last write at 1,000 and now 601,001 gives 600,001 > 600,000, so
   * it is timed out. Exactly 600,000 is not.
   */
  public boolean isTimedOut() {
    
    if (m_isTimedOut)
      return true;
    
    boolean timedOut;
    synchronized (m_hangTimeOutLock) {
      // the time since the last write exceeds the timeout value (HANG_TIMEOUT)
      timedOut = (System.currentTimeMillis() - m_lastPacketWriteTime) > HANG_TIMEOUT;
    }
    return timedOut;
  }

  /**
   * Used to copy from one stream to another until one of these stop copying:
   *   1. The input stream running out
   *   2. An exception happens
   *   3. A EOF_CODE appears (optional)
   *   4. A read times out (semaphore option)
   */
  public void run()
  {

    // One buffer serves every read. ReadTask fills this same array.
    byte[] buf   = new byte[m_bufferSize];
    // Starts at 1 so the loop body runs at least once.
    int read     = 1;
    boolean found = false;
    int codeindex = 0;
    // Bytes at the start of buf kept from the previous read because they may begin EOF_CODE.
    int carry = 0;
    // Created even when no semaphore is set; shut down in the finally block on every path.
    ExecutorService executor = Executors.newFixedThreadPool(1);
    Future<Integer> future = null;
    
    try
    {
      // read until there are no more bytes to copy
      // or the code is found
      while ((read > -1) && !found)
      {
        // semaphore not being used
        if (m_sema == null)
          read = m_inputStream.read(buf, carry, buf.length - carry);
        else {
          
          // semaphore is being used
          Callable<Integer> readTask = new ReadTask(buf, carry);
          // The read runs on the executor thread so that future.get() can bound the wait. A
          // TimeoutException is handled in its own catch below.
          future = executor.submit(readTask);
          // wait for timeout
          
          read = future.get(HANG_TIMEOUT, TimeUnit.MILLISECONDS);
        }
        if (read > -1)
          read += carry;
        else if (carry > 0)
          m_outputStream.write(buf, 0, carry);
        carry = 0;
        
        // just read from input stream and more bytes may exist
        // if the limiter has appeared in the input stream
        if (m_isSenderReceiver && (read > -1) && !m_isSender)
        {
          String bufToString = new String(buf,0,read,CHARSET);
          if (bufToString.contains(EOF_CODE))
          {
            Trace.out("EOF code read");
            
            found = true;
            // index from which we will only copy-up-to
            codeindex = read - EOF_CODE.length();
            
            Trace.out("Copy will copy up to index: " + codeindex);
          }
          else
            carry = heldBackLength(buf, read);
        }
         
        if (read > -1)
        {
          // When the marker is found and codeindex <= 0, nothing from this chunk is written.
          if (!found)
          {
            m_outputStream.write(buf,0,read - carry);
            System.arraycopy(buf, read - carry, buf, 0, carry);
          }
          else if (found && (codeindex > 0))
          {
            // copy only up to limiter, not every byte
            Trace.out("No. of bytes written: " + (read-EOF_CODE.length()));
            m_outputStream.write(buf,0,codeindex);
          }  
          // Refreshed after every non-negative read, even one that wrote nothing. isTimedOut()
          // measures from here.
          setLastPacketWriteTime(System.currentTimeMillis());
        }
      } // end of while()

      // The sender always appends the marker. The receiver closes output only if the marker was
      // seen. A plain copy leaves the output stream open.
      if (m_isSenderReceiver)
      {
        if (m_isSender)
        {
          Trace.out("EOF code written");
          m_outputStream.flush();
          m_outputStream.write((EOF_CODE).getBytes());
        }
        else if (!m_isSender && found)
        {
          // only close the stream if the limiter has appeared
          Trace.out("Closing output stream");
          m_outputStream.flush();
          m_outputStream.close();
        }
      }

      Trace.out("StreamCopy End: no exceptions");
      // Set only after the marker write or close above has succeeded.
      setSuccess(true);

      // never time out from a completed copy
      setLastPacketWriteTime(Long.MAX_VALUE);

    }
    catch(IOException | InterruptedException | ExecutionException e)
    {
      Trace.out("Exception caught in StreamCopy.run(): " + e.getMessage());
      Trace.out("Read = " + read);
      // setException() also clears the success flag.
      setException(e);

    } catch (TimeoutException e) {
      
      Trace.out("TimeoutException caught in StreamCopy.run(): " + e.getMessage());
      setException(e);
      // Kept so isTimedOut() stays true regardless of m_lastPacketWriteTime.
      m_isTimedOut = true;
      
      // timeout exception caught and thread still running, interrupt
      if (future != null && !future.isDone())
      {
        future.cancel(true);
        // closing the stream ends a read that ignores the interrupt
        try {
          m_inputStream.close();
        } catch (IOException ioe) {
          Trace.out("IOException closing input stream: " + ioe.getMessage());
        }
      }
      
    } finally {
      
      // release
      if (m_sema != null)
        m_sema.release();
      
      // shutdown() does not wait for a read task that is still pending.
      if (executor != null)
        executor.shutdown();
    }
  }

   /**
   * Changes to whether copying was successful
   * @param isSuccess
   */
  private synchronized void setSuccess(boolean isSuccess)
  {
    m_isSuccess = isSuccess;
  }

  /**
   * Set exception on exceptions if any
   * @param e The exception
   */
  private synchronized void setException(Exception e)
  {
    // Clearing success here means a recorded exception always goes with isSuccess() == false.
    setSuccess(false);
    m_exception = e;
  }

  /**
   * Length of the longest tail of buf[0..len) that begins EOF_CODE, leaving room to read more.
   */
  private static int heldBackLength(byte[] buf, int len)
  {
    byte[] code = EOF_CODE.getBytes();
    for (int k = Math.min(code.length - 1, len); k > 0; k--)
    {
      boolean match = k < buf.length;
      for (int i = 0; match && i < k; i++)
        match = buf[len - k + i] == code[i];
      if (match)
        return k;
    }
    return 0;
  }

  /**
   * Sets the time when the last write happened
   * @param writeTime
   */
  private void setLastPacketWriteTime(long writeTime)
  {
    // The lock makes the 64-bit write atomic and visible to the thread calling isTimedOut().
    synchronized (m_hangTimeOutLock) {
      m_lastPacketWriteTime = writeTime;
    }
  }
  
  /**
   * Task that reads the input stream into the buffer
   * so it can be executed asynchronously
   */
   private class ReadTask implements Callable<Integer> {
      
      private byte[] m_buf;
      private int m_offset;
      
      ReadTask(byte[] buf){
        m_buf = buf;
      }
      
      ReadTask(byte[] buf, int offset){
        m_buf = buf;
        m_offset = offset;
      }
      
      /**
       * Reads into the buffer owned by run(), using the outer instance's input stream. Returns -1
       * at end of stream, which ends the copy loop.
       */
      public Integer call() throws IOException{
        return m_inputStream.read(m_buf, m_offset, m_buf.length - m_offset);
      }
   }
}
