package oracle.jdevimpl.db.adapter;

import java.security.spec.AlgorithmParameterSpec;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.naming.RefAddr;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;
import javax.xml.bind.DatatypeConverter;

import oracle.adf.share.jndi.SecureRefAddr;
import oracle.javatools.annotations.Concealed;
import oracle.jdeveloper.db.adapter.DatabaseProviderFactory;

/**
 * A password codec base class.
 * The default decoder and legacy object factory are implemented here.
 * 
 * @see DatabaseProviderHelper
 */
@Concealed
public abstract class ReferenceWorker {
    /** Well known location for ReferenceWorker instances. */
    public static final String KEY = ReferenceWorker.class.getName();
    
    /**
     * Create an attribute.
     * The base class implementation uses a SecureRefAddr containing a plain-text password.
     * Sub-classes are expected to provide some level of password hiding.
     * @param name attribute name.
     * @param secret attribute secret, generally a char array.
     * @param tag a property for logging
     * @return a hidden attribute.
     */
    public RefAddr encrypt(final String name, final char[] secret, final String tag) {
        return new SecureRefAddr(name, secret);
    }

    /**
     * Superclass implementation decodes SecureRefAddr and generates null for
     * plain-text StringRefAddr.
     * <P>
     * Sub-classes should include the base class behavior as a fall-back
     * for non-encrypted entries.
     * @param attr    the attribute to decode
     * @param tag     a property for logging
     * @return null or cleartext.
     */
    public char[] decrypt(final RefAddr attr, final String tag) {
        if (attr instanceof SecureRefAddr) {
            return ((SecureRefAddr)attr).getCharValue();
        } else {
            return null;
        }
    }
    
    /**
     * The factory class used to rebuild references written by this worker.
     * The base class returns DatabaseProviderFactory1212.
     * 
     * @return the factory class.
     */
    public Class<? extends ObjectFactory> getFactoryClass(){
        return DatabaseProviderFactory1212.class;
    }

    /**
     * Create a ReferenceWorker which generates null passwords.
     * @return a NullWorker.
     */
    public static ReferenceWorker createNullWorker() {
        return new ReferenceWorker() {
            public RefAddr encrypt(String name, char[] secret, String tag) { return null; }
        };
    }
    
    /**
     * Instantiate the default password-based encryption worker.
     * 
     */
    public static ReferenceWorker createDefaultWorker(final String tag) {
        return new PBEWorker(tag);
    }

    /**
     * Create a "legacy" worker based on DatabaseProviderHelper.
     */
    public static ReferenceWorker createLegacyWorker() {
        return new LegacyWorker();
    }

    /**
     * Worker using the DatabaseProviderHelper encoding.
     */
    private static class LegacyWorker extends ReferenceWorker {
        public Class<? extends ObjectFactory> getFactoryClass(){
            return DatabaseProviderFactory.class;
        }
        public char[] decrypt(RefAddr attr, String tag) {
            if (attr instanceof StringRefAddr) {
                // Run the encoded string through the DatabaseProviderHelper decoder
                String base64 = (String)attr.getContent();
                String cleartext = DatabaseProviderHelper.comingIn(base64);
                return cleartext==null ? null : cleartext.toCharArray();
            } else {
                return super.decrypt(attr, tag);
            }
        }

        public RefAddr encrypt(String name, char[] secret, String tag) {
            return new StringRefAddr(name, DatabaseProviderHelper.goingOut(new String(secret)));
        }
    }
    
    /**
     * ReferenceWorker implemented with password-based encryption.
     */
    private static class PBEWorker extends ReferenceWorker {
        private final AlgorithmParameterSpec m_paramSpec;
        private final SecretKey m_key;
        private Cipher m_encoder;
        private Cipher m_decoder;
        /**
         * Constructor provides the AlgorithmParameterSpec and SecretKey instances.
         * @param tag the password the key is derived from.
         */
        public PBEWorker(final String tag) {
            AlgorithmParameterSpec tmpParamSpec = null;
            SecretKey tmpKey = null;
            try {
                byte[] salt = {
                    (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
                    (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00
                };
                PBEKeySpec pbeKeySpec = new PBEKeySpec(tag.toCharArray(), salt, 42);
                 tmpKey = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(pbeKeySpec);
                 tmpParamSpec = new PBEParameterSpec(salt, 42);
            } catch (Exception ex) {
                DatabaseProviderHelper.getLogger().log(Level.SEVERE, "setup failure", ex);
            }
            m_paramSpec = tmpParamSpec;
            m_key = tmpKey;
        }
        
        @Override
        public RefAddr encrypt(final String name, final char[] secret, final String tag) {
            String base64 = null;
            if (m_key!=null) {
                try {
                    if (m_encoder==null) {
                        m_encoder = Cipher.getInstance(m_key.getAlgorithm());
                        m_encoder.init(Cipher.ENCRYPT_MODE, m_key, m_paramSpec);
                    }
                    byte[] inbytes = new String(secret).getBytes("UTF8");
                    byte[] encbytes = m_encoder.doFinal(inbytes);
                    Thread cThread = Thread.currentThread();
                    ClassLoader cl = cThread.getContextClassLoader();
                    try {
                        cThread.setContextClassLoader(PBEWorker.class.getClassLoader());
                        base64 = DatatypeConverter.printBase64Binary(encbytes);
                    } finally {
                        cThread.setContextClassLoader(cl);
                    }
                } catch (Exception ex) {
                    Logger logr = DatabaseProviderHelper.getLogger();
                    String errmsg = "Password encryption failed for connection " + tag;
                    logr.severe(errmsg);
                    logr.log(Level.FINE, errmsg, ex);
                    m_encoder = null;
                }
            }
            return base64 == null 
                ? super.encrypt(name, secret, tag) 
                : new StringRefAddr(name, base64);
        }
        @Override
        public char[] decrypt(final RefAddr attr, final String tag) {
            char[] plaintext = null;
            if (m_key!=null && attr instanceof StringRefAddr) {
                try {
                    if (m_decoder==null) {
                        m_decoder = Cipher.getInstance(m_key.getAlgorithm());
                        m_decoder.init(Cipher.DECRYPT_MODE, m_key, m_paramSpec);
                    }
                    Thread cThread = Thread.currentThread();
                    ClassLoader cl = cThread.getContextClassLoader();
                    byte[] encbytes;
                    try {
                        cThread.setContextClassLoader(PBEWorker.class.getClassLoader());
                        encbytes = DatatypeConverter.parseBase64Binary((String)attr.getContent());
                    } finally {
                        cThread.setContextClassLoader(cl);
                    }
                    byte[] decbytes = m_decoder.doFinal(encbytes);
                    plaintext = new String(decbytes, "UTF8").toCharArray();
                } catch (Exception ex) {
                    Logger logr = DatabaseProviderHelper.getLogger();
                    String errmsg = "Password decryption failed for connection " + tag;
                    logr.severe(errmsg);
                    logr.log(Level.FINE, errmsg, ex);
                    m_decoder = null;
                }
            }
            return plaintext == null 
                ? super.decrypt(attr, tag) 
                : plaintext;
        }
    }
}
