// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.stream;

public interface IMediaStream {
	int getSrc();
}
