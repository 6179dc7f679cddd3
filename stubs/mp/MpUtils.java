package mp;

/** Stand-in, Fortumo: billing statuses. */
public final class MpUtils {
	public static final int MESSAGE_STATUS_BILLED = 2;
	public static final int MESSAGE_STATUS_FAILED = 3;
}
