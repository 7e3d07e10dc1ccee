package com.norvitia.traffic.service.httphander;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台线程中执行加入的请求
 */
public class ConnectionLogic {
	private static ConnectionLogic instance;
	private final ExecutorService executor = Executors.newCachedThreadPool();

	public static synchronized ConnectionLogic getInstance() {
		if (instance == null) {
			instance = new ConnectionLogic();
		}
		return instance;
	}

	public void addRequest(ConnectionTask task) {
		executor.execute(task);
	}
}
