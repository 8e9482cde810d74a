package oracle.assistants.common.bean.enums;

/**
 * The unit of a size: bytes, kilobytes, megabytes or gigabytes (each 1024 of the one before).
 */
public enum SizeUnitType {
	BYTES(1L),
	KB(1024L),
	MB(1024L * 1024L),
	GB(1024L * 1024L * 1024L);

	private final long bytes;

	SizeUnitType(long bytes) {
		this.bytes = bytes;
	}

	/** The number of bytes in one of this unit. */
	public long getBytes() {
		return bytes;
	}
}
