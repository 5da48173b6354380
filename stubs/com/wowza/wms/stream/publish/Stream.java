// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.stream.publish;

import java.util.ArrayList;
import java.util.List;

import com.wowza.wms.application.IApplicationInstance;

public class Stream {
	private final String name;
	private final List<String> items = new ArrayList<>();
	boolean repeat;

	private Stream(String name) {
		this.name = name;
	}

	/**
	 * appInstance is ignored here; Wowza publishes the stream in it.
	 */
	public static Stream createInstance(IApplicationInstance appInstance, String name) {
		return new Stream(name);
	}

	public void play(String item, int start, int length, boolean reset) {
		if (reset)
			items.clear();
		items.add(item + " " + start + " " + length);
	}

	public String toString() {
		return name + (repeat ? " (repeat): " : ": ") + String.join(", ", items);
	}
}
