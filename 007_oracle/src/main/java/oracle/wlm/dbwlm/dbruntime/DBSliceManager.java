/*
 * Builds proposals for moving CPUs between the database slices of one server pool. Each
 * getSliceCpuKnobImpl variant maps slice names to ids through the cluster, checks the caller's cpu
 * map (keyed by slice id), asks DBRuntime which slices have the instance caging knob, and returns
 * a DbSliceKnobImpl holding new per-slice cpu counts keyed by slice name. When a needed slice
 * lacks the knob, null is returned instead.
 */
package oracle.wlm.dbwlm.dbruntime;

import static oracle.wlm.common.log.WLMLogger.WLMLogLevel.FINEST;

import java.util.HashMap;
import java.util.Map;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.log.DBWLMLogger;
import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.rulefacts.DbSliceKnobImpl;
import oracle.wlm.rulefacts.KnobChgCommon;
import oracle.wlm.rulefacts.SliceManager;

/**
 * SliceManager for the slices of a single server pool.
 *
 */
public class DBSliceManager implements SliceManager {
	private final String m_spId;
	/**
	 * Supplies the caging-knob availability and is handed on to every DbSliceKnobImpl built here.
	 */
	private final DBRuntime m_DBRuntime;
	/**
	 * Translates slice names of m_spId into the slice ids that key currCpuMap.
	 */
	private final CRSCluster m_cluster;
	private final WLMLogger m_logger;

	DBSliceManager(CRSCluster cluster, DBRuntime dbrt, String spId) {
		m_DBRuntime = dbrt;
		m_spId = spId;
		m_cluster = cluster;
		m_logger = DBWLMLogger.getDBWLMLogger();
	}

	public String getSpId() {
		return m_spId;
	}


	@Override
	public KnobChgCommon getSliceCpuKnobImpl(int cpus,
			String fromSlice, String toSlice,
			Map<String, Integer> currCpuMap) throws IllegalArgumentException {
		final String fromId = m_cluster.getSliceId(m_spId, fromSlice);
		final String toId = m_cluster.getSliceId(m_spId, toSlice);
		m_logger.log(FINEST,
				"Trying to get slice cpu knob impl for server pool "
						+ m_spId + ", from slice " + fromSlice + "(" + fromId
						+ ") to slice " + toSlice  + "(" + toId + ").");

		// Rejects a missing map, a from or to slice id absent from the map, or a move larger than
		// the source holds; moving 3 cpus from a slice with 2 throws.
		if (currCpuMap == null
				|| !currCpuMap.containsKey(fromId)
				|| !currCpuMap.containsKey(toId)
				|| currCpuMap.get(fromId) < cpus) {
			throw new IllegalArgumentException();
		}

		if (m_logger.isLoggable(FINEST)) {
			StringBuilder sb = new StringBuilder("|");
			for (String sliceId : currCpuMap.keySet()) {
				sb.append(sliceId).append(" = ")
				.append(currCpuMap.get(sliceId)).append("|");
			}
			m_logger.log(FINEST, "Current cpu map: " + sb.toString());
		}

		// Throws IllegalStateException when no runtime data has been collected yet; the result is
		// keyed by slice name, not slice id.
		final Map<String, Boolean> cagingSlices = m_DBRuntime.instCagingKnobAvail(m_spId);

		if (m_logger.isLoggable(FINEST)) {
			StringBuilder sb = new StringBuilder("|");
			for (String sliceId : cagingSlices.keySet()) {
				sb.append(sliceId).append(" = ")
				.append(cagingSlices.get(sliceId)).append("|");
			}
			m_logger.log(FINEST, "Caging slice support: " + sb.toString());
		}

		// containsKey is checked before get so a missing slice never unboxes null; if either end
		// lacks the knob, no knob change is offered and null is returned.
		if (cagingSlices.containsKey(fromSlice)
				&& cagingSlices.containsKey(toSlice)
				&& cagingSlices.get(fromSlice)
				&& cagingSlices.get(toSlice)) {

			// The proposal covers every knob-capable slice found in the map, not only the two
			// ends; slices without the knob or absent from the map are left out. With A=4, B=2,
			// C=3 and 1 cpu moved from A to B, the result is A=3, B=3, C=3.
			final Map<String, Integer> dbSliceCpus = new HashMap<>();
			for (String sliceName : cagingSlices.keySet()) {
				String sliceId = m_cluster.getSliceId(m_spId, sliceName);
				if (cagingSlices.get(sliceName)
						&& currCpuMap.containsKey(sliceId)) {
					int cpuCount = currCpuMap.get(sliceId);
					if (sliceName.equals(fromSlice)) {
						cpuCount = cpuCount - cpus;
					}
					if (sliceName.equals(toSlice)) {
						cpuCount = cpuCount + cpus;
					}
					dbSliceCpus.put(sliceName, cpuCount);
				}
			}

			if (m_logger.isLoggable(FINEST)) {
				StringBuilder sb = new StringBuilder("|");
				for (String sliceId : dbSliceCpus.keySet()) {
					sb.append(sliceId).append(" = ")
					.append(dbSliceCpus.get(sliceId)).append("|");
				}
				m_logger.log(FINEST, "Proposed cpu map: " + sb.toString());
			}

			return new DbSliceKnobImpl(m_DBRuntime, m_spId, dbSliceCpus);
		}

		return null;
	}

