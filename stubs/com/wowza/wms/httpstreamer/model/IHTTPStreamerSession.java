// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.httpstreamer.model;

public interface IHTTPStreamerSession {
	String getSessionId();
}
