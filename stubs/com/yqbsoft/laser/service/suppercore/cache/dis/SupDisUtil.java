/*
 * Stand-in for the platform library's SupDisUtil, the client of the distributed cache.
 * Reads a field of a Redis hash through Jedis; the server is given by the system properties
 * redis.host (default localhost) and redis.port (default 6379).
 */
package com.yqbsoft.laser.service.suppercore.cache.dis;

import redis.clients.jedis.Jedis;

public class SupDisUtil {

	public static String getMap(String map, String key) {
		String host = System.getProperty("redis.host", "localhost");
		int port = Integer.parseInt(System.getProperty("redis.port", "6379"));
		try (Jedis jedis = new Jedis(host, port)) {
			return jedis.hget(map, key);
		}
	}
}
