// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.httpstreamer.smoothstreaming.httpstreamer;

import com.wowza.wms.httpstreamer.model.IHTTPStreamerSession;

public class HTTPStreamerSessionSmoothStreamer implements IHTTPStreamerSession {
	private final String sessionId;

	public HTTPStreamerSessionSmoothStreamer(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return sessionId;
	}
}
