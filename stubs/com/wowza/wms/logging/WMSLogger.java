// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.logging;

public class WMSLogger {
	/**
	 * Prints to standard output, unlike Wowza's logger.
	 */
	public void info(String line) {
		System.out.println(line);
	}
}
