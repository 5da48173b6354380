// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.client;

public interface IClient {
	int getClientId();
}
