/*
 * Builds a byte message for each session operation and passes it to the key manager's doHash to
 * get a MAC result. Each sign method writes fields into a ByteArrayOutputStream in a fixed order:
 * integers as 4 big-endian bytes, byte arrays as they are, strings in the key manager's
 * destination character set, and timestamps in their raw byte form. Null or empty values are
 * skipped and leave no placeholder, so the bytes depend only on which values are present and the
 * order of the calls. IOException, SQLException and hashing failures are wrapped in XSException.
 */
package oracle.security.xs.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.SQLException;

import oracle.jdbc.internal.OracleConnection;
import oracle.jdbc.internal.XSAttribute;
import oracle.jdbc.internal.XSKeyval;
import oracle.jdbc.internal.XSNamespace;
import oracle.jdbc.internal.XSPrincipal;
import oracle.security.xs.XSException;
import oracle.sql.TIMESTAMPTZ;

/**
 * This class contains methods for all operations to communicate with XS server of signing request.
 */

class RequestSigner 
{
    /**
     * Append data in the message, to generate mac message
     * a String[]
     */
    private static void  append(KeyManager km, ByteArrayOutputStream msg, String[] strings) throws XSException
    {

        // A null or empty array adds nothing, and null entries are skipped one by one below, so
        // the elements are written back to back with no separator.
        if ((strings == null) || (strings.length == 0))  {
            return;
        }

        for (String s : strings) {
            if(s != null)
                append(km, msg, s);
        }

    }

    /**
     * Append data in the message, to generate mac message
     * a Timestamp
     */
    private static void  append(ByteArrayOutputStream msg, TIMESTAMPTZ ts) throws XSException 
    {
        // A null timestamp adds zero bytes, so the message is the same as if the timestamp had not
        // been passed.
        if (ts == null) {
            return;  //allow has null values
        }

        // The timestamp's own byte form is written directly, with no character set conversion.
        if(ts.toBytes() != null)
        {
            try
            {
                msg.write(ts.toBytes());
            }
            catch (IOException x)
            {
                throw new XSException("message construction failed", x);
            }
        }
    }

    /**
     * Append data in the message, to generate mac message
     * a XSNamespace[]
     */
    private static void  append(KeyManager km, ByteArrayOutputStream msg, XSNamespace[] namespaces) throws XSException
    {
        // Each non-null namespace adds its name, then its timestamp bytes, then its attributes as
        // name and value pairs, all in array order. An empty array adds nothing.
        if (namespaces == null) {
            return;
        }

        for (XSNamespace ns : namespaces) {
            if(ns != null)
            {
                if (ns.getNamespaceName() != null)
                    append(km, msg, ns.getNamespaceName());
                append(msg, ns.getTimestamp());
                append(km, msg, ns.getAttributes());
            }
        }

    }

    /**
     *
     * Append data in the message, to generate mac message
     * a XSAttribute[]
     */
    private static void  append(KeyManager km,ByteArrayOutputStream msg, XSAttribute[] xsAttributes) throws XSException
    {

        if ((xsAttributes == null) || (xsAttributes.length == 0))
            return;

        // Null elements are dealt with by the single-attribute overload, which returns without
        // writing.
        for (XSAttribute att : xsAttributes) {
            append(km, msg, att);
        }

    }

    /**
     * Append data in the message, to generate mac message
     * a XSAttribute
     */
    private static void  append(KeyManager km, ByteArrayOutputStream msg, XSAttribute att) throws XSException
    {
        if (att == null)
            return;

        // The name and the value are written one after the other with no length prefix, and a null
        // in either is skipped.
        append(km, msg, att.getAttributeName());
        append(km, msg, att.getAttributeValue());
    }


    /**
     * Append data in the message, to generate mac message
     * a String
     */
    private static void  append(KeyManager km, ByteArrayOutputStream msg, String string) throws XSException
    {
        byte[] bytes = null;
        if ( string == null) {
            return;  //allow has null values
        }


        try {
            // With no destination character set, getBytes uses the platform default charset, so
            // the bytes then depend on the JVM's locale settings. Otherwise the key manager's
            // converter is used, and its SQLException becomes an XSException.
            if (km.getDestCharSet() == null) {
                bytes = string.getBytes();
            } else {
                bytes = km.getDestCharSet().convert(string);
            }
        } catch(SQLException x) {
            throw new XSException("message construction failed",x);
        }

        // A conversion that returns null writes nothing instead of failing.
        if (bytes != null) {
            try {
                msg.write(bytes);
            } catch(IOException x) {
                throw new XSException("message construction failed", x);
            }
        }
    }

