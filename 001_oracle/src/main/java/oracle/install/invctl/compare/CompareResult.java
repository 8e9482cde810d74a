/*
 * Holds the outcome of comparing one target home with the source home, and Jackson serializes it
 * through the annotated fields. The components and patches diffs stay null when that category
 * matched. The text form and the JSON output both show only the categories that are set.
 */
package oracle.install.invctl.compare;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import oracle.install.common.util.CompareUtil;
import oracle.install.inventory.NodeHome;

public class CompareResult {
    @JsonProperty
    private NodeHome source   = null;

    @JsonProperty
    private NodeHome target   = null;

    @JsonProperty
    private ListDiff components = null;

    @JsonProperty
    private ListDiff patches    = null;

    /**
     * This no-argument constructor lets Jackson build instances when results are read back from
     * JSON.
     */
    public CompareResult() {}

    public CompareResult(NodeHome source, NodeHome target) {
        this.source = source;
        this.target = target;
    }

    public NodeHome getSource() {
        return source;
    }

    public NodeHome getTarget() {
        return target;
    }

    public ListDiff getComponents() {
        return components;
    }

    public void setComponents(ListDiff components) {
        this.components = components;
    }

    public ListDiff getPatches() {
        return patches;
    }

    public void setPatches(ListDiff patches) {
        this.patches = patches;
    }

    /**
     * Class to provide details about difference in the lists
     */
    class ListDiff {
        /**
         * missing and additional hold the two directions of the set difference, in the order the
         * comparison passes them.
         */
        @JsonProperty
        private List<String> missing    = null;
        @JsonProperty
        private List<String> additional = null;

        /**
         * Used for deserialization. ListDiff is an inner class, so each instance belongs to an
         * enclosing CompareResult, which is why the comparison creates it with retVal.new.
         */
        public ListDiff() {
        }
        public ListDiff(List<String> missing, List<String> additional) {
            this.missing = missing;
            this.additional = additional;
        }

        @Override
        public String toString() {
            // Each list is printed on its own tab-indented line, with its label, by
            // CompareUtil.getStringValue.
            return "\n\t" + CompareUtil.getStringValue(getMissing(), "Missing : ") +
                   "\n\t" + CompareUtil.getStringValue(getAdditional(), "Additional : ");
        }

        public List<String> getMissing () {
            return missing;
        }

        public List<String> getAdditional() {
            return additional;
        }
    }

    @Override
    public String toString() {


        // Requires source and target to be set; the components and patches sections appear only
        // when that category differed.
        return "\nSource Home -> " + source.toString() + "\n" +
               "Target Home -> " + target.toString() + "\n" +
               (components != null ? "   Components -> " + components.toString() : "") +
               (patches != null ? "   Patches -> " + patches.toString() : "");
    }
}
