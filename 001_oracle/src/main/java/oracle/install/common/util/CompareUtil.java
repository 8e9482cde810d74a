package oracle.install.common.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.install.common.Diff;
import oracle.install.common.json.StringDiff;
import oracle.install.common.json.StringListDiff;

/**
 * The <code>CompareUtil</code> class is used to compare java objects and return the differences
 */
public class CompareUtil {
	
	/**
	 * Compare 2 Java objects and return the list differences in attributes.
	 * @param src source java object
	 * @param target target java object
	 * @return list of differences
	 */
	public static List<Diff> compare(Object src, Object target) {
		ObjectMapper mapper = new ObjectMapper();
		JsonNode srcJson = mapper.valueToTree(src);
		JsonNode targetJson = mapper.valueToTree(target);
		// Starts each comparison with a fresh list. The public four-argument overload can instead
		// append to a caller's list.
		return compare(srcJson, targetJson, new ArrayList<Diff>(), "");
	}
	
	/**
	 * Compare 2 JSON objects and return the list differences in nodes.
	 * @param src source JSON object
	 * @param target target JSON object
	 * @return list of differences
	 */
	public static List<Diff> compareJson(JsonNode src, JsonNode target) {
		return compare(src, target, new ArrayList<Diff>(), "");
	}

	/**
	 * Recursively compare 2 JSON nodes and collect the differences.
	 * @param src source JSON node
	 * @param target target JSON node
	 * @param diffs list the differences are added to
	 * @param name path of the nodes being compared
	 * @return list of differences
	 */
	public static List<Diff> compare(JsonNode src, JsonNode target, List<Diff> diffs, String name) {
		if (diffs == null)
			diffs = new ArrayList<>();
		// Scalars compare by text, ignoring case, so "True" matches "true" and the number 1
		// matches the string "1".
		if (src.isValueNode()) {
			String srcText = (src != null) ? src.asText("") :"";
			// A null target compares as the empty string.
			String targetText = (target != null) ? target.asText("") : "";
			if (!srcText.equalsIgnoreCase(targetText))
				diffs.add(new StringDiff(name, srcText + " != " + targetText));
		} else if (src.isArray()) {
			ArrayNode srcArrayNode = (ArrayNode)src;
			ArrayNode targetArrayNode = (target instanceof ArrayNode) ? (ArrayNode)target : JsonNodeFactory.instance.arrayNode();
			// An array counts as a leaf list when it is empty or its first element is a scalar.
			// Later elements are not checked.
			boolean isLastArray = (src.size() == 0 || srcArrayNode.get(0).isValueNode());
			if (isLastArray) {
				List<String> srcList = getList(srcArrayNode);
				List<String> targetList = getList(targetArrayNode);
				// Leaf lists ignore order, so ["a","b"] and ["b","a"] match. Items compare
				// case-sensitively here, unlike scalar nodes.
				if (srcList.size() != targetList.size() || !srcList.containsAll(targetList)) {
					// missing holds target items absent from src, and additional holds src items
					// absent from target. removeAll drops every copy of a matched item.
					List<String> missing = getDifference(targetList, srcList);
					List<String> additional = getDifference(srcList, targetList);
					diffs.add(new StringListDiff(name, null, missing, additional));
				}
			} else if (srcArrayNode.size() == targetArrayNode.size()) {
				for (int i=0; i< srcArrayNode.size(); i++) {
					JsonNode $src = srcArrayNode.get(i);
					JsonNode $target = targetArrayNode.get(i);
					// Elements keep the array's own path name, so diffs from different indices
					// share one name.
					diffs = compare($src, $target, diffs, name);
				}
			} else {
				diffs.add(new StringDiff(name, srcArrayNode.size() + " != " + targetArrayNode.size()));
			}
		} else if (src.isObject()) {
			List<String> srcPropList = getList(src.fieldNames());
			List<String> targetPropList = getList(target.fieldNames());
			// With equal key sets, each key is compared recursively under the path name + "/" +
			// key, e.g. "/db/port". Otherwise one StringListDiff summarises this node, and common
			// keys are compared by text only, not recursively.
			if (srcPropList.size() == targetPropList.size() && srcPropList.containsAll(targetPropList)) {
				for (String prop: srcPropList) {
					diffs = compare(src.get(prop), target.get(prop), diffs, name + "/" + prop);
				}
			} else {
				List<String> missing = getMissing(srcPropList, targetPropList, target);
				List<String> additional = getAdditional(srcPropList, targetPropList, src);
				List<String> commonDiffs = getCommonDiffs(srcPropList, targetPropList, src, target);
				diffs.add(new StringListDiff(name, commonDiffs, missing, additional));
			}
		}
		return diffs;
	}
	
	/**
	 * Convert ArrayNode to List
	 * @param node object node 
	 * @return List of Strings
	 */
	private static List<String> getList(ArrayNode node) {
		List<String> list = new ArrayList<>(node.size());
		for (int i=0; i< node.size(); i++) {
			list.add(node.get(i).asText(""));
		}
		return list;
	}