    /**
     * int to byte array
     * params value  int to be converted to byte array
     * return byte array
     */
    static final byte[] intToByteArray(int value)  {

        // Big-endian order, most significant byte first: 258 (0x00000102) becomes {0, 0, 1, 2},
        // and -1 becomes four 0xFF bytes.
        return new byte[] {
                (byte)(value >>> 24),
                (byte)(value >>> 16),
                (byte)(value >>> 8),
                (byte)value};

    }

    /**
     * byte array to int
     * params b  byte array to be converted to int
     * return int
     */
    static final int byteArrayToInt(byte[] b)  {

        // Reverses intToByteArray: {0, 0, 1, 2} gives 258. b[0] is not masked, so its sign carries
        // into the result. The array needs at least 4 elements, or an
        // ArrayIndexOutOfBoundsException is thrown.
        return  (b[0]<<24)+((b[1]&0xff)<<16)+((b[2]&0xff)<<8)+(b[3]&0xff);
    }

    /**
     * Compute mac, and return the mac message
     */
    private static byte[][] computeMac(KeyManager km, byte[] msgContent) throws XSException 
    {
        byte[][] messageMAC = null;
        // With a null key manager nothing is hashed and the method returns null. Any exception
        // from doHash, checked or not, is rethrown as XSException.
        if (km != null)
        {
            try {
                messageMAC = km.doHash(msgContent);
            }
            catch (Exception x) {
                throw new XSException("message hash failed", x);
            }
        }
        return messageMAC;
    }

    /**
     * Generate hash for SessionAttachOperation
     */
    static byte[][] signSessionAttachOperation(KeyManager km, 
            int opCode,
            byte[] sid,
            byte[] cookie,
            XSPrincipal user,
            String[] enabledRoles,
            String[] disabledRoles,
            String[] externalRoles,
            XSNamespace[] namespaces1,
            XSNamespace[] namespaces2,
            XSNamespace[] namespaces3,
            TIMESTAMPTZ mtTS, 
            TIMESTAMPTZ authTS,
            int roleVersion,
            long sendFlags,     //not used
            XSKeyval keyValPair,  //not used
            int[] outputRoleVersion) throws XSException 
    {
        // sendFlags, keyValPair and outputRoleVersion never enter the message. Only the parameters
        // written below affect the MAC.
        ByteArrayOutputStream msg=new ByteArrayOutputStream();
        try
        {                   
            // The operation code always comes first as 4 bytes, so it is written even when every
            // later field is absent.
            msg.write(intToByteArray(opCode));

            if ((sid != null) && (sid.length > 0)) {
                msg.write(sid);
            }

            if ((cookie != null) && (cookie.length > 0)) {
                msg.write(cookie);
            }

            if (user != null)
            {
                if (user.getName() != null)
                    append (km, msg, user.getName());

                // The database id is cast to int, so only its low 32 bits are signed. It is
                // written whenever a user is given, even if the name and UUID are null.
                msg.write(intToByteArray( (int) user.getDatabaseId()));

                if (user.getUUID() != null)
                    msg.write(user.getUUID());
            }

            // Role lists go in the order enabled, disabled, external, then the three namespace
            // arrays, then the two timestamps. The role version closes the message.
            append(km, msg,enabledRoles);  
            append(km,msg,disabledRoles);
            append(km,msg,externalRoles);

            append(km, msg,namespaces1);
            append(km, msg,namespaces2);
            append(km, msg,namespaces3);

            append(msg, mtTS);
            append(msg, authTS);

            msg.write(intToByteArray(roleVersion));

        }
        catch(IOException x)
        {
            throw new XSException("message construction failed", x);
        }

        byte[] msgContent = msg.toByteArray();
        return computeMac(km, msgContent);
    }

