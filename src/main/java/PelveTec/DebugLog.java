/*
 * Sends debug events to two optional sinks: a formatted console line when printToConsole is set,
 * and the static listener when one is registered.
 */
package PelveTec;

public class DebugLog {
	private static LogListener listener;
	private static boolean printToConsole = false;

	public static void log(String event, Object[] args) {
		if (printToConsole) {
			System.out.println(String.format("%1$-30s, %2$s", event, formatArgs(args)));
		}
		if (listener != null) {
			listener.log(event, args);
		}
	}

	/**
	 * Renders null as "null", an empty array as "[]", and {1, "x"} as "[1, x]", putting the
	 * separator only between elements.
	 */
	public static String formatArgs(Object[] args) {
		if (args == null) {
			return "null";
		} else {
			int lastIndex = args.length - 1;
			if (lastIndex == -1) {
				return "[]";
			} else {
				StringBuilder builder = new StringBuilder();
				builder.append('[');
				int index = 0;
				while (true) {
					builder.append(args[index]);
					if (index == lastIndex) {
						return builder.append(']').toString();
					}

					builder.append(", ");
					++index;
				}
			}
		}
	}
}
