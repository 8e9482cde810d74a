package oracle.install.library.util.imageinfo;

/**
 * <p>Constants for ImageInfoUtil.</p>
 */
public class ImageInfoConstants
{
    /** Image file location. */
    public static final String IMAGE_LOCATION = "install";
    
    /** Image file name.*/
    public static final String IMAGE_NAME = ".img.bin";
    
    /** Image file checksum size. */
    public static final int CHECKSUM_SIZE = 8;
    
    /** Image file information delimiter. */
    public static final String ADDITIONAL_INFO_MARKER = "###N###";
    
    /** Arguments that ImageInfoUtil can handle.*/
    public static final String ORACLE_HOME_ARGUMENT = "-oracleHome";
    /**
     * Expects a following value. Only "true", in any case, turns it on.
     */
    public static final String IMAGE_SHOW_ADDITIONAL_INFO = "-showAdditionalInfo";
    /**
     * Expects the path of a text file whose lines are merged into the image.
     */
    public static final String IMAGE_ADD_INFO = "-addImageInfo";
}
