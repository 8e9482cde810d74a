package oracle.install.library.util.imageinfo;

import static oracle.install.library.util.imageinfo.ImageInfoConstants.ADDITIONAL_INFO_MARKER;
import static oracle.install.library.util.imageinfo.ImageInfoConstants.CHECKSUM_SIZE;
import static oracle.install.library.util.imageinfo.ImageInfoConstants.IMAGE_ADD_INFO;
import static oracle.install.library.util.imageinfo.ImageInfoConstants.IMAGE_LOCATION;
import static oracle.install.library.util.imageinfo.ImageInfoConstants.IMAGE_NAME;
import static oracle.install.library.util.imageinfo.ImageInfoConstants.IMAGE_SHOW_ADDITIONAL_INFO;
import static oracle.install.library.util.imageinfo.ImageInfoConstants.ORACLE_HOME_ARGUMENT;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.resource.StringResourceBundle;

/**
 * ImageInfoUtil can encode and decode the image file.
 * For encoding it loops over a byte array from both sides and rotates the values.
 * For decode, it verifies the checksum to make sure it is the correct file.
 */
public class ImageInfoUtil
{
    private static final Logger logger =
        Logger.getLogger(ImageInfoUtil.class.getName());

    /** Oracle Home.*/
    private String oracleHome;

    /** Image file path*/
    private String imageFilePath = "";

    /** Boolean value of show image file additional information.*/
    private Boolean showAdditionalInfo = false;

    /** Boolean value of append addtional image information. */
    private Boolean addImageInfo = false;

    /** String value of additional image information file path. */
    private String addImageInfoPath;
    
    /** String resource.*/
    private Resource stringResource;
    
    /**
     * 
     * @return the value of show image file additional information
     */
    public Boolean getShowAdditionalInfo()
    {
        return showAdditionalInfo;
    }
    
    /**
     * 
     * @param showAdditionalInfo
     *            set the value of show image file additional information
     */
    public void setShowAdditionalInfo(Boolean showAdditionalInfo)
    {
        this.showAdditionalInfo = showAdditionalInfo;
    }
    
    /**
     * 
     * @return the value of append addtional image information
     */
    public Boolean getAddImageInfo()
    {
        return addImageInfo;
    }
    
    /**
     * 
     * @param addImageInfo
     *            the value of append addtional image information
     */
    public void setAddImageInfo(Boolean addImageInfo)
    {
        this.addImageInfo = addImageInfo;
    }
    
    /**
     * 
     * @return additional image information file path
     */
    public String getAddImageInfoPath()
    {
        return addImageInfoPath;
    }
    
    /**
     * 
     * @param addImageInfoPath
     *            set the additional image information file path
     */
    public void setAddImageInfoPath(String addImageInfoPath)
    {
        this.addImageInfoPath = addImageInfoPath;
    }

    /**
     * Constructor.
     * 
     * @param oracleHome
     */
    public ImageInfoUtil(String oracleHome)
    {
        stringResource = Application.getInstance().
                getResource(StringResourceBundle.class.getName());

        this.oracleHome = oracleHome;
        imageFilePath = this.oracleHome + File.separator + IMAGE_LOCATION +
                File.separator + IMAGE_NAME;
    }
    
    /**
     * Constructor
     * Accept the line command arguments.
     * 
     * @param args
     *            line command arguments.
     */
    public ImageInfoUtil(String[] args)
    {
        stringResource = Application.getInstance().
                getResource(StringResourceBundle.class.getName());
        
        parseLineCommandArguments(args);
        // Built after parsing, because oracleHome is only known once the arguments are read.
        imageFilePath = this.oracleHome + File.separator + IMAGE_LOCATION +
                File.separator + IMAGE_NAME;
    }
    
