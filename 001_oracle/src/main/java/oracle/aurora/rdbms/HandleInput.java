/*
 * Reads a Handle's data as an InputStream that can also seek, skip and report its position, with
 * reads, the total length and close done by native methods. The field pos is the shared cursor:
 * seek and skip move it, and available reports the total length minus pos. The total length is
 * fetched lazily by whichever of available or seek needs it first, then kept in total_available_,
 * where -1 means not yet fetched.
 */
package oracle.aurora.rdbms;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.vm.SeekableInputStream;

class HandleInput extends InputStream implements SeekableInputStream {

	Handle	handle;
	int 	total_available_ = -1;
	int 	pos;	   // position in the stream
	boolean closedp;	// Is the input stream closed?
	boolean forCompiler;


	public HandleInput(Handle handle, boolean forCompiler) throws IOException {
		this.handle = handle;
		pos = 0;
		closedp = false;
		this.forCompiler = forCompiler;
	}

	public HandleInput(Handle handle) throws IOException {
		this(handle, false);
	}


/* Stream methods */

	public int read() throws IOException {
		int	x = 0;
		try {
			x = read(null, 0, 1, null);
		} catch (KGEException e) {
			// A KGEException from the native call goes to amendMessageAndRethrow, tagged with this
			// stream and the method name.
			e.amendMessageAndRethrow(this + ".read()");
		}
		return x;
	}
	private native int read(byte [] b, int start, int length, String s)
		throws IOException, KGEException;
	public int read(byte [] b, int start, int length) throws IOException {
		int	x = 0;
		try {
			x = read(b, start, length, null);
		} catch (KGEException e) {
			e.amendMessageAndRethrow(this + ".read(byte[], int, int)");
		}
		return x;
	}

	private native int total_available(String m) throws KGEException;
	private int total_available() {
		int x = 0;
		try {
			x = total_available(null);
		} catch (KGEException e) {
			e.amendMessageAndRethrow(this + ".total_available");
		}
		return x;
	}
	public int available() {
		if (total_available_ == -1) {
			total_available_ = total_available();
		}
		return total_available_ - pos;
	}


/* SeekableInputStream interface */

	public void seek(long position) throws IOException {
		if(position < 0) {
			throw new IOException("Seek position cannot be negative");
		}
		if (total_available_ == -1) {
			total_available_ = total_available();
		}
		if (position > total_available_)
			throw new EOFException("Attempt to seek beyond end of stream");
		// The cast cannot overflow, because position has just been checked against the int total.
		pos = (int) position;
	}

	public long skip(long n) {
		// Clamps n so pos never drops below zero or passes the end: with pos 10 and a total of 50,
		// skip(-20) moves by -10 and skip(100) moves by 40.
		if (n < -pos)
			n = -pos;
		else if (n > 0) {
			int a = available();
			if (n > a)
				n = a;
		}
		pos += n;
		return n;
	}

	public long position() { return pos; }

	public void close() throws IOException {close_();}	
	private native void close_() throws IOException;


	Handle getHandle (){ return handle; }
}
