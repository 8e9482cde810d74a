package oracle.install.invctl.patch;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.install.invctl.handler.patch.PatchAnalyzerConfig;
import oracle.install.inventory.api.HomeInventory;
import oracle.install.inventory.api.Patch;

/**
 * Analyzes the patches of a base home against a target home (the home that is to take its
 * place): each patch of the base home, but those ignored by force, is in the target home when the
 * target holds the same patch, a patch that supersedes it or, when bugs are resolved, patches
 * that fix all of its bugs; any other is missing from the target home, a conflict. Patches of
 * the target home that the base home lacks are the incoming patches.
 */
public class PatchAnalyzer {

	private static Logger logger = Logger.getLogger(PatchAnalyzer.class.getName());

	private PatchAnalyzerConfig config;

	public PatchAnalyzer(PatchAnalyzerConfig config) {
		this.config = config;
	}

	public PatchAnalyzeResult analyze() throws PatchAnalyzerException {
		config.logInputs();
		List<Patch> basePatches = getPatches(config.getBaseHome());
		List<Patch> targetPatches = getPatches(config.getTargetHome());

		Set<String> targetIds = new HashSet<String>();
		Set<String> supersededInTarget = new HashSet<String>();
		Set<String> targetBugs = new HashSet<String>();
		for (Patch patch : targetPatches) {
			targetIds.add(patch.getPatchId());
			supersededInTarget.addAll(patch.getSupersedes());
			if (patch.getBugs() != null) {
				targetBugs.addAll(patch.getBugs());
			}
		}

		PatchAnalyzeResult result = new PatchAnalyzeResult(config.getI18NResource(),
				config.getBaseHome(), config.getTargetHome(), config.isJsonOutput());
		Set<String> baseIds = new HashSet<String>();
		for (Patch patch : basePatches) {
			String id = patch.getPatchId();
			baseIds.add(id);
			if (config.getIgnoreSourcePatches().contains(id)) {
				result.addIgnoredPatch(id);
			} else if (targetIds.contains(id)) {
				result.addPresentPatch(id);
			} else if (supersededInTarget.contains(id)) {
				result.addSupersededPatch(id);
			} else if (config.isResolveBugs() && patch.getBugs() != null
					&& !patch.getBugs().isEmpty() && targetBugs.containsAll(patch.getBugs())) {
				result.addResolvedPatch(id);
			} else {
				logger.info("Patch " + id + " of the base home is not in the target home");
				result.addMissingPatch(id);
			}
		}
		if (config.showIncomingPatches()) {
			for (Patch patch : targetPatches) {
				if (!baseIds.contains(patch.getPatchId())) {
					result.addIncomingPatch(patch.getPatchId());
				}
			}
		}
		return result;
	}

	private static List<Patch> getPatches(File home) throws PatchAnalyzerException {
		try {
			HomeInventory inventory = PatchUtil.getHomeInventory(home);
			if (inventory == null || inventory.getPatchInventory() == null) {
				return new ArrayList<Patch>();
			}
			return inventory.getPatchInventory().getPatches();
		} catch (RuntimeException e) {
			throw new PatchAnalyzerException("Cannot read the patches of " + home, e);
		}
	}
}
