package oracle.install.common.util;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ser.FilterProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.common.ErrorCode;
import oracle.install.common.exception.JsonParserException;

/**
 * The <code>JsonUtil</code> a utility class to manipulate json files.
 * <br> e.g. perform read/ write operations on json files
 */
public class JsonUtil {
	/**
	 * Holds static helpers only, so it is not instantiable.
	 */
	private JsonUtil() {
	}

	private static Logger logger = Logger.getLogger(JsonUtil.class.getName());
	
	/**
	 * A utility method to read a file from provided input stream
	 * @param is
	 *            input stream for a file
	 * @param jsonClass
	 *            class of the json object created
	 * @return the object created of type jsonClass
	 * @throws JsonParserException
	 *             thrown in case of any issue in reading the file
	 *             InvalidJsonException/ JsonParserError code will be passed with the exception, accordingly
	 */
	public static <T> T readJson(InputStream is, Class<T> jsonClass)
			throws JsonParserException {
		try {
			// InputStreamReader decodes with the platform default charset.
			return readJson(new InputStreamReader(is), jsonClass);
		} catch (JsonParseException | JsonMappingException e) {
			throw new JsonParserException(e, ErrorCode.JSON_PARSER_ERROR);
		} catch (IOException e) {
			throw new JsonParserException(e, ErrorCode.INVALID_JSON);
		}
	}

	/**
	 * A utility method to create a json Object from provided jsonString
	 * @param jsonString
	 *            json String representing a json Object
	 * @param jsonClass
	 *            class of base object
	 * @return Object of type jsonClass representing the built json object, or null if
	 *         jsonString is null or empty
	 * @throws JsonParserException
	 *             InvalidJsonException/ JsonParserError code will be passed with the exception, accordingly.
	 */
	public static <T> T readJson(String jsonString, Class<T> jsonClass)
			throws JsonParserException {
		// Null or empty text returns null without parsing. Whitespace-only text still reaches
		// Jackson and fails there.
		if (jsonString == null || jsonString.isEmpty())
			return null;
		try {
			return readJson(new StringReader(jsonString), jsonClass);
		} catch (JsonParseException | JsonMappingException e) {
			throw new JsonParserException(e, ErrorCode.JSON_PARSER_ERROR);
		} catch (IOException e) {
			throw new JsonParserException(e, ErrorCode.INVALID_JSON);
		}
	}

	/**
	 * A utility method to create a json object from provided json file
	 * @param line
	 *            is the reader which was used input parameters
	 * @param jsonClass
	 *            is the name of class will will be filled for the data
	 * @return is the created object using object mapper.
	 * @throws IOException if Reader Object is not having Content in correct Format
	 *             Other IO related exceptions would be thrown back to main caller
	 */
	private static <T> T readJson(Reader line,
			Class<T> jsonClass) throws IOException {
		// Each call builds its own mapper, so these settings stay local. Enum names match in any
		// case, and a lone value is accepted where a collection is expected, e.g. "x" for ["x"].
		ObjectMapper objectMapper = new ObjectMapper();
		objectMapper.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS);
		objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
		return objectMapper.readValue(line, jsonClass);
	}
	
	/**
	 * A utility method to create a json file from object Object Data
	 * @param jsonFile file object to save the data
	 * @param object
	 *            class Object of type T to be used for creating the json
	 *            object
	 * @param filter the filter identifying the attributes not to be included in the json file
	 * @return true: json file created successfully false: file creation
	 *         unsuccessful, check logs for the same.
	 */
	public static boolean saveJson(File jsonFile, Object object, FilterProvider filter) {
		// Failures are reported by the return value, not by an exception. I/O errors are logged at
		// WARNING.
		if (jsonFile == null) return false;
		ObjectMapper mapper = new ObjectMapper();
		// Types annotated with @JsonFilter need a provider, or serialization fails.
		if (filter != null) {
			mapper.setFilterProvider(filter);
		}
		try {
			File parentDir = jsonFile.getParentFile();
			// Parent directories are created before writing. The mkdirs result is not checked, so
			// a failure surfaces as an IOException from the write.
			if (parentDir != null && !parentDir.exists())
				parentDir.mkdirs();
			mapper.writerWithDefaultPrettyPrinter().writeValue(jsonFile, object);
		} catch (IOException e) {
			logger.log(Level.WARNING, e.getMessage());
			return false;
		}
		return true;
	}
	
	/**
	 * A utility method to create a json file from object Object Data
	 * @param jsonFile file object to save the data
	 * @param object
	 *            class Object of type T to be used for creating the json
	 *            object
	 * @return true: json file created successfully false: file creation
	 *         unsuccessful, check logs for the same.
	 */
	public static boolean saveJson(File jsonFile, Object object) {
		return saveJson(jsonFile, object, null);
	}

	/**
	 * A utility method to create a json string from same Object Passed
	 * 
	 * @param object
	 *            class Object of type T to be used for creating the json
	 *            object
	 * @param filter the filter identifying attributes not to be included in the json string
	 * @return json string containing the object attributes, or null if serialization fails
	 */
	public static String getJsonString(Object object, FilterProvider filter) {
		ObjectMapper mapper = new ObjectMapper();
		if (filter != null) {
			mapper.setFilterProvider(filter);
		}
		try {
			// Returns null instead of throwing when serialization fails.
			return mapper.writerWithDefaultPrettyPrinter().writeValueAsString(object);
		} catch (JsonProcessingException e) {
			logger.log(Level.WARNING, e.getMessage());
		}
		return null;
	}
	
	/**
	 * A utility method to create a json string from same Object Passed
	 * 
	 * @param object
	 *            class Object of type T to be used for creating the json
	 *            object
	 * @return json string containing the object attributes, or null if serialization fails
	 */
	public static String getJsonString(Object object) {
		return getJsonString(object, null);
	}

}
