// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.application;

public interface IApplication {
	String getName();
}
