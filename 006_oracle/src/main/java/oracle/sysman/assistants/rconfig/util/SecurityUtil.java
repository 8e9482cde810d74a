package oracle.sysman.assistants.rconfig.util;

import compat.com.sun.crypto.provider.SunJCE;

import java.io.FileInputStream;
import java.security.Key;
import java.security.Provider;
import java.security.Security;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import oracle.ops.mgmt.trace.Trace;

import compat.sun.misc.BASE64Decoder;

public class SecurityUtil
{
	public static final String decryptText(String text, String keyFile, String algorithm, String provider)throws Exception
	{


		if (algorithm == null) algorithm = "DES";

		byte[] utf8 = null;
	   	Key key = getKey(keyFile,algorithm);

	   	Cipher dcipher = Cipher.getInstance("DES/ECB/PKCS5Padding", "SunJCE");
	    	dcipher.init(Cipher.DECRYPT_MODE, key);

		BASE64Decoder decoder = new BASE64Decoder();
		byte[] dec = decoder.decodeBuffer(text);
	    	utf8 = dcipher.doFinal(dec);

		return new String(utf8, "UTF8");

	}

	//================================================================
	//  Decrypts with the initialization vector given (base64): the key
	//  file's bytes are the key of the algorithm, in CBC mode; without
	//  an initialization vector as decryptText(text, keyFile, algorithm, provider)
	//================================================================
	public static final String decryptText(String text, String keyFile, String algorithm, String ivSpec, String provider)throws Exception
	{
		if (ivSpec == null || ivSpec.length() == 0)
			return decryptText(text, keyFile, algorithm, provider);
		if (algorithm == null) algorithm = "DES";

		byte[] kb = java.nio.file.Files.readAllBytes(new java.io.File(keyFile).toPath());
		Cipher dcipher = Cipher.getInstance(algorithm + "/CBC/PKCS5Padding");
		BASE64Decoder decoder = new BASE64Decoder();
		dcipher.init(Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(kb, algorithm),
		             new javax.crypto.spec.IvParameterSpec(decoder.decodeBuffer(ivSpec)));
		return new String(dcipher.doFinal(decoder.decodeBuffer(text)), "UTF8");
	}

	//================================================================
	//  Registers the vendor's JCE provider and loads the key from
	//  the key file; returns null on failure
	//================================================================
	private static final Key getKey(String keyFile, String algorithm)
        {
		try
		{

			String jvmVendor = System.getProperty("java.vm.vendor");
			if (jvmVendor.startsWith("Sun"))
	    			Security.addProvider(new SunJCE());
			else if (jvmVendor.startsWith("IBM"))
			{
				try
				{
					Class clz = Class.forName("com.ibm.crypto.provider.IBMJCE");
		 			Security.addProvider((java.security.Provider)clz.newInstance());
				}
				catch (ClassNotFoundException e)
				{
					Trace.out("Exception during encoding:" + e);
				}
				catch (InstantiationException e)
				{
					Trace.out("Exception during encoding:" + e);
				}
				catch (IllegalAccessException e)
				{
					Trace.out("Exception during encoding:" + e);
				}

			}

			return readKey(keyFile,algorithm);
		}
		catch (Exception e)
		{
			Trace.out("Exception during encoding:" + e);
		}
		return null;

	}

	//====================================================
	// This Method is used to read the secret key
	// from the key file
	//====================================================
	private static Key readKey(String keyFile, String algorithm) throws Exception {

		FileInputStream fis = new FileInputStream(keyFile);
		int kl = fis.available();
		byte[] kb = new byte[kl];
		fis.read(kb);
		fis.close();

		// create the keyspec based on a byte array.
		// This will check for a valid key
		KeySpec keyspec = new DESKeySpec(kb);

		SecretKeyFactory kf = SecretKeyFactory.getInstance(algorithm);

		SecretKey ky = kf.generateSecret(keyspec);

		Trace.out("KeySpec Object Info: ");
		Trace.out("Saved File = " + keyFile);
    		Trace.out("Length = " + kb.length);
    		Trace.out("toString = " + keyspec.toString());
		Trace.out("SecretKey Object Info: ");
    		Trace.out("Algorithm = " + ky.getAlgorithm());
    		Trace.out("toString = " + ky.toString());

    		return ky;
	}

  	public static final String decode(String text)
	{


		try
		{

			BASE64Decoder decoder = new BASE64Decoder();
	            	byte[] dec = decoder.decodeBuffer(text);

	            	String str = new String(dec,"UTF8");

		    	// the decoded value may be a password, so it is not traced
		    	Trace.out("Decode String done");

		    	return str;

	        }
		catch (Exception e)
		{
			Trace.out("Exception during encoding:" + e);
		}
		return null;

	}
}
