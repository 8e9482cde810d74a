/*
 * Connects a producer writing to an OutputStream with a consumer reading from an InputStream,
 * handing bytes over through a one-slot Buffer that points at the producer's own array. run calls
 * the consumer on the calling thread, and the first read that finds no data starts a
 * ProducerThread. From then on the two threads take turns on one monitor, each notifying the other
 * and waiting until the slot is filled or drained. Close flags end the turn-taking, and run joins
 * the producer thread and rethrows any RuntimeException or Error either side threw.
 */
package oracle.aurora.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ProducerConsumer
{
    public static interface Consumer
    {
	/** This method is used to read from some stream
	*/
	public Object readFrom(InputStream in);
    }
    public static interface Producer
    {
	/** This method is called at some point in the producer/consumer
	*   negotioation to produce the output data.
	*/
	public Object writeTo(OutputStream out);
    }

    /**
     * Shared by the consumer and producer threads; each close flag ends the other side's waiting
     * loop.
     */
    Buffer buffer;
    boolean producerClosed;
    boolean consumerClosed;

    class ProducerStream
	extends OutputStream
    {
	public void write(int b) throws IOException
	{
	    synchronized (lock()) {
		// Once the consumer has closed, further writes fail instead of waiting for a reader.
		if (consumerClosed)
		    throw new IOException("Producer overran consumer");
		// The slot may still hold an earlier chunk, so the consumer runs until it is drained
		// before the slot is refilled.
		while (!buffer.empty())
		    runConsumer();
	        buffer.fill((byte)(b&0xFF));
		runConsumer();
	    }
	}

	public void write(byte[] bytes) throws IOException
	{
	    write(bytes, 0, bytes.length);
	}
	
	public void write(byte bytes[], int offset, int length)
	    throws IOException
	{
	    synchronized (lock()) {
		if (consumerClosed)
		    throw new IOException("Producer overran consumer");
		while (!buffer.empty())
		    runConsumer();
	        buffer.fill(bytes, offset, length);
		// The Buffer keeps a reference to bytes, not a copy, and runConsumer hands control to the
		// consumer before this write returns.
		runConsumer();
	    }
	}

	public void close()
	{
	    synchronized (lock()) {
		if (!producerClosed) {
		    producerClosed = true;
		    // Wakes the consumer so that getSome sees producerClosed and read can report end of
		    // stream.
		    runConsumer();
		}
	    }
	}

	public void finalize()
	{
	    producerClosed = true;
	}

	void runConsumer()
	{
	    // The notify wakes a consumer waiting in runProducer; once the consumer has closed,
	    // skipping the wait lets the producer run to its end.
	    lock().notify();
	    if (!consumerClosed)
		try {
		    lock().wait();
		} 
		catch (InterruptedException ex) { }
	}
    }

    class ConsumerStream
	extends InputStream
    {
	public int read()
	{
	    synchronized (lock()) {
		getSome();
		// The slot is empty after getSome only when the producer has closed, so -1 marks end of
		// stream; the mask maps a negative byte to 0..255.
		return buffer.empty() ? -1 : buffer.getByte() & 0xFF;
	    }
	}

	public int read(byte bytes[])
	{
	    return read(bytes, 0, bytes.length);
	}

	public int read(byte bytes[], int offset, int length)
	{
	    synchronized (lock()) {
		getSome();
		int available = buffer.count();
		// A read returns at most what the slot holds: against a 100-byte chunk, a request for 4000
		// returns 100, and a request for 30 returns 30 and leaves 70.
		int use = length > available ? available : length;
		buffer.copy(bytes, offset, use);
		int result = use;
		if (result == 0 && producerClosed)
		    result = -1;
		return result;
	    }
	}

	public int available()
	{
	    synchronized (lock()) {
		return buffer.count();
	    }
	}

	public void close()
	{
	    synchronized (lock()) {
		if (!consumerClosed) {
		    consumerClosed = true;
		    // Drops the slot so pending bytes are not read later; producer writes after this throw
		    // IOException.
		    buffer.close();
		}
	    }
	}

	public void finalize()
	{
	    close();
	}

	private void getSome()
	{
	    // Loops because the producer may wake this thread without refilling the slot.
	    while (!producerClosed && buffer.empty())
		runProducer();
	}

	private void runProducer()
	{
	    // The producer thread is started lazily, on the first read that finds no data.
	    if (pThread  == null) {
		pThread = new ProducerThread();
		pThread.start();
	    }
	    // A finished producer thread can no longer write, so it is treated as closed, ending the
	    // getSome loop.
	    if (!pThread.isAlive())
		producerClosed = true;
	    if (!producerClosed) {
		lock().notify();
		try { 
	  	    lock().wait();
		}
		catch (InterruptedException ex) { }
	    }
	}
    }

    static class Buffer
    {
	byte array[];
	int xFirst;//inclusive
	int xEnd;//exclusive
	boolean oneInB;
	byte b;

	/**
	 * A single byte is held in b, and array is cleared so that only b counts.
	 */
	void fill(byte b)
	{
	    this.b = b;
	    oneInB = true;
	    array = null;
	}

	/**
	 * The third argument is a length: fill(bytes, 10, 5) covers slots 10 through 14, cut at the
	 * array end.
	 */
	void fill(byte array[], int xFirst, int xEnd)
	{
	    this.array = array;
	    this.xFirst = xFirst;
	    if (xEnd + xFirst <= array.length)
		this.xEnd = xFirst + xEnd;
	    else
		this.xEnd = array.length;
	    oneInB = false;
	}

	boolean empty()
	{
	    boolean aEmpty= array == null || xFirst >= xEnd;
	    return aEmpty && !oneInB;
	}

	int count()
	{
	    if (oneInB)
		return 1;
	    if (array == null || xFirst >= xEnd)
		return 0;
	    return xEnd - xFirst;
	}

	byte getByte()
	{
	    if (oneInB) {
		oneInB = false;
		return b;
	    }
	    else if (array != null && xFirst < xEnd)
		return array[xFirst++];
	    else
		throw new RuntimeException();
	}

	void copy(byte to[], int offset, int len)
	{
	    if (len == 0)
		return;
	    // A single byte may sit in b, so it goes through getByte; callers ask for more than one
	    // byte only up to count, which is 1 while b is held, so larger copies always come from the
	    // array range.
	    if (len == 1)
		to[offset] = getByte();
	    else {
		System.arraycopy(array, xFirst, to, offset, len);
		xFirst += len;
	    }
	}

	void close()
	{
	    array = null;
	    oneInB = false;
	}
    }

    ProducerStream pStream;
    ConsumerStream cStream;
    Thread pThread;
    Producer producer;
    Consumer consumer;
    Object pResult, cResult;
    RuntimeException runtimeException;
    Error errorException;


    /**
     * @param   p   produces data
     * @param   c   consumes data.
     */
    public ProducerConsumer(Producer p, Consumer c) {
	producer = p;
	consumer = c;
	buffer = new Buffer();
	pStream = new ProducerStream();
	cStream = new ConsumerStream();
    }
    
    public void run()
    {
	RuntimeException rEx = null;
	Error eEx = null;
	try {
	    cResult = consumer.readFrom(cStream);
	    cStream.close();
	}
	catch (RuntimeException ex) {
	    consumerClosed = true;
	    runtimeException = ex;
	}
	catch (Error ex) {
	    consumerClosed = true;
	    errorException = ex;
	}
	// With consumerClosed set, the notified producer no longer waits in runConsumer, so it can run
	// to its end and join can return.
	if (pThread != null) {
	    try {
		synchronized(lock()) {
		    lock().notify();
		}
		pThread.join();
	    }
	    catch (InterruptedException ex) { }
	}
	// A RuntimeException is rethrown before an Error; each field holds the last one stored by
	// either thread.
	if (runtimeException != null)
	    throw runtimeException;
	else if (errorException != null)
	    throw errorException;
    }

    public Object producerResult()
    {
	return pResult;
    }

    public Object consumerResult()
    {
	return cResult;
    }
    class ProducerThread
	extends Thread
    {
	ProducerThread()
	{
	    super("ProducerThread");
	}
	public void run()
	{
	    try {
		// The result and any failure go into fields that run reads after join.
		pResult = producer.writeTo(pStream);
		pStream.close();
	    }
	    catch (RuntimeException ex) {
		producerClosed = true;
		runtimeException = ex;
	    }
	    catch (Error ex) {
		producerClosed = true;
		errorException = ex;
	    } 
	    finally {
		// The final notify wakes a consumer waiting in runProducer, which then finds
		// producerClosed set.
		synchronized (lock()) {
		    lock().notify();
		}
	    }
	}
    }

    private Object lock()
    {
    	// Every wait and notify uses this ProducerConsumer instance as the monitor.
    	return this;
    }

    /**
     * Copies the file named by argv[0] to the file named by argv[1], using random chunk sizes from
     * a seeded Random.
     */
    public static void test_main(final String argv[])
    {
	java.util.Random random = new java.util.Random();
	random.setSeed(42);
	Producer p = new Producer() {
	    public Object writeTo(OutputStream out)
	    {
		int n;
		System.out.println("writeTo "+out);
		InputStream in = null;
		try {
		    in = new FileInputStream(argv[0]);
		    byte buffer[] = new byte[4000];
		    n = in.read(buffer, 0, random.nextInt(3999));
		    while (n >= 0) {
			System.out.println("Producer writing "+n+" bytes ");
			// About one write in ten goes byte by byte, exercising Buffer's single-byte slot.
			if (random.nextInt(10) > 0)
			    out.write(buffer, 0, n);
			else
			    for (int x = 0; x < n; ++x)
			        out.write(buffer[x]);
			System.out.println("Producer continuing ");
			n = in.read(buffer, 0, random.nextInt(3999));
		    }
		    System.out.println("Producer done");
		    out.close();
		}
		catch (IOException ex) {
		    ex.printStackTrace();
		}
		finally {
		    if (in != null)
			try { in.close(); } catch (IOException ex) { }
		}
		System.out.println("Producer returning");
		return null;
	    }
	};
	Consumer c = new Consumer() {
	    public Object readFrom(InputStream in)
	    {
		System.out.println("readFrom "+in);
		try {
		    OutputStream out = new FileOutputStream(argv[1]);
		    byte buffer[] = new byte[4000];
		    System.out.println("Consumer reading ");
		    int  n = r(in, buffer);
		    while (n >= 0) {
			System.out.println("Consumer continuing after reading "+
						n + " bytes ");
			out.write(buffer, 0, n);
			System.out.println("Consumer reading ");
			n = r(in, buffer);
		    }
		    System.out.println("Consumer done");
		    out.close();
		}
		catch (IOException ex) {
		    ex.printStackTrace();
		}
		System.out.println("Consumer returning");
		return null;
	    }
	    int r(InputStream in, byte buffer[])
		throws IOException
	    {
		int n;
		// About eight reads in ten ask for up to 3998 bytes at once; the rest read up to 19 bytes
		// one at a time.
		if (random.nextInt(10) > 1) {
		    int want = random.nextInt(3999);
		    n = in.read(buffer, 0, want);
		}
		else {
		    int max = random.nextInt(20);
		    int chr = 0;
		    int x = 0;
		    while (x < max && chr >= 0) {
			chr = in.read();
			if (chr >= 0)
			    buffer[x++] = (byte)chr;
		    }
		    n = x;
		}
		return n;
	    }
	};
	ProducerConsumer pc = new ProducerConsumer(p, c);
	pc.run();
    }
}