	/**
	 * Variant that takes cpus from free capacity: only the target gains, so no bound on cpus is
	 * checked and only toSlice needs the knob.
	 */
	@Override
	public KnobChgCommon getSliceCpuKnobImpl(int cpus, String toSlice,
			Map<String, Integer> currCpuMap) throws IllegalArgumentException {
		final String toId = m_cluster.getSliceId(m_spId, toSlice);
		m_logger.log(FINEST,
				"Trying to get slice cpu knob impl for server pool "
						+ m_spId + ", from free slice to slice " + toSlice  + "(" + toId + ").");

		if (currCpuMap == null || !currCpuMap.containsKey(toId)) {
			throw new IllegalArgumentException();
		}

		if (m_logger.isLoggable(FINEST)) {
			StringBuilder sb = new StringBuilder("|");
			for (String sliceId : currCpuMap.keySet()) {
				sb.append(sliceId).append(" = ")
				.append(currCpuMap.get(sliceId)).append("|");
			}
			m_logger.log(FINEST, "Current cpu map: " + sb.toString());
		}

		final Map<String, Boolean> cagingSlices = m_DBRuntime.instCagingKnobAvail(m_spId);

		if (m_logger.isLoggable(FINEST)) {
			StringBuilder sb = new StringBuilder("|");
			for (String sliceId : cagingSlices.keySet()) {
				sb.append(sliceId).append(" = ")
				.append(cagingSlices.get(sliceId)).append("|");
			}
			m_logger.log(FINEST, "Caging slice support: " + sb.toString());
		}

		// A false or missing knob entry for the target yields null rather than an exception.
		if (cagingSlices.containsKey(toSlice) && cagingSlices.get(toSlice)) {

			final Map<String, Integer> dbSliceCpus = new HashMap<>();
			for (String sliceName : cagingSlices.keySet()) {
				String sliceId = m_cluster.getSliceId(m_spId, sliceName);
				if (cagingSlices.get(sliceName)
						&& currCpuMap.containsKey(sliceId)) {
					int cpuCount = currCpuMap.get(sliceId);
					if (sliceName.equals(toSlice)) {
						cpuCount = cpuCount + cpus;
					}
					dbSliceCpus.put(sliceName, cpuCount);
				}
			}

			if (m_logger.isLoggable(FINEST)) {
				StringBuilder sb = new StringBuilder("|");
				for (String sliceId : dbSliceCpus.keySet()) {
					sb.append(sliceId).append(" = ")
					.append(dbSliceCpus.get(sliceId)).append("|");
				}
				m_logger.log(FINEST, "Proposed cpu map: " + sb.toString());
			}
			return new DbSliceKnobImpl(m_DBRuntime, m_spId, dbSliceCpus);
		}
		return null;
	}

}
