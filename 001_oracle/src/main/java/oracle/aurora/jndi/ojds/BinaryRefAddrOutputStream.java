package oracle.aurora.jndi.ojds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.naming.BinaryRefAddr;
import javax.naming.Reference;

/**
 * Writes bytes into a {@code javax.naming.Reference} as a sequence of
 * {@code BinaryRefAddr}s of at most the given size each, in order; the
 * bytes are read back by concatenating the addresses' contents (see
 * {@code SerializedObjectFactory}). A full chunk is added as it fills;
 * {@code flush} and {@code close} add what is left.
 */
public class BinaryRefAddrOutputStream
    extends OutputStream
{
    private final Reference ref;
    private final int chunkSize;
    private final ByteArrayOutputStream chunk;

    public BinaryRefAddrOutputStream( final Reference ref, final int chunkSize )
    {
        this.ref = ref;
        this.chunkSize = chunkSize;
        this.chunk = new ByteArrayOutputStream( chunkSize );
    }

    public void write( final int b )
        throws IOException
    {
        chunk.write( b );
        if( chunk.size() >= chunkSize )
            flush();
    }

    public void write( final byte[] b, int off, int len )
        throws IOException
    {
        while( len > 0 ) {
            final int n = Math.min( len, chunkSize - chunk.size() );
            chunk.write( b, off, n );
            off += n;
            len -= n;
            if( chunk.size() >= chunkSize )
                flush();
        }
    }

    public void flush()
        throws IOException
    {
        if( chunk.size() > 0 ) {
            ref.add( new BinaryRefAddr( "serialized", chunk.toByteArray() ) );
            chunk.reset();
        }
    }

    public void close()
        throws IOException
    {
        flush();
    }
}
