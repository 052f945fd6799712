package j.f.b;

/**
 * Stand-in for RxHttp's cache modes: the one that HttpConfig chooses.
 */
public enum b {
    /** Ask the network first; read the cache when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
