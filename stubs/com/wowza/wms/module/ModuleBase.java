// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.module;

import com.wowza.wms.amf.AMFDataList;
import com.wowza.wms.client.IClient;
import com.wowza.wms.logging.WMSLogger;

public class ModuleBase {
	private static final WMSLogger logger = new WMSLogger();

	public static WMSLogger getLogger() {
		return logger;
	}

	/**
	 * Logs only; Wowza sends the result to the client.
	 */
	public static void sendResult(IClient client, AMFDataList params, String result) {
		logger.info("result to client " + client.getClientId() + ": " + result);
	}
}
