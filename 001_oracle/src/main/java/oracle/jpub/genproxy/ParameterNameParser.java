/*
 * Recovers a method's parameter names by scanning Java source text with regular expressions rather
 * than parsing it. The public entry reads the whole file into a string, returning null when the
 * file is absent or reading fails. The private overload splits the source on "<type> <method>("
 * and hands each piece after a match to foundAndSavedMethod, which accepts it only when the
 * parameter count and every type match.
 */
package oracle.jpub.genproxy;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Set;

public class ParameterNameParser
{
	public static String[] getParameterNames(String dotClassName,
		String methodName, String[] argTypeNames, File javaFile)
		{
		String str = null;
		try {
			if (javaFile != null && javaFile.exists()) {
				FileInputStream fis = new FileInputStream(javaFile);
				int flen = new Long(javaFile.length()).intValue();
				byte[] bytes = new byte[flen];
				fis.read(bytes, 0, flen);
				fis.close();
				str = new String(bytes);
			}
		}
		catch (Exception e){}

		if (str != null) {
			return getParameterNames(dotClassName, methodName, argTypeNames, str);
		}

		return null;
	}

	private static String[] getParameterNames(String dotClassName,
			String methodName, String[] argTypeNames, String javaSource)
	{
		String[] result = null;
		Set paramNameSet = new HashSet();

		String methodSignature = SMethod.getSignature(methodName, argTypeNames);

		// Methods with no arguments always yield null.
		if (javaSource != null && argTypeNames.length > 0) {
			// Square brackets are escaped so array types such as String[] match literally inside
			// the pattern.
			String escapedClassName = dotClassName.replaceAll("\\[", "\\\\[");
			escapedClassName = escapedClassName.replaceAll("\\]", "\\\\]");

			String[] methodHits =
				javaSource.split(escapedClassName + "\\s+" + methodName + "\\s*\\(\\s*");
			// A single piece means no match, so the search retries with the simple name after the
			// last dot, e.g. "java.lang.String" becomes "String".
			if (methodHits.length == 1){
				escapedClassName = escapedClassName.substring(escapedClassName.lastIndexOf(".") + 1);
				methodHits = javaSource.split(escapedClassName + "\\s+" + methodName + "\\s*\\(\\s*");
			}

			//check for correct parameters
			for (int i = 1; i < methodHits.length; i++) {
				result = foundAndSavedMethod(methodHits[i], methodName, argTypeNames);
				if (result != null){
					return result;
				}
			}
		}

		return result;
	}

	private static String[] foundAndSavedMethod (String methodSourceHit,
		String methodName, String[] argTypeNames){
		// Only the text up to the first ')' is taken as the parameter list, split on commas.
		int closeParenIndex = methodSourceHit.indexOf(')');
		if (closeParenIndex == -1) {
			return null;
		}

		String csvParameterList = methodSourceHit.substring(0, closeParenIndex);

		String[] parameterList = csvParameterList.split(",");
		int parameterCount = parameterList.length;
		if (parameterCount != argTypeNames.length) {
			return null;
		}

		String[] parameterNames = new String[parameterCount];

		// parse each parameter for its data type and name
		for (int i = 0; i < parameterList.length; i++) {
			// format should be <whitespace><type name><whitespace><param name>
			String param = parameterList[i].trim();
			// Type is the text before the first space and name the text after the last, e.g.
			// "java.util.List items" gives type "java.util.List" and name "items"; with no space
			// both are empty.
			int startMidSpace = param.indexOf(' ');
			String type = null;
			String name = null;
			if (startMidSpace == -1) {
				type = "";
				name = "";
			}
			else {
				type = param.substring(0, startMidSpace);
				int startEndSpace = param.lastIndexOf(' ');
				name = param.substring(startEndSpace + 1);
			}

			String argTypeName = argTypeNames[i];
			// Each declared type must equal the full argument type name or its simple name,
			// otherwise the whole hit is rejected.
			if (type.equals(argTypeName))
			{
				parameterNames[i] = name;
			}
			else
			{
				//simple name only
				String shortName = argTypeName.substring(argTypeName.lastIndexOf(".") + 1);
				if (type.equals(shortName))
				{
					parameterNames[i] = name;
				}
				else
					return null;
			}
		}

		return parameterNames;
	}
}