	/**
	 * Get the common keys and differences in values for 2 JSON nodes
	 * @param srcPropList list of source Json keys
	 * @param targetPropList list of target Json keys
	 * @param src source JsonNode
	 * @param target target JsonNode
	 * @return List of differences
	 */
	private static List<String> getCommonDiffs(List<String> srcPropList, List<String> targetPropList,
			JsonNode src, JsonNode target) {
		List<String> common = getCommon(srcPropList, targetPropList);
		return getCommonDiffValues(common, src, target);
	}

	/**
	 * Get the list of keys and values which are in src but not in target
	 * @param srcPropList source Json keys
	 * @param targetPropList target Json keys
	 * @param src source JsonNode
	 * @return List of differences
	 */
	private static List<String> getAdditional(List<String> srcPropList, List<String> targetPropList,
			JsonNode src) {
		List<String> additionalList = getDifference(srcPropList, targetPropList);
		return getDiffValues(additionalList, src);
	}

	/**
	 * Get the list of keys and values which are in target but not in src
	 * @param srcPropList source json keys
	 * @param targetPropList target json keys
	 * @param target target JsonNode
	 * @return List of differences
	 */
	private static List<String> getMissing(List<String> srcPropList, List<String> targetPropList,
			JsonNode target) {
		List<String> missing = getDifference(targetPropList, srcPropList);
		return getDiffValues(missing, target);
	}

	/**
	 * Convert Iterator as List
	 * @param fieldNames Iterator
	 * @return List
	 */
	private static List<String> getList(Iterator<String> fieldNames) {
		// A null iterator gives null, and an empty iterator gives an empty list.
		if (fieldNames == null) return null;
		List<String> list = new ArrayList<>();
		while (fieldNames.hasNext())
			list.add(fieldNames.next());
		return list;
	}

	/**
	 * Get the list of String containing the JSON key and the value 
	 * @param props list of keys against which the values need to be fetched
	 * @param json JsonNode
	 * @return list of key and value strings 
	 */
	private static List<String> getDiffValues(List<String> props, JsonNode json) {
		if (isNullOrEmpty(props)) return null;
		List<String> diffValues = new ArrayList<>(props.size());
		for (String prop: props) {
			JsonNode mapNode = json.get(prop);
			// Object and array values render as empty text, e.g. "opts = ".
			diffValues.add(prop + " = " + mapNode.asText(""));
		}
		return diffValues;
	}
	
	/**
	 * get the differnece between 2 lists
	 * @param src first list
	 * @param target second list
	 * @return list of items which are in src but not in target
	 */
	public static List<String> getDifference(List<String> src, List<String> target) {
		// Returns null only when both lists are null or empty. An empty src with a non-empty
		// target gives an empty list. Example: [a, a, b] minus [a] gives [b].
		boolean srcEmpty = isNullOrEmpty(src);
		boolean targetEmpty = isNullOrEmpty(target);
		if (srcEmpty && targetEmpty) return null;
		List<String> diffItems = (srcEmpty) ? new ArrayList<>(0) :new ArrayList<>(src) ;
		diffItems.removeAll(target);
		return diffItems;
	}

	/**
	 * get the common items between 2 lists
	 * @param src source list
	 * @param target target list
	 * @return list of common items
	 */
	private static List<String> getCommon(List<String> src, List<String> target) {
		// Returns null, not an empty list, when either side is null or empty.
		if (isNullOrEmpty(src) || isNullOrEmpty(target)) return null;
		List<String> commonItems = new ArrayList<>(src);
		commonItems.retainAll(target);
		return commonItems;
	}

	/**
	 * get common difference between the 2 list items for the same key
	 * @param props list of keys
	 * @param src source Json
	 * @param target target Json
	 * @return list of strings containing the key and difference in values
	 */
	private static List<String> getCommonDiffValues(List<String> props, JsonNode src, JsonNode target) {
		if (isNullOrEmpty(props)) return null;
		List<String> diffValues = new ArrayList<>(props.size());
		for (String prop: props) {
			JsonNode srcVal = src.get(prop);
			JsonNode targetVal = target.get(prop);
			// Uses the same case-insensitive text rule as scalar nodes. Nested objects both render
			// as "", so their differences are not listed.
			if (!srcVal.asText("").equalsIgnoreCase(targetVal.asText(""))) {
				diffValues.add(prop + " = " + srcVal.asText("") + " != " + targetVal.asText(""));
			}
		}
		return diffValues;
	}

	/**
	 * check is a list is null or empty
	 * @param list given list
	 * @return <true> if list is null or empty. else return <false>
	 */
	private static boolean isNullOrEmpty(Collection<String> list) {
		return (list == null || list.isEmpty()) ;
	}

	/**
	 * Get multi line string value for a list of different values
	 * @param difference list of difference values
	 * @param string header string
	 * @return empty string, if difference values is null/empty
	 */
	public static String getStringValue(List<String> difference, String string) {
		// Example: ("Missing:", [a, b]) gives "Missing:\n\t\ta\n\t\tb\n". Each item sits on its
		// own line, indented by two tabs.
		if (isNullOrEmpty(difference)) return "";
		if (string == null) string = "";
		StringBuffer buffer = new StringBuffer(string);
		for (String diff: difference) {
			buffer.append("\n\t\t" + diff);
		}
		return buffer.toString() + "\n";
	}
}
