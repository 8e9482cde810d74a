/*
 * Holds the outcome of one patch analysis, which the analyzer fills through the package-private
 * add methods, one list per category. Only a missing patch sets the conflict flag, and nothing
 * clears it. result() gives either the JSON of the fields or localized text lines, chosen by the
 * json flag from the constructor.
 */
package oracle.install.invctl.patch;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.install.common.I18NResource;
import oracle.install.common.util.JsonUtil;
import oracle.install.invctl.handler.InvCtlResult;

/**
 * The patches of the base home sorted by how the target home holds them; a conflict when any is
 * missing from it.
 */
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE,
		isGetterVisibility = Visibility.NONE)
@JsonIgnoreProperties({ "name", "result" })
public class PatchAnalyzeResult extends InvCtlResult {

	private String baseHome;
	private String targetHome;
	private boolean conflict;
	private List<String> missingPatches = new ArrayList<String>();
	private List<String> presentPatches = new ArrayList<String>();
	private List<String> supersededPatches = new ArrayList<String>();
	private List<String> resolvedPatches = new ArrayList<String>();
	private List<String> ignoredPatches = new ArrayList<String>();
	private List<String> incomingPatches = new ArrayList<String>();
	@JsonIgnore
	private transient I18NResource i18n;
	@JsonIgnore
	private boolean json;

	// Both homes are kept as absolute paths, so the text and the JSON show full paths whatever
	// form the caller passed.
	public PatchAnalyzeResult(I18NResource i18n, File baseHome, File targetHome, boolean json) {
		super(i18n.getMessage("patch.analysis"), "");
		this.i18n = i18n;
		this.baseHome = baseHome.getAbsolutePath();
		this.targetHome = targetHome.getAbsolutePath();
		this.json = json;
	}

	public boolean isConflict() {
		return conflict;
	}

	// A single missing patch is enough to mark the whole analysis as a conflict.
	void addMissingPatch(String id) {
		missingPatches.add(id);
		conflict = true;
	}

	void addPresentPatch(String id) {
		presentPatches.add(id);
	}

	void addSupersededPatch(String id) {
		supersededPatches.add(id);
	}

	void addResolvedPatch(String id) {
		resolvedPatches.add(id);
	}

	void addIgnoredPatch(String id) {
		ignoredPatches.add(id);
	}

	void addIncomingPatch(String id) {
		incomingPatches.add(id);
	}

	// Serializes the fields directly, since getters are hidden from detection; the i18n resource
	// and the json flag are excluded.
	public String getJsonResult() {
		return JsonUtil.getJsonString(this);
	}

	@Override
	public String result() {
		if (json) {
			return getJsonResult();
		}
		StringBuilder sb = new StringBuilder();
		sb.append(i18n.getMessage("patch.base.home", baseHome)).append("\n");
		sb.append(i18n.getMessage("patch.target.home", targetHome)).append("\n");
		append(sb, "patches.present", presentPatches);
		append(sb, "patches.superseded", supersededPatches);
		append(sb, "patches.resolved", resolvedPatches);
		append(sb, "patches.ignored", ignoredPatches);
		append(sb, "patches.missing", missingPatches);
		append(sb, "patches.incoming", incomingPatches);
		// The conflict line is always printed, even when every list is empty.
		sb.append(i18n.getMessage("patch.conflict", conflict)).append("\n");
		return sb.toString();
	}

	// An empty category prints no line; otherwise its ids are joined into one message, e.g.
	// ["101", "202"] becomes "101, 202".
	private void append(StringBuilder sb, String key, List<String> patches) {
		if (!patches.isEmpty()) {
			sb.append(i18n.getMessage(key, String.join(", ", patches))).append("\n");
		}
	}
}