    /**
     * Parse the line command arguments to set the properties of ImageInfoUtil.
     * 
     * @param args
     *            line command argument
     */
    private void parseLineCommandArguments(String[] args)
    {
        for (int i = 0; i < args.length; i++)
        {
            // Options match case-insensitively. A trailing -oracleHome with no value is ignored
            // and then caught by the null check below.
            if (args[i].equalsIgnoreCase(ORACLE_HOME_ARGUMENT))
            {
                if ((i + 1) < args.length)
                {
                    oracleHome = args[++i];
                }
            }
            else if (args[i].equalsIgnoreCase(IMAGE_SHOW_ADDITIONAL_INFO))
            {
                if ((i + 1) < args.length)
                {
                    // Boolean.parseBoolean gives true only for "true" in any case; any other value
                    // turns the option off.
                    showAdditionalInfo = Boolean.parseBoolean(args[++i]);
                }
                else
                {
                    // printErrorExit ends the process, so parsing stops at the first bad argument.
                    printErrorExit(
                        CommonErrorCode.IMAGE_INFO_MISSING_VALUE, args[i]);
                }
            }
            else if (args[i].equalsIgnoreCase(IMAGE_ADD_INFO))
            {
                if ((i + 1) < args.length)
                {
                    addImageInfo = true;
                    addImageInfoPath = args[++i];
                }
                else
                {
                    printErrorExit(
                        CommonErrorCode.IMAGE_INFO_MISSING_VALUE, args[i]);
                }
            }
            else
            {
                printErrorExit(
                    CommonErrorCode.IMAGE_INFO_UNRECOGNIZED_ARGUMENT, args[i]);
            }
        }
        
        if (oracleHome == null)
        {
            printErrorExit(CommonErrorCode.IMAGE_INFO_EMPTY_ORACLE_HOME);
        }
    }

    /**
     * This method use for check the image file written permission.
     * 
     * @param filePath
     * @return - true if the file can be written
     *         - false if the file cannot be written
     */
    private boolean checkWrittenPermissions(String filePath)
    {
        File imageInfo = new File(filePath);
        boolean validFile = false;
        
        if (imageInfo.exists())
        {
            // An existing target must be a writable regular file, not a directory.
            if (imageInfo.canWrite() && imageInfo.isFile())
                validFile = true;
        }
        else
        {
            File imageInfoDirectory = imageInfo.getParentFile();
            // A missing file can be created only if its parent directory exists and allows writing
            // and search.
            if (imageInfoDirectory.exists() && imageInfoDirectory.isDirectory() && 
                imageInfoDirectory.canExecute() && 
                imageInfoDirectory.canWrite())
                validFile = true;
        }
        return validFile;
    }

    /**
     * This method use for check the image file read permission.
     * 
     * @param filePath
     * @return - true if the file can be read
     *         - false if the file cannot be read
     */
    private boolean checkReadPermissions(String filePath)
    {    
        File imageInfo = new File(filePath);

        // A zero-length file counts as unreadable, so every caller rejects empty input, image and
        // additional-info files.
        if (imageInfo.length() != 0 && imageInfo.exists() && imageInfo.canRead() && 
            !imageInfo.isDirectory())
            return true;
 
        return false; 
    }

    /**
     * This method encode the file into the encoded image file.
     * 
     * @param encodeFilePath
     * @return - true if successfully encode the file
     *         - false if cannot encode the file
     * @throws CheckedException
     */
    public boolean encodeFile(String encodeFilePath) throws CheckedException
    {
        if (!checkReadPermissions(encodeFilePath))
        {
            throw new CheckedException(CommonErrorCode.IMAGE_INFO_CANNOT_READ_ENCODE_FILE);
        }

        if (!checkWrittenPermissions(imageFilePath))
        {
            throw new CheckedException(CommonErrorCode.IMAGE_INFO_CANNOT_WRITE_IMAGE_INFO_FILE);
        }

        // The permission checks above must come first, because opening this output stream
        // truncates the existing image file.
        try (FileInputStream fileReader = new FileInputStream(encodeFilePath)
                ; FileOutputStream fileWriter = new FileOutputStream(imageFilePath))
        {
            boolean result = false;
            byte[] inputBytes = new byte[fileReader.available()];
            fileReader.read(inputBytes, 0, inputBytes.length);
            byte[] outputBytes = encodeBytes(inputBytes);

            if (outputBytes != null && outputBytes.length > 0)
            {
                fileWriter.write(outputBytes);
                result = true;
            }
            return result;
        }
        catch (IOException e)
        {
            throw new CheckedException(e.getCause(), CommonErrorCode.IMAGE_INFO_CANNOT_READ_IMAGE_INFO_FILE);
        }
    }
    
