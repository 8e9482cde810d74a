package oracle.streams;

/**
 * What an application gives to receive or send LCRs and their chunks by callback
 * (XStreamOut.receiveLCRCallback, XStreamIn.sendLCRCallback).
 */
public interface XStreamLCRCallbackHandler
{
  /** An LCR received from the outbound server. */
  public void processLCR(LCR lcr) throws StreamsException;

  /** A chunk of a LOB or LONG column of the LCR last processed. */
  public void processChunk(ChunkColumnValue chunk) throws StreamsException;

  /** The next LCR to send to the inbound server, or null when there is none. */
  public LCR createLCR() throws StreamsException;

  /** The next chunk to send for the LCR last created. */
  public ChunkColumnValue createChunk() throws StreamsException;
}
