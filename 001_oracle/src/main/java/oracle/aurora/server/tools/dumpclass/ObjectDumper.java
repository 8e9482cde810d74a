package oracle.aurora.server.tools.dumpclass;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.util.StreamUtils;

/**
 * This class is used to dump untransformed byte code from Stored (load)Java
 * code.
 */
public class ObjectDumper
{	
	String name;
	OutputStream output;
	InputStream input;
	Handle hndl;
	Schema schema = null;
	
	/**
	 * @param oname name of the object to be dumped. If the object is a class,
	 * then this is probably a fully qualified name
	 * @param sname name of the schema that this object is to be dumped from.
	 * This can be null, in which case the current schema is used
	 * @param outs the OutputStream to write the object to
	 * @param type the handle type of the object to be dumped; for class
	 * files it is 29, which dumps the untransformed class bytes
	 * @throws IOException if there's a problem writing to the OutputStream
	 * or reading from the Handle inputstream
	 * @throws ClassNotFoundException if the object wasn't found
	 */
	ObjectDumper(String oname, String sname, OutputStream outs, int type)
		throws IOException, ClassNotFoundException
	{
		name = oname;
		output = outs;
		if (sname != null)
			schema = Schema.lookup( sname );
		else
			schema = Schema.currentSchema();
		// A null handle becomes a ClassNotFoundException whose message names the object, the
		// schema and the type.
		if ((hndl = Handle.lookup( oname, schema, type, true)) == null)
			throw new ClassNotFoundException("Dumping " + oname +
			  "from schema " + schema.toString()  + " with type " + type);
		// Only type 29 reads the untransformed class bytes, and the cast assumes any handle found
		// under type 29 is a ClassHandle.
		if (type == 29)
		{
			input = ((ClassHandle)hndl).untransformedInputStream();
		}
		else
		{
			input = hndl.inputStream();
		}
	}
	
	/**
	 * Dumps the object once the ObjectDumper is setup. Returns the number
	 * of bytes initially reported as available minus the number of bytes
	 * copied to the outputstream
	 * 
	 * @throws IOException if there's an error reading or writing from 
	 * the streams
	 */
	public int dump() throws IOException
	{
		int trans = 0;
		// available() is read before the copy, so the result is the shortfall: 1200 reported and
		// 1200 copied returns 0.
		int size = input.available();
		
		trans = StreamUtils.copyStream(input, output, true);
		
		return size - trans;
	}
	
}
