package oracle.install.common.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.install.common.DataType;

/**
 * The <code>InputUtil</code> class contains methods for manipulating Java standard input parameters  
 */
public class InputUtil {

	/**
	 * A utility method to cast the string value into a specific data type
	 * @param input String value
	 * @param type {@link DataType}
	 * @return the converted Object with same data type as <code>type</code>
	 */
	public static Object getValue(String input, DataType type) {
		// A null input comes back as null for every type.
		if (input == null || DataType.STRING.equals(type)) return input;
		// Only "true", in any case, becomes TRUE. Every other text, including "yes" or "1",
		// becomes FALSE.
		if (DataType.COMMAND.equals(type) || DataType.BOOLEAN.equals(type))
			return new Boolean(input);
		if (DataType.PATH.equals(type))
			return new File(input);
		// Splits on commas without trimming, so "a, b" yields "a" and " b". Types not handled
		// below get the raw input back.
		String[] inputs = input.split(",");
		if (DataType.STRINGS.equals(type)) return inputs;
		if (DataType.PATHS.equals(type)) {
			List<File> list = new ArrayList<>(inputs.length);
			for (String i: inputs) {
				if (i != null)
					list.add(new File(i));
			}
			return list.toArray(new File[0]);
		}
		return input;
	}
	
	public static boolean isNullOrEmpty(String s) {
		return (s == null || s.isEmpty());
	}
	public static boolean isNullOrEmpty(Object[] s) {
		return (s == null || s.length == 0);
	}
	public static boolean isNullOrEmpty(Collection<? extends Object> s) {
		return (s == null || s.isEmpty());
	}
	
}
