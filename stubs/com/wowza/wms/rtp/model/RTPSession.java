// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.rtp.model;

public class RTPSession {
	private final String sessionId;

	public RTPSession(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return sessionId;
	}
}
