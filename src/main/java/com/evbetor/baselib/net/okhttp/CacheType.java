package com.evbetor.baselib.net.okhttp;

public enum CacheType {
	/**
	 * force network
	 */
	FORCE_NETWORK {
		@Override
		public String toString() {
			return "force_network";
		}
	},
	/**
	 * force cache
	 */
	FORCE_CACHE {
		@Override
		public String toString() {
			return "force_cache";
		}
	},
	/**
	 * try cache fail to network
	 */
	CACHE_ELSE_NETWORK {
		@Override
		public String toString() {
			return "cache_else_network";
		}
	},
	/**
	 * try network fail to cache
	 */
	NETWORK_ELSE_CACHE {
		@Override
		public String toString() {
			return "network_else_cache";
		}
	},
	/**
	 * use default http cache
	 */
	DEFAULT {
		@Override
		public String toString() {
			return "default";
		}
	};

	@Override
	public String toString() {
		return super.toString();
	}

}
