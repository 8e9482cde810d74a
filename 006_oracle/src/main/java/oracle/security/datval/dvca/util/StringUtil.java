package oracle.security.datval.dvca.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Labels of the configuration assistant (the resource bundle DvcaResources beside this class) and
 * the text of files and class path resources.
 */
public class StringUtil
{
	private static final String BUNDLE = "oracle.security.datval.dvca.util.DvcaResources";
	private static StringUtil s_instance = null;

	public static synchronized StringUtil getInstance()
	{
		if( s_instance == null )
			s_instance = new StringUtil();
		return s_instance;
	}

	/**
	 * The label of a key; a key without a label is its own text.
	 */
	public static String getLabel( String key )
	{
		try
		{
			return ResourceBundle.getBundle( BUNDLE ).getString( key );
		}
		catch( MissingResourceException e )
		{
			return key;
		}
	}

	/**
	 * The whole text of a file (in the platform's character set), or of a class path resource when
	 * fromClassPath is true.
	 */
	public String getFileAsString( String name, boolean fromClassPath ) throws IOException
	{
		if( fromClassPath )
		{
			InputStream in = StringUtil.class.getResourceAsStream( name );
			if( in == null )
				throw new IOException( getLabel("ERROR_FILE_NOT_FOUND") + name );
			try
			{
				return new String( in.readAllBytes(), Charset.defaultCharset() );
			}
			finally
			{
				in.close();
			}
		}
		File file = new File( name );
		if( ! file.isFile() )
			throw new IOException( getLabel("ERROR_FILE_NOT_FOUND") + name );
		return new String( Files.readAllBytes( file.toPath() ), Charset.defaultCharset() );
	}
}
