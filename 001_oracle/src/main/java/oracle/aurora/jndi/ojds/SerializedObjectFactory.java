package oracle.aurora.jndi.ojds;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.BinaryRefAddr;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

import oracle.aurora.rdbms.DbmsObjectInputStream;
import oracle.aurora.rdbms.DbmsObjectOutputStream;

/**
 * This class helps to instantiate objects that are classes that
 * implement {@code java.io.Serializable}.  The <em>instance.class</em>
 * should indicate the actual kind of object to instantiate, since
 * the content is a serialized version of the object that
 * can be used directly to create an instance.
 */

public class SerializedObjectFactory
    implements ObjectFactory
{

    private static final boolean inServer =
        ( null != System.getProperty( "oracle.jserver.version" ) );

    /**
     * Create a {@code javax.naming.Reference} that represents
     * a {@code java.io.Serializable} object.
     * @param obj object that is {@code java.io.Serializable}
     * but not remote
     * @return the new Reference
     */

    public static Reference createReference( final Serializable obj)

        throws IOException        
    {
        final Reference ref =
            new Reference( obj.getClass().getName(),
                           SerializedObjectFactory.class.getName(),
                           null );

        final OutputStream bytes =
            new BinaryRefAddrOutputStream( ref, 2000 );

        final ObjectOutputStream os;

        if( inServer )
            os = new DbmsObjectOutputStream( bytes );
        else
            os = new ObjectOutputStream( bytes );

        os.writeObject( obj );
        os.flush();
        return ref;
    }
        


    protected Object deserialize( final byte[] bytes )

        throws ClassNotFoundException, IOException
        
    {
        final ByteArrayInputStream is =
            new ByteArrayInputStream( bytes );

        if( inServer )
            return new DbmsObjectInputStream( is ).readObject();
        else
            return new ObjectInputStream( is ).readObject();
    }

    public Object getObjectInstance( final Object obj, final Name name,
                                     final Context nameCtx,
                                     final Hashtable environment )

        throws Exception
    {
        final Reference ref;

        try {
            ref = (Reference)obj;
        }
        catch( ClassCastException cce ) {
            throw new ActivationException( "Must be javax.naming.Reference" );
        }

        final ByteArrayOutputStream bytes =
            new ByteArrayOutputStream( 4096 );

        final Enumeration e = ref.getAll();
        while( e.hasMoreElements() ) {
            final BinaryRefAddr addr = (BinaryRefAddr)e.nextElement();
            bytes.write( (byte[])addr.getContent() );
        }

        return deserialize( bytes.toByteArray() );
    }
}