    /**
     * This method use to create an encode image file.
     * 
     * @param encodeString - string need to encode
     * @return - true if the file has been encoded into the image file
     *         - false if the file cannot be written
     * @throws CheckedException image file has not encode successfully
     */
    public boolean encode(String encodeString) throws CheckedException
    {
        if (encodeString == null || encodeString.length() == 0)
            throw new CheckedException(CommonErrorCode.IMAGE_INFO_EMPTY_ENCODE_STRING);
        if (!checkWrittenPermissions(imageFilePath))
            throw new CheckedException(CommonErrorCode.IMAGE_INFO_CANNOT_WRITE_IMAGE_INFO_FILE);

        // Uses the platform default charset, as decode does, so encoding and decoding must run
        // under the same charset.
        byte[] inputBytes = encodeString.getBytes();
        boolean result = false;
        try (FileOutputStream fileWriter = new FileOutputStream(imageFilePath))
        {
            byte[] outputBytes = encodeBytes(inputBytes);

            // encodeBytes always returns at least CHECKSUM_SIZE bytes, so the result stays false
            // only when an I/O exception is printed below.
            if (outputBytes != null && outputBytes.length > 0)
            {
                fileWriter.write(outputBytes);
                result = true;
            }
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Encode the byte[] value.
     * 
     * @param data
     * @return encoded byte[].
     */
    private byte[] encodeBytes(byte[] data)
    {
        int dataSize = data.length;
        int headerPointer = 0;
        int footerPointer = dataSize - 1;
        int bitCount = 0;
        // Output is the 8-byte length header followed by the payload, each byte shifted up by
        // CHECKSUM_SIZE. The header holds dataSize little-endian: 300 bytes gives 2C 01 00 00 00
        // 00 00 00.
        byte[] encodedData = new byte[dataSize + CHECKSUM_SIZE];
        
        // Set the checksum array to the image file.
        for (int i = CHECKSUM_SIZE - 1; i >= 0; i--)
            encodedData[i] = (byte)((long)dataSize >> (8 * i));
        
        // Encode the image file data array.
        // Consider the length of the array, looping from the two end of the byte[].
        // For every loop, calculate the bits of the two value in both end of the byte[].
        // Every calculated result will add to the bitCount.
        // And separately rotate the two values by an amount derived from bitCount.
        // Assign the index value of the new data array for the result.
        for (; headerPointer < footerPointer; headerPointer++, footerPointer--)
        {
            // Integer.bitCount on a raw byte counts its sign-extended form, so a negative byte
            // adds 24 extra bits. Because 24 is a multiple of 4, the rotation amount still matches
            // the decoder's masked count.
            bitCount += Integer.bitCount(data[headerPointer]) + Integer.bitCount(data[footerPointer]);
            // The running total, not just this pair's count, sets the rotation. Every pair
            // therefore depends on all the pairs nearer the two ends.
            encodedData[headerPointer+CHECKSUM_SIZE] = rotateLeft(data[headerPointer], bitCount);
            encodedData[footerPointer+CHECKSUM_SIZE] = rotateLeft(data[footerPointer], bitCount);
        }
        
        // With an odd length the middle byte has no partner and is copied unrotated; the decoder's
        // loop also stops before it. Empty input yields only the 8-byte header.
        if (headerPointer == footerPointer)
            encodedData[headerPointer+CHECKSUM_SIZE] = data[headerPointer];
        
        return encodedData;
    }
    
    /**
     * Rotate the byte value right by 1 to 4 bits, derived from the int value.
     * 
     * @param bits - byte
     * @param shift - int
     * @return rotated byte
     */
    private byte rotateLeft(byte bits, int shift)
    {
        // Math.abs keeps the remainder non-negative. Integer.MIN_VALUE stays negative under abs,
        // but its remainder is 0 and maps to 4, so the amount is always 1 to 4.
        int bitsToShift = Math.abs(shift);
        // A total of 6 rotates by 2 and a total of 8 rotates by 4.
        bitsToShift = (bitsToShift % 4 == 0) ? 4 : bitsToShift % 4;

        return (byte) ((bits & 0xff) >>> bitsToShift |
            (bits & 0xff) << (8 - bitsToShift));
    }

    /**
     * Decode the image file.
     * 
     * @return - decoded data in string format unless decode fails
     *           NULL otherwise
     * @throws CheckedException if the format of the image file is wrong
     */
    public String decode() throws CheckedException
    {
        String decodedText = null;

        if (!checkReadPermissions(imageFilePath))
        {
            throw new CheckedException(CommonErrorCode.IMAGE_INFO_CANNOT_READ_IMAGE_INFO_FILE);
        }

        try (FileInputStream fileReader = new FileInputStream(imageFilePath))
        {
            byte[] inputBytes = new byte[fileReader.available()];
            fileReader.read(inputBytes, 0, inputBytes.length);

            if (!verifyChecksum(inputBytes))
            {
                throw new CheckedException(CommonErrorCode.IMAGE_INFO_WRONG_CHECKSUM);
            }

            byte[] outputBytes = decodeBytes(inputBytes);

            // A file holding only the header decodes to no bytes and returns null, as does any I/O
            // error caught below. main treats null as a decode failure.
            if (outputBytes != null && outputBytes.length > 0)
            {
                decodedText = new String(outputBytes);
            }
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return decodedText;
    }
    
    /**
     * Verify the checksum of the image file is corrected or not.
     * 
     * @param data
     * @return - true if the checksum is correct
     *         - false if the checksum is wrong
     */
    private boolean verifyChecksum(byte[] data)
    {
        int targetChecksum = 0x00000000;
        // Passes only when the stored length equals the file size minus the header. For i from 4
        // to 7, Java takes the int shift modulo 32, so those bytes fold onto the low ones;
        // encodeBytes always writes them as zero.
        int computedChecksum = data.length - CHECKSUM_SIZE;

        // Assemble the stored data length from the first CHECKSUM_SIZE bytes,
        // taking one byte at a time with 0xFF and shifting it by 8 * i bits.
        for (int i = CHECKSUM_SIZE - 1; i >= 0; i--)
            targetChecksum |= (data[i] & 0xFF) << (8 * i);

        if (targetChecksum == computedChecksum)
            return true;
        else
            return false;
    }

    /**
     * Decode the byte[] value.
     *
     * @param data
     * @return decoded byte[].
     */
    private byte[] decodeBytes(byte[] data)
    {
        int dataSize = data.length;
        int footerPointer = dataSize - 1;
        int bitCount = 0;

        for (int headerPointer = CHECKSUM_SIZE; headerPointer < footerPointer; headerPointer++, footerPointer--)
        {
            // Rotation keeps the number of set bits, so counting the encoded bytes rebuilds the
            // same running total the encoder got from the plain bytes. The pairs must be visited
            // in the same outside-in order as encodeBytes.
            bitCount += Integer.bitCount(0xFF & data[headerPointer]) + Integer.bitCount(0xFF & data[footerPointer]);
            data[headerPointer] = rotateRight(data[headerPointer], bitCount);
            data[footerPointer] = rotateRight(data[footerPointer], bitCount);
        }
        
        // The header is dropped only after decoding, since the loop indexes the full array in
        // place.
        data = Arrays.copyOfRange(data, CHECKSUM_SIZE, data.length);
        
        return data;
    }

    /**
     * Rotate the byte value left by 1 to 4 bits, derived from the int value;
     * reverses rotateLeft.
     * 
     * @param bits - byte
     * @param shift - int
     * @return rotated byte
     */
    private byte rotateRight(byte bits, int shift)
    {
        int bitsToShift = Math.abs(shift);
        bitsToShift = (bitsToShift % 4 == 0) ? 4 : bitsToShift % 4;

        return (byte) ((bits & 0xff) << bitsToShift |
            (bits & 0xff) >>> (8 - bitsToShift));
    }

    /**
     * In case of image file error, print the error message and exit fail.
     * 
     * @param checkedException
     */
    private static void printErrorExit(CheckedException checkedException)
    {
        // Exits with the FAILURE status after printing, so callers never resume after this call.
        System.out.println(checkedException.getErrorInfo().getDetailedMessage());
        System.exit(Application.CommonExitStatus.FAILURE.getIntValue());
    }

    /**
     * In case of argument error, print the error message and exit fail.
     * 
     * @param errorCode
     * @param messageArgs
     */
    private static void printErrorExit(ErrorCode errorCode, Object... messageArgs)
    {
        DefaultErrorMessage dfe = new DefaultErrorMessage(errorCode, messageArgs);
        System.out.println(dfe.getMessage());
        System.exit(Application.CommonExitStatus.FAILURE.getIntValue());
    }

    /**
     * Read addtion image information.
     * 
     * @return addtional image information string.
     * @throws CheckedException
     */
    private String readAdditionalImageInfo() throws CheckedException
    {
        String additionalInfo = "";
        
        if (!checkReadPermissions(getAddImageInfoPath()))
        {
            throw new CheckedException(CommonErrorCode.IMAGE_INFO_CANNOT_READ_ADDITIONAL_INFO_FILE,
                    new Object[]{getAddImageInfoPath()});
        }
        
        try (FileInputStream fileReader = new FileInputStream(getAddImageInfoPath()))
        {
            BufferedReader bf = new BufferedReader(new InputStreamReader(fileReader));
            // Lines are rejoined with \n whatever the file's own line endings were, and every
            // line, including the last, gets a trailing \n.
            String textLine = bf.readLine();
            StringBuilder sb = new StringBuilder();
            
            //Copy the text line by line to additionalInfo
            while (textLine != null)
            {
                sb.append(textLine);
                sb.append("\n");
                textLine = bf.readLine();
            }
            additionalInfo = sb.toString();
            bf.close();
        } 
        catch (IOException e)
        {
            throw new CheckedException(CommonErrorCode.IMAGE_INFO_CANNOT_READ_IMAGE_INFO_FILE);
        }
        
        return additionalInfo;
    }

    /**
     * Add the addtional image information. Display the succeed message.
     */
    private void addAdditionalImageInfo()
    {
        String decodedText = null;
        String additionalString = null;
        Boolean succeed = false;
        
        // Read the origin decoded image file.
        try
        { decodedText = decode(); }
        catch (CheckedException e)
        {
            // Exits the process on a CheckedException, so nothing is re-encoded after a failed
            // read.
            printErrorExit(e);
        }
        
        // Read the additional information file.
        String newInfo = "";
        try
        { newInfo = readAdditionalImageInfo(); }
        catch (CheckedException e)
        {
            printErrorExit(e);
        }

        // Insert the additional image information to origin decoded image file.
        int additionalInfoIndex = decodedText.indexOf(ADDITIONAL_INFO_MARKER);
        if (additionalInfoIndex != -1) {
            // New text goes just before the first marker, so it joins the part printed by default
            // and the text after the marker stays last. For example, "v1###N###x" plus "a\n"
            // becomes "v1a\n\n###N###x".
            additionalString = decodedText.substring(0, additionalInfoIndex);
            additionalString += newInfo + "\n";
            additionalString += decodedText.substring(additionalInfoIndex);
        } 
        else {
            // Without a marker, the new text is appended to the end.
            additionalString = decodedText;
            additionalString += newInfo + "\n";
        }
        
        // Encode the newest image file.
        try
        { succeed = encode(additionalString); }
        catch (CheckedException e)
        {
            // A failed encode is only logged. succeed stays false, and the process exits with the
            // write error below.
            logger.log(Level.WARNING, e.getMessage());
        }
        if (succeed)
        {
            System.out.println(this.stringResource
                    .getString("IMAGE_ADDITIONAL_INFO_SUCCESS",
                            "Successfully updated image information."));
        }
        else
        {
            printErrorExit(CommonErrorCode.IMAGE_INFO_CANNOT_WRITE_IMAGE_INFO_FILE);
        }
    }
    
    /**
     * After decode the image file, if showAdditionalInfo is true, 
     * print the whole information, otherwise just print the image version. 
     * 
     * @param decodedText
     * @param showAdditionalInfo
     */
    private static void printDecodedText(String decodedText,
            boolean showAdditionalInfo)
    {
        // Null or empty text prints nothing.
        if (decodedText != null && !decodedText.isEmpty())
        {
            String text = decodedText;
            
            if (showAdditionalInfo)
            {
                // Shows everything with the first marker removed: "12.2###N###extra" prints
                // "12.2extra".
                int additionalInfoIndex = decodedText.indexOf(ADDITIONAL_INFO_MARKER);
                if (additionalInfoIndex != -1)
                {
                    text = decodedText.substring(0, additionalInfoIndex);
                    text += decodedText.substring(additionalInfoIndex
                            + ADDITIONAL_INFO_MARKER.length());
                }
            }
            else
            {
                // Shows only the text before the first marker, so the same input prints "12.2".
                int additionalInfoIndex = decodedText.indexOf(ADDITIONAL_INFO_MARKER);
                if (additionalInfoIndex != -1)
                    text = decodedText.substring(0, additionalInfoIndex);
            }
            
            System.out.println(text);
        }
    }

    /**
     * Main method.
     * 
     * @param args
     */
    public static void main(String[] args)
    {
        // No arguments exits with a missing-arguments error. Every branch ends by exiting the
        // process with a status.
        if (args != null && args.length > 0)
        {
            ImageInfoUtil imageInfoUtil = new ImageInfoUtil(args);
            boolean addImageInfo = imageInfoUtil.getAddImageInfo();
            
            if (addImageInfo)
            {
                imageInfoUtil.addAdditionalImageInfo();
                System.exit(Application.CommonExitStatus.SUCCESS.getIntValue());
            }
            else
            {
                String decodedText = null;
    
                try
                {
                    decodedText = imageInfoUtil.decode();
                }
                catch (CheckedException e)
                {
                    printErrorExit(e);
                }
                if (decodedText != null)
                {
                    printDecodedText(decodedText,
                            imageInfoUtil.getShowAdditionalInfo());
                    System.exit(Application.CommonExitStatus.SUCCESS.getIntValue());
                }
                else
                {
                    printErrorExit(CommonErrorCode.IMAGE_INFO_UNABLE_TO_DECODE_IMAGE_INFO);
                }
            }
        }
        else
        {
            printErrorExit(CommonErrorCode.IMAGE_INFO_MISSING_ARGUMENTS);
        }
    }
}
