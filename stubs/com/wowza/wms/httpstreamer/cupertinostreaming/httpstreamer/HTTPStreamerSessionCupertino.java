// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.httpstreamer.cupertinostreaming.httpstreamer;

import com.wowza.wms.httpstreamer.model.IHTTPStreamerSession;

public class HTTPStreamerSessionCupertino implements IHTTPStreamerSession {
	private final String sessionId;

	public HTTPStreamerSessionCupertino(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return sessionId;
	}
}
