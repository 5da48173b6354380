// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.application;

public interface IApplicationInstance {
	IApplication getApplication();

	String getName();
}