    /**
     * Generate hash for SessionNamespaceOperation
     */
    static byte[][] signSessionNamespaceOperation(KeyManager km, OracleConnection.XSOperationCode opCode,
                                                  byte[] sid, 
                                                  XSNamespace[] ns) throws XSException 
    {
        ByteArrayOutputStream msg=new ByteArrayOutputStream();
        try
        {
            // opCode must not be null, because its numeric code is read here before anything else
            // is written.
            msg.write(intToByteArray(opCode.getCode()));

            if ((sid != null) && (sid.length != 0))
                msg.write(sid);
            append(km, msg,ns);
        }
        catch(IOException x)
        {
            throw new XSException("message construction failed", x);
        }

        //Get message in byte array format
        byte[] msgContent = msg.toByteArray();
        return computeMac(km, msgContent);
    }


    /**
     * Generate hash for SessionCreateOperation
     */
    static byte[][] signSessionCreateOperation(KeyManager km, OracleConnection.XSSessionOperationCode opCode,
                                               byte[] cookie, 
                                               XSPrincipal user, 
                                               String tenant,
                                               XSNamespace[] ns, OracleConnection.XSSessionModeFlag mode, XSKeyval keyValPair) throws XSException {
        ByteArrayOutputStream msg=new ByteArrayOutputStream();
        try
        {
            // Layout: operation code, cookie, user name, database id, UUID, tenant, namespaces,
            // then the mode code. keyValPair is not included, and mode must not be null because of
            // the getCode call at the end.
            msg.write(intToByteArray(opCode.getCode()));        
            if ((cookie != null) && (cookie.length != 0))
                msg.write(cookie);

            if (user != null)
            {
                if (user.getName() != null)
                    append(km, msg, user.getName());

                msg.write(intToByteArray((int) user.getDatabaseId()));
                if (user.getUUID() != null)
                    msg.write(user.getUUID() );
            }

            if (tenant != null)
                append(km, msg, tenant);

            append(km, msg,ns);
            msg.write(intToByteArray(mode.getCode()));
        }
        catch(IOException x)
        {
            throw new XSException("message construction failed", x);
        }

        byte[] msgContent = msg.toByteArray();
        return computeMac(km, msgContent);
    }

    /**
     * Generate hash for DETACH operation
     */
    static byte[][] signSessionDetachOperation(KeyManager km, 
                                               int opCode, 
                                               byte[] sid) throws XSException 
    {
        ByteArrayOutputStream msg=new ByteArrayOutputStream();
        try
        {
            // The message is just the 4-byte operation code followed by the session id bytes when
            // present.
            msg.write(intToByteArray(opCode));
            
            if ((sid != null) && (sid.length != 0)) {
            msg.write(sid);
        }
        }
        catch(IOException x)
        {
            throw new XSException("message construction failed", x);
        }
        byte[] msgContent = msg.toByteArray();
        return computeMac(km, msgContent);
    }

    /**
     * Generate hash for ChangeOperation
     */
    static byte[][] signSessionChangeOperation(KeyManager km,OracleConnection.XSSessionSetOperationCode op,
                                               byte[] binSessionID, 
                                               String value, 
                                               byte[] cookie,
                                               Integer timeout) throws XSException
    {
        ByteArrayOutputStream msg = new ByteArrayOutputStream();
        try
        {
            // Layout: set-operation code, session id, value string, cookie, then the timeout as 4
            // bytes only when it is non-null. A zero-length array writes nothing, the same as
            // null.
            msg.write(intToByteArray(op.getCode()));

            if(binSessionID != null)
                msg.write(binSessionID);

            if(value != null)
                append(km, msg, value);

            if(cookie != null) {
                msg.write(cookie);
            }

            if (timeout != null) {
                msg.write(intToByteArray(timeout.intValue()));
            }
        }
        catch(IOException x)
        {
            throw new XSException("message construction failed", x);
        }
        byte[] msgContent = msg.toByteArray();
        return computeMac(km, msgContent);                             
    }

    /**
     * Generate hash for DestoryOperation
     */
    static byte[][] signSessionDestroyOperation(KeyManager km, byte[] binSessionID, byte[] sessionCookieBytes) throws XSException  
    {
        ByteArrayOutputStream msg=new ByteArrayOutputStream();
        try
        {
            // No operation code is written here, so the message is only the session id bytes
            // followed by the cookie bytes.
            if(binSessionID != null)
                msg.write(binSessionID);

            if(sessionCookieBytes != null) {
                msg.write(sessionCookieBytes);
            }
        }
        catch(IOException x)
        {
            throw new XSException("message construction failed", x);
        }

        byte[] msgContent = msg.toByteArray();
        return computeMac(km, msgContent);     
    } 
}
